/*
 * Describes a stored image of a PaginaAgendamento, identified by the page number and an image
 * number, with a title and a file address, and returns its page record.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface ImagemPaginaAgendamentoPersistido extends ObjetoPersistidoSAFC {

	public int getNumeropaginaagendamento();

	public void setNumeropaginaagendamento(int numeropaginaagendamento);

	public int getNumeroImagemPaginaAgendamento();

	public void setNumeroImagemPaginaAgendamento(int numeroImagemPaginaAgendamento);

	public String getTituloImagem();

	public void setTituloImagem(String tituloImagem);

	public String getEnderecoArquivoImagem();

	public void setEnderecoArquivoImagem(String enderecoArquivoImagem);

	public PaginaAgendamentoPersistido getRegistroPaginaRelacionado();

}
