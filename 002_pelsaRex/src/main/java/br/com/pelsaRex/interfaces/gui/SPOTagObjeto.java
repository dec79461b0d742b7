package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;

/**
 * Declares the getters of a tag-object request: an ObjetoGenerico_IN, a Tag_IN and a theme number
 * as String.
 */
public interface SPOTagObjeto extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoPesquisa();

	Tag_IN getTagPesquisa();

	String getNumerotemaPesquisa();

}
