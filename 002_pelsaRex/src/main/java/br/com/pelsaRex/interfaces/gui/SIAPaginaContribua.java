/*
 * Getters for the contribution page: its number, a publication indicator enum and the content
 * text.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.PaginaContribua_IndicadorPublicacao;

public interface SIAPaginaContribua extends SolicitacaoGenericaSAFC{
    public int getNumeroPaginaContribua();
    public PaginaContribua_IndicadorPublicacao getIndicadorPublicacao();
    public String getTextoConteudoPaginaContibua();

}
