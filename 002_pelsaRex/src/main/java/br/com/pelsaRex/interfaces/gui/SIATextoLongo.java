/*
 * Getters for a long text record: its number and its character count.
 */
package br.com.pelsaRex.interfaces.gui;

public interface SIATextoLongo extends SolicitacaoGenericaSAFC{
    public int getNumeroTexto();
    public int getNumeroCaracteresTexto();

}
