/*
 * Declares the getters of an azuleijo request: the owning PaginaAbertura_IN, a color and a link
 * object, plus several text fields.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.CorParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.LinkParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;

public interface SPOAzuleijo extends SolicitacaoGenericaSAFC {

	PaginaAbertura_IN getPaginaPesquisa();

	CorParaAzuleijo_IN getCorAzuleijoPesquisa();

	LinkParaAzuleijo_IN getLinkAzuleijoPesquisa();

	String getNumeroSequencialAzuleijoPaginaPesquisa();

	String getCodigoTipoAzuleijoPesquisa();

	String getTituloAzuleijoPesquisa();

	String getTextoConteudoAzuleijoPesquisa();

	/**
	 * This order number is separate from the sequential number above, and both are String, so
	 * comparing them as text would put "10" before "9".
	 */
	String getNumeroOrdemAzuleijonaPaginaPesquisa();

	String getImagemAzuleijoPesquisa();
}
