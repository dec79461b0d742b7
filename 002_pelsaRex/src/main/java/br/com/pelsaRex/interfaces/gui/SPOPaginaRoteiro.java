package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of a route-page request: the number, name, page title, listing title,
 * publication indicator and content text, each as String.
 */
public interface SPOPaginaRoteiro extends SolicitacaoGenericaSAFC {

	String getNumeroPaginaRoteiroPesquisa();

	String getNomePaginaRoteiroPesquisa();

	String getTituloPaginaRoteiroPesquisa();

	String getTituloListagemRoteirosPesquisa();

	String getIndicadorPublicacaoPesquisa();

	String getTextoConteudoPaginaRoteiroPesquisa();

}
