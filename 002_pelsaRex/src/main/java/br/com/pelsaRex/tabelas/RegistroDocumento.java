/*
 * Typed record for a document row, mapping object number, version, presentation type, page-end
 * text, type code and two image texts to TabelaDocumento columns. It reaches narratives two ways.
 * RELACIONAMENTO_Narrativas returns document-narrative rows. The N×N relationship returns
 * narrative rows directly, can list those not yet linked, and adds or removes links with vincular
 * and desvincular. The generic object and document type come through relationships declared on
 * TabelaObjetoGenerico and TabelaTipoDocumento.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.DocumentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.NarrativaPersistido;

import tabelas.Registro;

public class RegistroDocumento extends RegistroSAFC implements DocumentoPersistido {
	public RegistroDocumento() {
		super(TabelaDocumento.getInstancia());
	}

	public int getNumeroObjeto() {
		return getCampo(TabelaDocumento.colunaNumeroObjeto).getValorInt();
	}

	public void setNumeroObjeto(int valor) {
		getCampo(TabelaDocumento.colunaNumeroObjeto).setValor(valor);
	}

	public int getNumeroVersaoObjeto() {
		return getCampo(TabelaDocumento.colunaNumeroVersaoObjeto).getValorInt();
	}

	public void setNumeroVersaoObjeto(int valor) {
		getCampo(TabelaDocumento.colunaNumeroVersaoObjeto).setValor(valor);
	}

	public int getTipoApresentacao() {
		return getCampo(TabelaDocumento.colunaTipoApresentacao).getValorInt();
	}

	public void setTipoApresentacao(int valor) {
		getCampo(TabelaDocumento.colunaTipoApresentacao).setValor(valor);
	}

	public String getTextoComplementarFimdePagina() {
		return getCampo(TabelaDocumento.colunaTextoComplementarFimdePagina).getValorString();
	}

	public void setTextoComplementarFimdePagina(String valor) {
		getCampo(TabelaDocumento.colunaTextoComplementarFimdePagina).setValor(valor);
	}

	public int getCodigotipodocumento() {
		return getCampo(TabelaDocumento.colunaCodigotipodocumento).getValorInt();
	}

	public void setCodigotipodocumento(int valor) {
		getCampo(TabelaDocumento.colunaCodigotipodocumento).setValor(valor);
	}

	public String getPrimeiraImagemDocumento() {
		return getCampo(TabelaDocumento.colunaPrimeiraImagemDocumento).getValorString();
	}

	public void setPrimeiraImagemDocumento(String valor) {
		getCampo(TabelaDocumento.colunaPrimeiraImagemDocumento).setValor(valor);
	}

	public String getSegundaImagemDocumento() {
		return getCampo(TabelaDocumento.colunaSegundaImagemDocumento).getValorString();
	}

	public void setSegundaImagemDocumento(String valor) {
		getCampo(TabelaDocumento.colunaSegundaImagemDocumento).setValor(valor);
	}

	public RegistroDocumentoNarrativa[] getRegistroNarrativassRelacionados() {
		// This returns RegistroDocumentoNarrativa rows rather than narratives; the
		// RegistroNarrativa rows linked to this document come from
		// getNarrativas_NxN_DocumentossRelacionados.
		return (RegistroDocumentoNarrativa[])TabelaDocumento.RELACIONAMENTO_Narrativas.getRegistrosRelacionados(this);
	}

	public RegistroObjetoGenerico getRegistroObjetoGenericoRelacionado() {
		return (RegistroObjetoGenerico)TabelaObjetoGenerico.RELACIONAMENTO_Documentos.getRegistroRelacionado(this);
	}

	public RegistroTipoDocumento getRegistroTipoDocumentoRelacionado() {
		// The document-type relationship is declared on TabelaTipoDocumento and yields one row,
		// cast to RegistroTipoDocumento.
		return (RegistroTipoDocumento)TabelaTipoDocumento.RELACIONAMENTO_Documentos.getRegistroRelacionado(this);
	}

	public RegistroNarrativa[] getNarrativas_NxN_DocumentossRelacionados() {
		return (RegistroNarrativa[])TabelaDocumento.RELACIONAMENTO_Narrativas_NxN_Documentos.getRegistrosRelacionados(this);
	}

	public RegistroNarrativa[] getNarrativas_NxN_DocumentossNaoRelacionados() {
		// This is the complement of the lookup above over the same relationship: narratives not
		// yet linked to this document, the candidates for vincularNarrativas_NxN_Documentos.
		return (RegistroNarrativa[])TabelaDocumento.RELACIONAMENTO_Narrativas_NxN_Documentos.getRegistrosNaoRelacionados(this);
	}

	public void vincularNarrativas_NxN_Documentos(NarrativaPersistido objPersistido) {
		// The argument is typed by interface but cast to Registro, so it must be a row object; any
		// other implementation of NarrativaPersistido throws ClassCastException here.
		TabelaDocumento.RELACIONAMENTO_Narrativas_NxN_Documentos.vincular(this, (Registro)objPersistido);
	}

	public void desvincularNarrativas_NxN_Documentos(NarrativaPersistido objPersistido) {
		// The same Registro cast applies when unlinking, with this document always passed as the
		// first argument, matching the order used by vincular.
		TabelaDocumento.RELACIONAMENTO_Narrativas_NxN_Documentos.desvincular(this, (Registro)objPersistido);
	}
}
