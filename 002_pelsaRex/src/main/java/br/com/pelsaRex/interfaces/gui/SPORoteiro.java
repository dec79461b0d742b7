package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

/**
 * Declares the getters of a route request: the linked ObjetoGenerico_IN, a route type code and a
 * listing image.
 */
public interface SPORoteiro extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoGenericoPesquisa();

	String getCodigoTipoRoteiroPesquisa();

	String getImagemParaListagemRoteiroPesquisa();
}
