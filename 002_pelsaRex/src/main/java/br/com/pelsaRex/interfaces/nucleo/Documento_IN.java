package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de Documento.
 *
 * @param     numeroobjeto: número sequencial retirado da classe ObjetoGenerico através do método getNumeroobjeto().
 * @param     numeroversaoobjeto: número sequencial de versão pertencente à classe ObjetoGenerico e retirado usando o método getNumeroversaoobjeto().
 * @param     tipoApresentacao: tipo de apresentação deste objeto na página web.
 * @param     textoComplementarFimdePagina: texto com explicações a respeito do objeto.
 * @param     codigotipodocumento: código da classe que define os tipos de documentos e urls dos ícones 
 * @param 	 primeiraImagemDocumento: endereço do arquivo de imagem.
 * @param 	 segundaImagemDocumento: endereço do arquivo de imagem. Usar somente quando existe imagem da frente e de trás.
 * @param 	 objetoGenerico: Objeto pertencente à classe genérica que guarda número do objeto e versão.
 * @param 	 tipoDocumento: Tipo enumerado para classificar o documento.
 */
@SuppressWarnings("all")
public interface Documento_IN extends ObjetosNegocioSAFC {
	
	
	public int getNumeroObjeto();
	
	public int getNumeroVersaoObjeto();
	
	/**
	 * Compare with Documento_TipoApresentacao codes, 1 to 3.
	 */
	public int getTipoApresentacao();
	
	public String getTextoComplementarFimdePagina();
	
	/**
	 * Resolved by Documento_TipoDocumento.getPorCodigo(int); any value outside 1 to 10 gives null.
	 */
	public int getCodigotipodocumento();
	
	public String getPrimeiraImagemDocumento();
	
	/**
	 * Filled only when both a front and a back image exist; otherwise only the first image
	 * applies.
	 */
	public String getSegundaImagemDocumento();

	/**
	 * Método para retornar um conjunto de objetos na lista de múltipla escolha.
	 * @return Conjunto de chaves estrangeiras para esta classe dentro de páginas que permitem múltipla escolha.
	 * 
	 */
	public Narrativa_IN[] getNarrativas_NxN_DocumentossRelacionados();
	public Narrativa_IN[] getNarrativas_NxN_DocumentossNaoRelacionados();
	public void vincularNarrativas_NxN_Documentos(Narrativa_IN narrativa);
	public void desvincularNarrativas_NxN_Documentos(Narrativa_IN narrativa);
	
	
	/**
	 * Método para retornar o objeto 
	 * @return Números do tema e do objeto.
	 */	
	public ObjetoGenerico_IN getObjetoGenerico();
	
	public TipoDocumento_IN getTipoDocumento();
	
}
