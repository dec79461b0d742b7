/*
 * A single getter that returns the text of a tag.
 */
package br.com.pelsaRex.interfaces.gui;

public interface SIATag extends SolicitacaoGenericaSAFC{
    public String getTextotag();

}
