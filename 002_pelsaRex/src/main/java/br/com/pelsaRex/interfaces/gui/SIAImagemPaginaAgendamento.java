/*
 * Getters for an image on a PaginaAgendamento_IN page: the page record, the image number, its
 * title and the file address.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IN;

public interface SIAImagemPaginaAgendamento extends SolicitacaoGenericaSAFC{
    public PaginaAgendamento_IN getPagina();
    public int getNumeroImagemPaginaAgendamento();
    public String getTituloImagem();
    public String getEnderecoArquivoImagem();

}
