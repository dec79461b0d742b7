/*
 * Typed record for an activity row, mapping object number, version, page-end text, credits and the
 * following activity's object and version to TabelaAtividade columns. Earlier activities come back
 * as an array through the RELACIONAMENTO_AtividadeAnterior relationship. The following activity is
 * instead looked up by a key built from two of this row's own columns. The owning generic object
 * comes through a relationship declared on TabelaObjetoGenerico.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.AtividadePersistido;

public class RegistroAtividade extends RegistroSAFC implements AtividadePersistido {
	public RegistroAtividade() {
		super(TabelaAtividade.getInstancia());
	}

	public int getNumeroobjeto() {
		return getCampo(TabelaAtividade.colunaNumeroobjeto).getValorInt();
	}

	public void setNumeroobjeto(int valor) {
		getCampo(TabelaAtividade.colunaNumeroobjeto).setValor(valor);
	}

	public int getNumeroversaoobjeto() {
		return getCampo(TabelaAtividade.colunaNumeroversaoobjeto).getValorInt();
	}

	public void setNumeroversaoobjeto(int valor) {
		getCampo(TabelaAtividade.colunaNumeroversaoobjeto).setValor(valor);
	}

	public String getTextoComplementarfimPagina() {
		return getCampo(TabelaAtividade.colunaTextoComplementarfimPagina).getValorString();
	}

	public void setTextoComplementarfimPagina(String valor) {
		getCampo(TabelaAtividade.colunaTextoComplementarfimPagina).setValor(valor);
	}

	public String getTextoCreditos() {
		return getCampo(TabelaAtividade.colunaTextoCreditos).getValorString();
	}

	public void setTextoCreditos(String valor) {
		getCampo(TabelaAtividade.colunaTextoCreditos).setValor(valor);
	}

	public int getNumeroObjetoAtividadePosterior() {
		return getCampo(TabelaAtividade.colunaNumeroObjetoAtividadePosterior).getValorInt();
	}

	/**
	 * This object number and the version set below are read together to build the key of the
	 * following activity, so pointing at another row means setting both.
	 */
	public void setNumeroObjetoAtividadePosterior(int valor) {
		getCampo(TabelaAtividade.colunaNumeroObjetoAtividadePosterior).setValor(valor);
	}

	public int getNumeroVersaoObjetoPosterior() {
		return getCampo(TabelaAtividade.colunaNumeroVersaoObjetoPosterior).getValorInt();
	}

	public void setNumeroVersaoObjetoPosterior(int valor) {
		getCampo(TabelaAtividade.colunaNumeroVersaoObjetoPosterior).setValor(valor);
	}

	public RegistroAtividade[] getRegistroAtividadeAnteriorsRelacionados() {
		// The array cast requires the relationship to hand back an array created as
		// RegistroAtividade[]; an array built with a supertype element type throws
		// ClassCastException even if every element is an activity.
		return (RegistroAtividade[])TabelaAtividade.RELACIONAMENTO_AtividadeAnterior.getRegistrosRelacionados(this);
	}

	/**
	 * The activity whose key is this row's following object and version; null when there is none.
	 */
	public RegistroAtividade getRegistroAtividadesPosterioresRelacionado() {
		// The key joins the two numbers with an underscore, as int plus String concatenation makes
		// both parts decimal text: object 12 and version 3 give "12_3".
		return (RegistroAtividade)TabelaAtividade.getInstancia().getRegistroPorChaveReduzida(getNumeroObjetoAtividadePosterior() + "_" + getNumeroVersaoObjetoPosterior());
	}

	public RegistroObjetoGenerico getRegistroObjetoGenericoRelacionado() {
		return (RegistroObjetoGenerico)TabelaObjetoGenerico.RELACIONAMENTO_Atividades.getRegistroRelacionado(this);
	}
}
