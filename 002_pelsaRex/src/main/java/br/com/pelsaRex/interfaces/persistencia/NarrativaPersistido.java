/*
 * Describes a stored narrative within a theme, identified by theme number and narrative number,
 * with an order number, content and title. It navigates to its theme and to its documents.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface NarrativaPersistido extends ObjetoPersistidoSAFC {

	public int getNumerotema();

	public void setNumerotema(int numerotema);

	public int getNumeroNarrativaTema();

	public void setNumeroNarrativaTema(int numeroNarrativaTema);

	public int getNumeroOrdemNarrativanoTema();

	public void setNumeroOrdemNarrativanoTema(int numeroOrdemNarrativanoTema);

	public String getTextoConteudoNarrativa();

	public void setTextoConteudoNarrativa(String textoConteudoNarrativa);

	public String getTextoTituloNarrativa();

	public void setTextoTituloNarrativa(String textoTituloNarrativa);

	/**
	 * Mirrors DocumentoPersistido: it exposes the join records, direct arrays of related and
	 * unrelated documents, and one-at-a-time vincular and desvincular, so a link can be made or
	 * removed from either side.
	 */
	public DocumentoNarrativaPersistido[] getRegistroDocumentossRelacionados();
	
	public DocumentoPersistido[] getDocumentos_NxN_NarrativassRelacionados();
	
	public DocumentoPersistido[] getDocumentos_NxN_NarrativassNaoRelacionados();
	
	public void vincularDocumentos_NxN_Narrativas( DocumentoPersistido documento );
	
	public void desvincularDocumentos_NxN_Narrativas( DocumentoPersistido documento );

	public TemaPersistido getRegistroTemaRelacionado();
}
