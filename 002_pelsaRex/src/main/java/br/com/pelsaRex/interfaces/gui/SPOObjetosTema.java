package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

/**
 * Pairs a Tema_IN with an ObjetoGenerico_IN and declares no other getters.
 */
public interface SPOObjetosTema extends SolicitacaoGenericaSAFC {

	Tema_IN getTemaPesquisa();

	ObjetoGenerico_IN getObjetoPesquisa();
}
