/*
 * Typed record for a visitor contribution carrying an object number and version. Its accessors map
 * the visitor's name, electronic address, phone, sent link, comment, sent file name and
 * contribution moment to TabelaContribuicao columns through getCampo. The owning generic object is
 * resolved through RELACIONAMENTO_Contribuicoes on TabelaObjetoGenerico and cast to
 * RegistroObjetoGenerico.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ContribuicaoPersistido;

import java.util.GregorianCalendar;

public class RegistroContribuicao extends RegistroSAFC implements ContribuicaoPersistido {
	public RegistroContribuicao() {
		super(TabelaContribuicao.getInstancia());
	}

	/**
	 * Object number and version are plain int columns; setting them here changes only this row's
	 * values, not any related row.
	 */
	public int getNumeroobjeto() {
		return getCampo(TabelaContribuicao.colunaNumeroobjeto).getValorInt();
	}

	public void setNumeroobjeto(int valor) {
		getCampo(TabelaContribuicao.colunaNumeroobjeto).setValor(valor);
	}

	public int getNumeroversaoobjeto() {
		return getCampo(TabelaContribuicao.colunaNumeroversaoobjeto).getValorInt();
	}

	public void setNumeroversaoobjeto(int valor) {
		getCampo(TabelaContribuicao.colunaNumeroversaoobjeto).setValor(valor);
	}

	public String getNomePessoaVisitante() {
		return getCampo(TabelaContribuicao.colunaNomePessoaVisitante).getValorString();
	}

	public void setNomePessoaVisitante(String valor) {
		getCampo(TabelaContribuicao.colunaNomePessoaVisitante).setValor(valor);
	}

	public String getEnderecoEletronicoPessoaVisitante() {
		return getCampo(TabelaContribuicao.colunaEnderecoEletronicoPessoaVisitante).getValorString();
	}

	public void setEnderecoEletronicoPessoaVisitante(String valor) {
		getCampo(TabelaContribuicao.colunaEnderecoEletronicoPessoaVisitante).setValor(valor);
	}

	/**
	 * The phone number is held as a String, so leading zeros and separators the caller passes are
	 * kept rather than lost as they would be in an int.
	 */
	public String getNumeroTelefonePessoaVisitante() {
		return getCampo(TabelaContribuicao.colunaNumeroTelefonePessoaVisitante).getValorString();
	}

	public void setNumeroTelefonePessoaVisitante(String valor) {
		getCampo(TabelaContribuicao.colunaNumeroTelefonePessoaVisitante).setValor(valor);
	}

	public String getTextoLinkEnviado() {
		return getCampo(TabelaContribuicao.colunaTextoLinkEnviado).getValorString();
	}

	public void setTextoLinkEnviado(String valor) {
		getCampo(TabelaContribuicao.colunaTextoLinkEnviado).setValor(valor);
	}

	public String getTextoComentarioPessoaVisitante() {
		return getCampo(TabelaContribuicao.colunaTextoComentarioPessoaVisitante).getValorString();
	}

	public void setTextoComentarioPessoaVisitante(String valor) {
		getCampo(TabelaContribuicao.colunaTextoComentarioPessoaVisitante).setValor(valor);
	}

	/**
	 * The sent file is stored as text through getValorString, like the link and comment columns
	 * above.
	 */
	public String getArquivoEnviadoPessoaVisitante() {
		return getCampo(TabelaContribuicao.colunaArquivoEnviadoPessoaVisitante).getValorString();
	}

	public void setArquivoEnviadoPessoaVisitante(String valor) {
		getCampo(TabelaContribuicao.colunaArquivoEnviadoPessoaVisitante).setValor(valor);
	}

	/**
	 * The contribution moment is the only date-valued column, read with getValorGregorianCalendar
	 * and written as a GregorianCalendar.
	 */
	public GregorianCalendar getMomentoContribuicao() {
		return getCampo(TabelaContribuicao.colunaMomentoContribuicao).getValorGregorianCalendar();
	}

	public void setMomentoContribuicao(GregorianCalendar valor) {
		getCampo(TabelaContribuicao.colunaMomentoContribuicao).setValor(valor);
	}

	public RegistroObjetoGenerico getRegistroObjetoGenericoRelacionado() {
		// The cast narrows the single parent row; null passes unchanged, and a row of another
		// class throws ClassCastException.
		return (RegistroObjetoGenerico)TabelaObjetoGenerico.RELACIONAMENTO_Contribuicoes.getRegistroRelacionado(this);
	}
}
