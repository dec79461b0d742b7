package br.com.pelsaRex.interfaces.gui;

/**
 * A tag request with a single text getter besides the inherited user.
 */
public interface SPOTag extends SolicitacaoGenericaSAFC {

	String getTextotagPesquisa();

}
