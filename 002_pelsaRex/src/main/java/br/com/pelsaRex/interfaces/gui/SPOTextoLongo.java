package br.com.pelsaRex.interfaces.gui;

/**
 * A long-text request that exposes its number and character count, both as String.
 */
public interface SPOTextoLongo extends SolicitacaoGenericaSAFC {

	String getNumeroTextoPesquisa();

	String getNumeroCaracteresTextoPesquisa();
}
