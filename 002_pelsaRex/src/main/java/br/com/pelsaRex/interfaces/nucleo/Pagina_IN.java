/*
 * Accessors for object number and version, related PaginaSobre_IN entries and a generic object.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface Pagina_IN
extends ObjetosNegocioSAFC {
	
	int getNumeroobjeto ();
	int getNumeroversaoobjeto ();
	PaginaSobre_IN[] getSobresRelacionados ();
	ObjetoGenerico_IN getObjetoGenerico();
	
}
