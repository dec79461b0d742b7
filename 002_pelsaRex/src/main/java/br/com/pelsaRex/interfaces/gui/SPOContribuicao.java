/*
 * Declares the getters of a contribution request: the linked ObjetoGenerico_IN, then the visitor's
 * name, email address, phone, sent link, comment, sent file and contribution moment, all as
 * String.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

public interface SPOContribuicao extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoGenericoPesquisa();

	String getNomePessoaVisitantePesquisa();

	String getEnderecoEletronicoPessoaVisitantePesquisa();

	String getNumeroTelefonePessoaVisitantePesquisa();

	String getTextoLinkEnviadoPesquisa();

	String getTextoComentarioPessoaVisitantePesquisa();

	String getArquivoEnviadoPessoaVisitantePesquisa();

	String getMomentoContribuicaoPesquisa();
}
