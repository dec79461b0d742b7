package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

/**
 * Declares the getters of a related-object request: two ObjetoGenerico_IN endpoints and two type
 * codes as String.
 */
public interface SPOObjetoRelacionado extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoOrigemPesquisa();

	ObjetoGenerico_IN getObjetoOrigemDoisPesquisa();

	String getCodigoTipoObjetoumPesquisa();

	String getCodigoTipoObjetoPesquisa();
}
