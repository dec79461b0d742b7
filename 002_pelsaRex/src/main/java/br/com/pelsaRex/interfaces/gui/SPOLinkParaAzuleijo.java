package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of an azuleijo link request: an address and a description text.
 */
public interface SPOLinkParaAzuleijo extends SolicitacaoGenericaSAFC {

	String getEnderecoLinkAzuleijoPesquisa();

	String getTextoDescricaoLinkAzuleijoPesquisa();
}
