/*
 * Getters for a narrative within a theme: the theme, the narrative's number and order in it, its
 * content and its title.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

public interface SIANarrativa extends SolicitacaoGenericaSAFC{
    public Tema_IN getTema();
    public int getNumeroNarrativaTema();
    public int getNumeroOrdemNarrativanoTema();
    public String getTextoConteudoNarrativa();
    public String getTextoTituloNarrativa();

}
