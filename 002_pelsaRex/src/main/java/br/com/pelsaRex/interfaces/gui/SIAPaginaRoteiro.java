/*
 * Getters for the route page: its number, name, page title, route-listing title, a publication
 * indicator enum and the content text.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.PaginaRoteiro_IndicadorPublicacao;

public interface SIAPaginaRoteiro extends SolicitacaoGenericaSAFC{
    public int getNumeroPaginaRoteiro();
    public String getNomePaginaRoteiro();
    public String getTituloPaginaRoteiro();
    public String getTituloListagemRoteiros();
    public PaginaRoteiro_IndicadorPublicacao getIndicadorPublicacao();
    public String getTextoConteudoPaginaRoteiro();

}
