/*
 * Declares the contract for a stored downloadable-file record: an int file number, a name, a
 * physical-location text, a description and the upload moment as a GregorianCalendar, each read
 * and written through a paired getter and setter.
 */
package br.com.pelsaRex.interfaces.persistencia;

import java.util.GregorianCalendar;

public interface ArquivoParaDownloadPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroArquivo();

	public void setNumeroArquivo(int numeroArquivo);
	
	public String getNomeArquivo();

	public void setNomeArquivo(String nomeArquivo);
	
	public String getTextoEnderecoArquivoFisico();

	public void setTextoEnderecoArquivoFisico(String textoEnderecoArquivoFisico);
	
	public String getTextoDescricaoArquivo();

	public void setTextoDescricaoArquivo(String textoDescricaoArquivo);
	
	public GregorianCalendar getMomentoUploadArquivo();

	public void setMomentoUploadArquivo(GregorianCalendar momentoUploadArquivo);

}
