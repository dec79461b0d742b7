/*
 * Describes a stored Azuleijo link with an address and a description, and returns the Azuleijo
 * records that use it as an array.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface LinkParaAzuleijoPersistido extends ObjetoPersistidoSAFC {

	public String getEnderecoLinkAzuleijo();

	public void setEnderecoLinkAzuleijo(String enderecoLinkAzuleijo);

	public String getTextoDescricaoLinkAzuleijo();

	public void setTextoDescricaoLinkAzuleijo(String textoDescricaoLinkAzuleijo);

	public AzuleijoPersistido[] getRegistroAzuleijosRelacionados();

}
