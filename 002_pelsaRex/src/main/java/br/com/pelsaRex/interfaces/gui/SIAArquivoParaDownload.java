/*
 * Getters a request supplies for a downloadable file: its number, name, physical path text,
 * description and upload moment as a GregorianCalendar.
 */
package br.com.pelsaRex.interfaces.gui;

import java.util.GregorianCalendar;

public interface SIAArquivoParaDownload extends SolicitacaoGenericaSAFC{
    public int getNumeroArquivo();
    public String getNomeArquivo();
    public String getTextoEnderecoArquivoFisico();
    public String getTextoDescricaoArquivo();
    public GregorianCalendar getMomentoUploadArquivo();

}
