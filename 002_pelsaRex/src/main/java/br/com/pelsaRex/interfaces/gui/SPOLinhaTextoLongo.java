package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.TextoLongo_IN;

/**
 * Declares one line of a TextoLongo_IN: the line number and its text, both as String.
 */
public interface SPOLinhaTextoLongo extends SolicitacaoGenericaSAFC {

	TextoLongo_IN getRegistroTextoPesquisa();

	String getNumeroLinhaTextoPesquisa();

	String getTextoLinhaPesquisa();
}
