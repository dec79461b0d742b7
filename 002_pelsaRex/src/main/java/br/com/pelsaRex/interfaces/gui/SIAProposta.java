/*
 * Getters for the proposal page: its number, a publication indicator enum and the page text.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Proposta_IndicadorObjetoPublicado;

public interface SIAProposta extends SolicitacaoGenericaSAFC{
    public int getNumeroPaginaProposta();
    public Proposta_IndicadorObjetoPublicado getIndicadorObjetoPublicado();
    public String getTextoPaginaProposta();

}
