package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;

/**
 * Declares the getters of an azuleijo image request: the owning Azuleijo_IN, then the file number,
 * order position, file name and title as String.
 */
public interface SPOImagemAzuleijo extends SolicitacaoGenericaSAFC {

	Azuleijo_IN getAzuleijoImagemPesquisa();

	String getNumeroArquivoImagemPesquisa();

	String getNumeroOrdemImagemnoAzuleijoPesquisa();

	String getNomeArquivoImagemPesquisa();

	String getTituloImagemPesquisa();
}
