/*
 * Getters for an opening page: a sequential number, the activation moment, a name and three
 * carousel image strings, one getter each.
 */
package br.com.pelsaRex.interfaces.gui;

import java.util.GregorianCalendar;

public interface SIAPaginaAbertura extends SolicitacaoGenericaSAFC{
    public int getNumeroSequencialPaginaAbertura();
    public GregorianCalendar getMomentoAtivacaoPaginaAbertura();
    public String getNomePaginaAbertura();
    public String getPrimeiraImagemCarrossel();
    public String getSegundaImagemCarrossel();
    public String getTerceiraImagemCarrossel();


}
