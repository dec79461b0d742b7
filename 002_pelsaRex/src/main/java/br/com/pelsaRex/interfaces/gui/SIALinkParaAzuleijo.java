/*
 * Getters for a tile link: its address and its description text.
 */
package br.com.pelsaRex.interfaces.gui;

public interface SIALinkParaAzuleijo extends SolicitacaoGenericaSAFC{
    public String getEnderecoLinkAzuleijo();
    public String getTextoDescricaoLinkAzuleijo();

}
