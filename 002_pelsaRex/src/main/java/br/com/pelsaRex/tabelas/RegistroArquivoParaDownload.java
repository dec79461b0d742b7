/*
 * Typed record over a row of the downloadable-file table. Its accessors map the file number, name,
 * physical path text, description and upload moment to TabelaArquivoParaDownload columns through
 * getCampo. It declares no relationship lookups, so nothing here reaches other rows.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ArquivoParaDownloadPersistido;

import java.util.GregorianCalendar;

public class RegistroArquivoParaDownload extends RegistroSAFC implements ArquivoParaDownloadPersistido {
	public RegistroArquivoParaDownload() {
		// Binding to TabelaArquivoParaDownload's table object is what makes the column constants
		// used below resolvable through getCampo.
		super(TabelaArquivoParaDownload.getInstancia());
	}

	public int getNumeroArquivo() {
		return getCampo(TabelaArquivoParaDownload.colunaNumeroArquivo).getValorInt();
	}

	public void setNumeroArquivo(int valor) {
		getCampo(TabelaArquivoParaDownload.colunaNumeroArquivo).setValor(valor);
	}

	public String getNomeArquivo() {
		return getCampo(TabelaArquivoParaDownload.colunaNomeArquivo).getValorString();
	}

	public void setNomeArquivo(String valor) {
		getCampo(TabelaArquivoParaDownload.colunaNomeArquivo).setValor(valor);
	}

	/**
	 * The physical path is its own text column, separate from the file name held by
	 * getNomeArquivo, so changing one leaves the other as it was.
	 */
	public String getTextoEnderecoArquivoFisico() {
		return getCampo(TabelaArquivoParaDownload.colunaTextoEnderecoArquivoFisico).getValorString();
	}

	public void setTextoEnderecoArquivoFisico(String valor) {
		getCampo(TabelaArquivoParaDownload.colunaTextoEnderecoArquivoFisico).setValor(valor);
	}

	public String getTextoDescricaoArquivo() {
		return getCampo(TabelaArquivoParaDownload.colunaTextoDescricaoArquivo).getValorString();
	}

	public void setTextoDescricaoArquivo(String valor) {
		getCampo(TabelaArquivoParaDownload.colunaTextoDescricaoArquivo).setValor(valor);
	}

	public GregorianCalendar getMomentoUploadArquivo() {
		// The upload moment is the only date-valued column here; getter and setter both use
		// GregorianCalendar, read through getValorGregorianCalendar.
		return getCampo(TabelaArquivoParaDownload.colunaMomentoUploadArquivo).getValorGregorianCalendar();
	}

	public void setMomentoUploadArquivo(GregorianCalendar valor) {
		getCampo(TabelaArquivoParaDownload.colunaMomentoUploadArquivo).setValor(valor);
	}
}
