/*
 * Declares the getters of an activity request: two linked domain objects, an ObjetoGenerico_IN and
 * an Atividade_IN, plus two text fields.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Atividade_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

public interface SPOAtividade extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoGenericoPesquisa();

	Atividade_IN getAtividadesPosterioresPesquisa();

	String getTextoComplementarfimPaginaPesquisa();

	String getTextoCreditosPesquisa();
}
