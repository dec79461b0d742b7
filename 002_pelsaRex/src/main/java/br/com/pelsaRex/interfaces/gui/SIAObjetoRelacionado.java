/*
 * Relates two generic objects: it returns both objects and two int type codes.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

public interface SIAObjetoRelacionado extends SolicitacaoGenericaSAFC{
    public ObjetoGenerico_IN getObjetoOrigem();
    public ObjetoGenerico_IN getObjetoOrigemDois();
    public int getCodigoTipoObjetoum();
    public int getCodigoTipoObjeto();

}
