package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de azuleijo no cabeçalho das páginas de abertura.
 *
 * @param     numeroSequencialPaginaabertura: Número da página relacionada a este azuleijo.
 * @param     numeroseqazuleijopagina: número sequencial do azuleijo na página.
 * @param codigoTipoAzuleijo: Especifica o tipo - VAZIO,TEXTO_E_LINK,IMAGEM.
 * @param   tituloAzuleijo: Título do azuleijo.
 * @param   textoConteudoAzuleijo: Texto do conteúdo do azuleijo.
 * @param   numeroordemazuleijonapagina: Número sequencial de ordem do azuleijo na página.
 * @param   numerocorazuleijo: Número sequencial que identifica o tipo de cor do azuleijo pertencente à classe CorParaAzuleijo.
 * @param   imagemAzuleijo: endereço da imagem a ser agregada à página.  Requer codigoTipoAzuleijo = IMAGEM.
 * @param   enderecolinkazuleijo: endereço do link para a ser agregado ao azuleijo. Requer codigoTipoAzuleijo = TEXTO_E_LINK.
 */
@SuppressWarnings("all")
public interface Azuleijo_IN extends ObjetosNegocioSAFC {
	
	public int getNumeroSequencialPaginaabertura();
	public int getNumeroSequencialAzuleijoPagina();
	/**
	 * Holds a Azuleijo_CodigoTipoAzuleijo code, for example "3" for IMAGEM; resolve it with
	 * getPorCodigo.
	 */
	public String getCodigoTipoAzuleijo();
	public String getTituloAzuleijo();
	public String getTextoConteudoAzuleijo();
	/**
	 * Display order on the page, separate from the sequential number that identifies the tile.
	 */
	public int getNumeroOrdemAzuleijonaPagina();
	/**
	 * Colour number, matched against CorParaAzuleijo_IN.getNumerocorAzuleijo().
	 */
	public int getNumerocorazuleijo();
	public String getImagemAzuleijo();
	public String getEnderecolinkazuleijo();

	public void subir();
	public void descer();
	
	
	public PaginaAbertura_IN getPagina(); 
	public CorParaAzuleijo_IN getCorAzuleijo();	
	public LinkParaAzuleijo_IN getLinkAzuleijo();	
	
}
