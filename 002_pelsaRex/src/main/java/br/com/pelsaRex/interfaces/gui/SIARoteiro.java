/*
 * Route request: the generic-object getters plus the base object, a route type code enum and an
 * image string used when listing routes.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Roteiro_CodigoTipoRoteiro;

public interface SIARoteiro extends SIAObjetoGenerico{
    public ObjetoGenerico_IN getObjetoGenerico();
    public Roteiro_CodigoTipoRoteiro getCodigoTipoRoteiro();
    public String getImagemParaListagemRoteiro();

}
