/*
 * Describes a stored image placed in an Azuleijo, identified by two sequence numbers and an image
 * file number, with its order inside the Azuleijo, a file name and a title. It returns its owning
 * Azuleijo record.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface ImagemAzuleijoPersistido extends ObjetoPersistidoSAFC {

	/**
	 * These first two numbers correspond to the pair on AzuleijoPersistido, whose page getter is
	 * spelled getNumeroSequencialPaginaabertura with a lowercase "a", unlike the spelling here.
	 */
	public int getNumeroSequencialPaginaAbertura();

	public void setNumeroSequencialPaginaAbertura(int numeroSequencialPaginaAbertura);

	public int getNumeroSequencialAzuleijoPagina();

	public void setNumeroSequencialAzuleijoPagina(int numeroSequencialAzuleijoPagina);

	public int getNumeroArquivoImagem();

	public void setNumeroArquivoImagem(int numeroArquivoImagem);

	public int getNumeroOrdemImagemnoAzuleijo();

	public void setNumeroOrdemImagemnoAzuleijo(int numeroOrdemImagemnoAzuleijo);

	public String getNomeArquivoImagem();

	public void setNomeArquivoImagem(String nomeArquivoImagem);

	public String getTituloImagem();

	public void setTituloImagem(String tituloImagem);

	public AzuleijoPersistido getRegistroAzuleijoImagemRelacionado();

}
