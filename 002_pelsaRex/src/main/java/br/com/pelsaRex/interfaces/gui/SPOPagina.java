package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

/**
 * A page request that exposes only its linked ObjetoGenerico_IN beyond the inherited user.
 */
public interface SPOPagina extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoGenericoPesquisa();
}
