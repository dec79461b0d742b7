/*
 * Getters for an image attached to a tile: the tile, the image file's number and name, its order
 * within the tile and its title.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;

public interface SIAImagemAzuleijo extends SolicitacaoGenericaSAFC{
    public Azuleijo_IN getAzuleijoImagem();
    public int getNumeroArquivoImagem();
    public int getNumeroOrdemImagemnoAzuleijo();
    public String getNomeArquivoImagem();
    public String getTituloImagem();

}
