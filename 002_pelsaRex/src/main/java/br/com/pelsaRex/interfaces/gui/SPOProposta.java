package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of a proposal-page request: the number, published indicator and text, all
 * as String.
 */
public interface SPOProposta extends SolicitacaoGenericaSAFC {

	String getNumeroPaginaPropostaPesquisa();

	String getIndicadorObjetoPublicadoPesquisa();

	String getTextoPaginaPropostaPesquisa();

}
