package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

/**
 * Declares the getters of an experience request: the linked ObjetoGenerico_IN and a credits text.
 */
public interface SPOExperiencia extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoGenericoPesquisa();

	String getTextoCreditosPesquisa();
}
