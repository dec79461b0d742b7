/*
 * Declares the getters of a file-download request; all of them return String, so the upload moment
 * also arrives as unparsed text.
 */
package br.com.pelsaRex.interfaces.gui;

public interface SPOArquivoParaDownload extends SolicitacaoGenericaSAFC {
	
	String getNumeroArquivoPesquisa();

	String getNomeArquivoPesquisa();

	String getTextoEnderecoArquivoFisicoPesquisa();

	String getTextoDescricaoArquivoPesquisa();

	String getMomentoUploadArquivoPesquisa();
}
