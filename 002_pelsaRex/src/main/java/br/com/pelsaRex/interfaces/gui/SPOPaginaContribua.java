package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of a contribute-page request: the number, publication indicator and
 * content, all as String.
 */
public interface SPOPaginaContribua extends SolicitacaoGenericaSAFC {

	String getNumeroPaginaContribuaPesquisa();

	String getIndicadorPublicacaoPesquisa();

	String getTextoConteudoPaginaContibuaPesquisa();
}
