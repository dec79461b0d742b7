package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Pagina_IN;

/**
 * Links a Pagina_IN with its order position in the menu, given as a String.
 */
public interface SPOPaginaSobre extends SolicitacaoGenericaSAFC {

	Pagina_IN getPaginaPesquisa();

	String getNumeroOrdemPaginanoMenuPesquisa();
}
