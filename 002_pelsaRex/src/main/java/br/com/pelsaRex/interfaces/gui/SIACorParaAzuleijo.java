/*
 * Getters for a tile colour: its number, title and class code text.
 */
package br.com.pelsaRex.interfaces.gui;

public interface SIACorParaAzuleijo extends SolicitacaoGenericaSAFC{
    public int getNumerocorAzuleijo();
    public String getTitulocorAzuleijo();
    public String getCodigoClassecorAzuleijo();
}
