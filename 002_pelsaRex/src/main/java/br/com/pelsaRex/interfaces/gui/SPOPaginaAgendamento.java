package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of a scheduling-page request: the number, route page name, titles, main and
 * secondary texts and a publication indicator, all as String.
 */
public interface SPOPaginaAgendamento extends SolicitacaoGenericaSAFC {

	String getNumeroPaginaAgendamentoPesquisa();

	String getNomePaginaRoteiroPesquisa();

	String getTextoTituloPaginaPesquisa();

	String getTextoTituloAreaImagensPesquisa();

	String getTextoPrincipalPaginaPesquisa();

	String getTextoAreaSecundariaPaginaPesquisa();

	String getIndicadorPublicacaoPesquisa();
}
