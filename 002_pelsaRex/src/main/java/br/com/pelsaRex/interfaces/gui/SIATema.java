/*
 * Getters for a theme: its number, name, description and background image, plus a publication
 * indicator returned as an int.
 */
package br.com.pelsaRex.interfaces.gui;

public interface SIATema extends SolicitacaoGenericaSAFC{
    public int getNumeroTema();
    public String getNomeTema();
    public String getTextoDescricaoTema();
    public int getIndicadorTemaPublicado();
    public String getImagemFundoTema();

}
