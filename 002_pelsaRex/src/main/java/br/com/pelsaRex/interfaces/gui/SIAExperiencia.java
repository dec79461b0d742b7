/*
 * Experience request: the generic-object getters plus the base object and a credits text.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

public interface SIAExperiencia extends SIAObjetoGenerico{
    public ObjetoGenerico_IN getObjetoGenerico();
    public String getTextoCreditos();

}
