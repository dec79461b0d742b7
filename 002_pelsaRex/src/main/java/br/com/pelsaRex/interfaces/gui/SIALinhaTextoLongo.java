/*
 * One line of a long text. It extends SIATextoLongo and adds the parent text record, the line
 * number and the line's text.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.TextoLongo_IN;

public interface SIALinhaTextoLongo extends SIATextoLongo{
    public TextoLongo_IN getRegistroTexto();
    public int getNumeroLinhaTexto();
    public String getTextoLinha();

}
