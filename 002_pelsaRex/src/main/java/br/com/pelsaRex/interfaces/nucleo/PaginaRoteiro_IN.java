/*
 * Read accessors for a page record: its number, name, page and listing titles, publication
 * indicator code and text content.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface PaginaRoteiro_IN 
extends ObjetosNegocioSAFC {
	
	int getNumeroPaginaRoteiro ();
	String getNomePaginaRoteiro ();
	String getTituloPaginaRoteiro();
	String getTituloListagemRoteiros ();
	String getIndicadorPublicacao();
	String getTextoConteudoPaginaRoteiro ();
	
}
