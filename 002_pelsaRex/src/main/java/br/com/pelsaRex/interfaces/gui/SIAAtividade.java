/*
 * Activity request that adds four things to the inherited generic-object getters: the base object,
 * a following activity, end-of-page text and credits.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Atividade_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

public interface SIAAtividade extends SIAObjetoGenerico{
    public ObjetoGenerico_IN getObjetoGenerico();
    public Atividade_IN getAtividadesPosteriores();
    public String getTextoComplementarfimPagina();
    public String getTextoCreditos();

}
