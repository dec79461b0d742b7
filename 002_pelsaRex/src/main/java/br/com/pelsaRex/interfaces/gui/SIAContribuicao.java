package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

import java.util.GregorianCalendar;

/**
 * Contribution request built on the generic-object getters. It returns the visitor's name, e-mail,
 * phone, sent link, comment and sent file, all as plain strings with no format enforced here, plus
 * the moment of the contribution.
 */
public interface SIAContribuicao extends SIAObjetoGenerico{
    public ObjetoGenerico_IN getObjetoGenerico();
    public String getNomePessoaVisitante();
    public String getEnderecoEletronicoPessoaVisitante();
    public String getNumeroTelefonePessoaVisitante();
    public String getTextoLinkEnviado();
    public String getTextoComentarioPessoaVisitante();
    public String getArquivoEnviadoPessoaVisitante();
    public GregorianCalendar getMomentoContribuicao();
}
