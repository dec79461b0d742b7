package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IN;

/**
 * Declares the getters for an image on a PaginaAgendamento_IN: its number, title and file address,
 * each as String.
 */
public interface SPOImagemPaginaAgendamento extends SolicitacaoGenericaSAFC {

	PaginaAgendamento_IN getPaginaPesquisa();

	String getNumeroImagemPaginaAgendamentoPesquisa();

	String getTituloImagemPesquisa();

	String getEnderecoArquivoImagemPesquisa();
}
