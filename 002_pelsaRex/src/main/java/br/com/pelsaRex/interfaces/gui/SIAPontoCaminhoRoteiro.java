/*
 * Getters for a point on a route: the route, the point's number, name and description, its
 * latitude and longitude as ints, and an int type code.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Roteiro_IN;

public interface SIAPontoCaminhoRoteiro extends SolicitacaoGenericaSAFC{
    public Roteiro_IN getRoteiro();
    public int getNumeroPontoCaminhoRoteiro();
    public String getNomePontoCaminho();
    public String getTextoDescricaoPontoCaminho();
    public int getValorLatitudePontoCaminho();
    public int getValorLongitudePontoCaminho();
    public int getTipoPontoCaminho();     // Codigo

}
