/*
 * Pairs one theme record with one generic object record.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

public interface SIAObjetosTema extends SolicitacaoGenericaSAFC{
    public Tema_IN getTema();
    public ObjetoGenerico_IN getObjeto();

}
