/*
 * Page request: the generic-object getters plus the underlying generic object.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

public interface SIAPagina extends SIAObjetoGenerico{
    public ObjetoGenerico_IN getObjetoGenerico();

}
