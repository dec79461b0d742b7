/*
 * Declares the getters a request implements to expose file fields; every value is a String except
 * the linked ObjetoGenerico_IN.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

public interface SPOArquivo extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoGenericoPesquisa();

	String getNumerotemaPesquisa();

	String getNumeroArquivoPesquisa();

	String getNomeArquivoPesquisa();

	String getEnderecoArquivoPesquisa();

	String getTextoDescricaoArquivoPesquisa();
}
