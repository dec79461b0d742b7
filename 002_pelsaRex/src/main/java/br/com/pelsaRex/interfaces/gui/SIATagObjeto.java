/*
 * Attaches a Tag_IN to a generic object and also carries a theme number as an int.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;

public interface SIATagObjeto extends SolicitacaoGenericaSAFC{
    public ObjetoGenerico_IN getObjeto();
    public Tag_IN getTag();
    public int getNumerotema();

}
