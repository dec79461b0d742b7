/*
 * Places a Pagina_IN record in a menu by giving its order number there.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Pagina_IN;

public interface SIAPaginaSobre extends SolicitacaoGenericaSAFC{
    public Pagina_IN getPagina();
    public int getNumeroOrdemPaginanoMenu();

}
