/*
 * Wraps one row of the TabelaTagObjeto singleton behind the TagObjetoPersistido interface. Each
 * getter and setter reads or writes one column's field through getCampo with a TabelaTagObjeto
 * column constant. Navigation methods pass this row to relationship constants declared on
 * TabelaObjetoGenerico and TabelaTag and cast the Registro results to the concrete row types.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TagObjetoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TagPersistido;

import tabelas.Registro;

public class RegistroTagObjeto extends RegistroSAFC implements TagObjetoPersistido {

	/**
	 * Passing the singleton ties the row to its table, which relationship code reads back through
	 * getTabela, as RelacionamentosAFc.getRegistrosNaoRelacionados does.
	 */
	public RegistroTagObjeto() {
		super(TabelaTagObjeto.getInstancia());
	}

	public int getNumerotema() {
		return getCampo(TabelaTagObjeto.colunaNumerotema).getValorInt();
	}

	public void setNumerotema(int valor) {
		getCampo(TabelaTagObjeto.colunaNumerotema).setValor(valor); 
	}

	public int getNumeroobjeto() {
		return getCampo(TabelaTagObjeto.colunaNumeroobjeto).getValorInt();
	}

	public void setNumeroobjeto(int valor) {
		getCampo(TabelaTagObjeto.colunaNumeroobjeto).setValor(valor); 
	}

	public String getTextotag() {
		return getCampo(TabelaTagObjeto.colunaTextotag).getValorString();
	}

	public void setTextotag(String valor) {
		getCampo(TabelaTagObjeto.colunaTextotag).setValor(valor); 
	}

	public int getNumeroversaoobjeto() {
		return getCampo(TabelaTagObjeto.colunaNumeroversaoobjeto).getValorInt();
	}

	public void setNumeroversaoobjeto(int valor) {
		getCampo(TabelaTagObjeto.colunaNumeroversaoobjeto).setValor(valor); 
	}

	/**
	 * If the constant is a RelacionamentosAFc, this returns null rather than throwing when the
	 * fields the link is keyed on are null, so callers must check for null.
	 */
	public RegistroObjetoGenerico getRegistroObjetoRelacionado() {
		return (RegistroObjetoGenerico)TabelaObjetoGenerico.RELACIONAMENTO_Tags.getRegistroRelacionado(this); 
	}

	public RegistroTag getRegistroTagRelacionado() {
		return (RegistroTag)TabelaTag.RELACIONAMENTO_ObjetosMarcados.getRegistroRelacionado(this); 
	}

	/**
	 * The cast to RegistroTag[] holds only if the relationship returns an array created with that
	 * runtime type; a plain Registro[] would throw ClassCastException.
	 */
	public RegistroTag[] getTags_NxN_ObjetosMarcadossRelacionados() {
		return (RegistroTag[])TabelaObjetoGenerico.RELACIONAMENTO_Tags_NxN_ObjetosMarcados.getRegistrosRelacionados(this);
	}

	public RegistroTag[] getTags_NxN_ObjetosMarcadossNaoRelacionados() {
		return (RegistroTag[])TabelaObjetoGenerico.RELACIONAMENTO_Tags_NxN_ObjetosMarcados.getRegistrosNaoRelacionados(this);
	}

	/**
	 * The argument is cast to Registro, so a TagPersistido that is not a Registro subclass fails
	 * with ClassCastException before anything is linked.
	 */
	public void vincularTags_NxN_ObjetosMarcados(TagPersistido objPersistido) {
		TabelaObjetoGenerico.RELACIONAMENTO_Tags_NxN_ObjetosMarcados.vincular(this, (Registro)objPersistido);
	}

	public void desvincularTags_NxN_ObjetosMarcados(TagPersistido objPersistido) {
		TabelaObjetoGenerico.RELACIONAMENTO_Tags_NxN_ObjetosMarcados.desvincular(this, (Registro)objPersistido);
	}

	public RegistroObjetoGenerico[] getObjetosMarcados_NxN_TagssRelacionados() {
		return (RegistroObjetoGenerico[])TabelaTag.RELACIONAMENTO_ObjetosMarcados_NxN_Tags.getRegistrosRelacionados(this);
	}

	public RegistroObjetoGenerico[] getObjetosMarcados_NxN_TagssNaoRelacionados() {
		return (RegistroObjetoGenerico[])TabelaTag.RELACIONAMENTO_ObjetosMarcados_NxN_Tags.getRegistrosNaoRelacionados(this);
	}

	public void vincularObjetosMarcados_NxN_Tags(ObjetoGenericoPersistido objPersistido) {
		TabelaTag.RELACIONAMENTO_ObjetosMarcados_NxN_Tags.vincular(this, (Registro)objPersistido);
	}

	public void desvincularObjetosMarcados_NxN_Tags(ObjetoGenericoPersistido objPersistido) {
		TabelaTag.RELACIONAMENTO_ObjetosMarcados_NxN_Tags.desvincular(this, (Registro)objPersistido);
	}

}
