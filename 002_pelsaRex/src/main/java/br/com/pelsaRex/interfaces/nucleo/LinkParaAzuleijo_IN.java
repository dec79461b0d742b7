package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de links para azuleijos.
 *
 * @param     enderecoLinkAzuleijo: endereço eletrônico do link.
 * @param     textoDescricaoLinkAzuleijo: texto para a descrição do link para o azuleijo.
 */
@SuppressWarnings("all")
public interface LinkParaAzuleijo_IN extends ObjetosNegocioSAFC {
	
	/**
	 * Tiles show this link only when their type is TEXTO_E_LINK, as required in Azuleijo_IN.
	 */
	public String getEnderecoLinkAzuleijo();
	public String getTextoDescricaoLinkAzuleijo();
	
	/**
	 * Método para retornar um conjunto de objetos na lista de múltipla escolha.
	 * @return Conjunto de chaves estrangeiras para esta classe dentro de páginas que permitem múltipla escolha.
	 */	
	public Azuleijo_IN[] getAzuleijosRelacionados();	
}
