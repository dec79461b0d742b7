/*
 * Accessors for a proposal page number, its published-indicator code string and page text.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface Proposta_IN 
extends ObjetosNegocioSAFC {
	
	int getNumeroPaginaProposta ();
	String getIndicadorObjetoPublicado ();
	String getTextoPaginaProposta ();
	
}
