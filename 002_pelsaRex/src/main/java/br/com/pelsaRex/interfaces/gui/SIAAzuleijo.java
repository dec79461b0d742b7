/*
 * Getters for a tile request: the opening page it belongs to, its colour and link records, its
 * type code, title, content, image and two ordering numbers.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Azuleijo_CodigoTipoAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.CorParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.LinkParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;

public interface SIAAzuleijo extends SolicitacaoGenericaSAFC{
    public PaginaAbertura_IN getPagina();
    public CorParaAzuleijo_IN getCorAzuleijo();
    public LinkParaAzuleijo_IN getLinkAzuleijo();
    public int getNumeroSequencialAzuleijoPagina();
    public Azuleijo_CodigoTipoAzuleijo getCodigoTipoAzuleijo();
    public String getTituloAzuleijo();
    public String getTextoConteudoAzuleijo();
    /**
     * Also an int, like getNumeroSequencialAzuleijoPagina. Because both have the same type, the
     * compiler cannot catch an implementer who swaps them.
     */
    public int getNumeroOrdemAzuleijonaPagina();    
    public String getImagemAzuleijo();
}
