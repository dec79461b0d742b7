package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de ImagemAzuleijo.
 */
@SuppressWarnings("all")
public interface ImagemAzuleijo_IN extends ObjetosNegocioSAFC {

	/**
	 * Page number and tile number together identify the tile this image belongs to.
	 */
	public int getNumeroSequencialPaginaAbertura();
	
	public int getNumeroSequencialAzuleijoPagina();
	
	public int getNumeroArquivoImagem();
	
	/**
	 * Position of this image within its tile.
	 */
	public int getNumeroOrdemImagemnoAzuleijo();
	
	public String getNomeArquivoImagem();
	
	public String getTituloImagem();

	/**
	 * @return Azuleijo ao qual esta imagem pertence.
	 */	
	public Azuleijo_IN getAzuleijoImagem();

	
}
