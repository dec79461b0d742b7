/*
 * Getters for a PaginaAgendamento page: a number, a name, titles for the page and its image area,
 * main and secondary text, and a publication indicator enum.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IndicadorPublicacao;

public interface SIAPaginaAgendamento extends SolicitacaoGenericaSAFC{
    public int getNumeroPaginaAgendamento();
    /**
     * Has the same signature as the getter in SIAPaginaRoteiro, so one class implementing both
     * interfaces would satisfy both with a single method.
     */
    public String getNomePaginaRoteiro();
    public String getTextoTituloPagina();
    public String getTextoTituloAreaImagens();
    public String getTextoPrincipalPagina();
    public String getTextoAreaSecundariaPagina();
    public PaginaAgendamento_IndicadorPublicacao getIndicadorPublicacao();

}
