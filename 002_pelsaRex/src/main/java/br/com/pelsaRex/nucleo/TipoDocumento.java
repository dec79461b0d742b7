/*
 * Wraps a persisted document-type record as a business object. Static factories load records
 * through the persistence builder and wrap them, returning null for a record that is not found.
 * The getters read through to the record, and atualizar copies the code, name and icon URL from a
 * form before saving. The document types related to a record are also exposed as Documento
 * wrappers.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIATipoDocumento;
import br.com.pelsaRex.interfaces.gui.SPOTipoDocumento;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.TipoDocumento_IN;
import br.com.pelsaRex.interfaces.persistencia.TipoDocumentoPersistido;

public class TipoDocumento
extends ObjetoNegocioSAFC
implements TipoDocumento_IN {
	/**
	 * Holds the record given to the superclass, typed so the document-type getters need no cast;
	 * the constructor sets it once.
	 */
	private TipoDocumentoPersistido tipoDocumentoPersistido = null;

	public static TipoDocumento_IN[] getTipoDocumento_IN(SPOTipoDocumento spo) {
		TipoDocumentoPersistido[] tipoDocumentoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getTipoDocumentoPersistido(spo);
		return getTipoDocumento_IN(tipoDocumentoPersistidos);
	}

	public static TipoDocumento_IN getTipoDocumento_INPorIdentficador(String identificador) {
		TipoDocumentoPersistido tipoDocumentoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getTipoDocumentoPersistidoPorIdentficador(identificador);
		// Null from the lookup passes through as null, because getUmTipoDocumento_IN checks for
		// it.
		return getUmTipoDocumento_IN(tipoDocumentoPersistido);
	}

	public static TipoDocumento_IN[] getTipoDocumento_IN(TipoDocumentoPersistido[] tipoDocumentoPersistidos) {
		// One wrapper per record in input order; an empty array yields an empty array, and a null
		// array throws on its length.
		TipoDocumento_IN[] objs = new TipoDocumento_IN[tipoDocumentoPersistidos.length];
		for (int i = 0; i < tipoDocumentoPersistidos.length; i++) {
			objs[i] = new TipoDocumento(tipoDocumentoPersistidos[i]);
		}
		return objs;
	}

	public static TipoDocumento_IN getUmTipoDocumento_IN(TipoDocumentoPersistido tipoDocumentoPersistido) {
		if (tipoDocumentoPersistido == null)
			return null;
		TipoDocumento_IN obj = new TipoDocumento(tipoDocumentoPersistido);
		return obj;
	}

	public static TipoDocumento_IN criarNovoTipoDocumento_IN(SIATipoDocumento sol) {
		TipoDocumentoPersistido tipoDocumentoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoTipoDocumentoPersistido();
		TipoDocumento_IN obj = new TipoDocumento(tipoDocumentoPersistido);
		// The new type is saved before it is returned, because atualizar ends with salvar.
		obj.atualizar(sol);
		return obj;
	}

	public TipoDocumento(TipoDocumentoPersistido tipoDocumentoPersistido) {
		super(tipoDocumentoPersistido);
		this.tipoDocumentoPersistido = tipoDocumentoPersistido;
	}

	public String getCodigoIdentificadorLista() {
		return this.tipoDocumentoPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		return this.tipoDocumentoPersistido.getNomeTipoDocumento();
	}

	public void atualizar(Object objDados) {
		// A form of any other type throws ClassCastException here, before any field is changed.
		SIATipoDocumento sol = (SIATipoDocumento)objDados;
		this.tipoDocumentoPersistido.setCodigoTipoDocumento(sol.getCodigoTipoDocumento());
		this.tipoDocumentoPersistido.setNomeTipoDocumento(sol.getNomeTipoDocumento());
		this.tipoDocumentoPersistido.setUrlIcone(sol.getUrlIcone());

		// Saved only after all three setters, so the stored record holds the code, name and icon
		// together.
		this.tipoDocumentoPersistido.salvar();
	}

	public int getCodigoTipoDocumento() {
		return this.tipoDocumentoPersistido.getCodigoTipoDocumento();
	}

	public String getNomeTipoDocumento() {
		return this.tipoDocumentoPersistido.getNomeTipoDocumento();
	}

	public String getUrlIcone() {
		return this.tipoDocumentoPersistido.getUrlIcone();
	}

	public void excluir(Object objetoDadosAtualizacao) {
		this.tipoDocumentoPersistido.excluir();
	}

	public Documento_IN[] getDocumentossRelacionados() {
		// Related documents are read from the record and each is wrapped by
		// Documento.getDocumento_IN.
		return Documento.getDocumento_IN(this.tipoDocumentoPersistido.getRegistroDocumentossRelacionados());
	}
}
