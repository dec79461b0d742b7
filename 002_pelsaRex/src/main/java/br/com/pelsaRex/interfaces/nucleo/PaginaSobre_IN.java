/*
 * Accessors for object number, version, menu order position and the linked page.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface PaginaSobre_IN 
extends ObjetosNegocioSAFC {
	
	int getNumeroobjeto ();
	int getNumeroversaoobjeto ();
	int getNumeroOrdemPaginanoMenu ();
	Pagina_IN getPagina ();
	
}
