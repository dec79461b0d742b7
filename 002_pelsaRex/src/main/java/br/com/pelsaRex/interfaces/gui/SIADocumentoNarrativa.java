/*
 * Pairs one narrative with one document. Implementers return both sides of that pair.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;

public interface SIADocumentoNarrativa extends SolicitacaoGenericaSAFC{
    public Narrativa_IN getNarrativa();
    public Documento_IN getDocumento();

}
