/*
 * Read-only view of a file request: the owning generic object, a theme number, and the file's
 * number, name, address and description.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

public interface SIAArquivo extends SolicitacaoGenericaSAFC{
    public ObjetoGenerico_IN getObjetoGenerico();
    public int getNumerotema();
    public int getNumeroArquivo();
    public String getNomeArquivo();
    public String getEnderecoArquivo();
    public String getTextoDescricaoArquivo();

}
