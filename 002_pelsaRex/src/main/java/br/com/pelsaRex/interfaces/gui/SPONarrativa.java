package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

/**
 * Declares the getters of a narrative request: the owning Tema_IN, a narrative number, its order
 * within the theme, its content and its title.
 */
public interface SPONarrativa extends SolicitacaoGenericaSAFC {

	Tema_IN getTemaPesquisa();

	String getNumeroNarrativaTemaPesquisa();

	String getNumeroOrdemNarrativanoTemaPesquisa();

	String getTextoConteudoNarrativaPesquisa();

	String getTextoTituloNarrativaPesquisa();
}
