/*
 * Declares getters for a downloadable file's number, name, physical address text, description and
 * upload moment, as a business object.
 */
package br.com.pelsaRex.interfaces.nucleo;

import java.util.GregorianCalendar;

@SuppressWarnings("all")
public interface ArquivoParaDownload_IN extends ObjetosNegocioSAFC {

	public int getNumeroArquivo();

	public String getNomeArquivo();

	public String getTextoEnderecoArquivoFisico();

	public String getTextoDescricaoArquivo();

	public GregorianCalendar getMomentoUploadArquivo();
}
