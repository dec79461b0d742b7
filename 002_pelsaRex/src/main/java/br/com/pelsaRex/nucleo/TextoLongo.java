/*
 * Wraps a persisted long-text record as a business object. Factories load records through the
 * persistence builder and wrap them, and the getters read through to the record. atualizar copies
 * only the character count from the form, then saves.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIATextoLongo;
import br.com.pelsaRex.interfaces.gui.SPOTextoLongo;
import br.com.pelsaRex.interfaces.nucleo.TextoLongo_IN;
import br.com.pelsaRex.interfaces.persistencia.TextoLongoPersistido;

public class TextoLongo
extends ObjetoNegocioSAFC
implements TextoLongo_IN {
	/**
	 * Holds the same record passed to the superclass, typed so the number and character-count
	 * getters can be called without a cast.
	 */
	private TextoLongoPersistido textoLongoPersistido = null;

	public static TextoLongo_IN[] getTextoLongo_IN(SPOTextoLongo spo) {
		TextoLongoPersistido[] textoLongoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getTextoLongoPersistido(spo);
		return getTextoLongo_IN(textoLongoPersistidos);
	}

	public static TextoLongo_IN getTextoLongo_INPorIdentficador(String identificador) {
		TextoLongoPersistido textoLongoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getTextoLongoPersistidoPorIdentficador(identificador);
		// A missing record gives null, because getUmTextoLongo_IN checks for it before wrapping.
		return getUmTextoLongo_IN(textoLongoPersistido);
	}

	public static TextoLongo_IN[] getTextoLongo_IN(TextoLongoPersistido[] textoLongoPersistidos) {
		// Builds one wrapper per input record in the same order; an empty array gives an empty
		// result.
		TextoLongo_IN[] objs = new TextoLongo_IN[textoLongoPersistidos.length];
		for (int i = 0; i < textoLongoPersistidos.length; i++) {
			objs[i] = new TextoLongo(textoLongoPersistidos[i]);
		}
		return objs;
	}

	public static TextoLongo_IN getUmTextoLongo_IN(TextoLongoPersistido textoLongoPersistido) {
		if (textoLongoPersistido == null)
			return null;
		TextoLongo_IN obj = new TextoLongo(textoLongoPersistido);
		return obj;
	}

	public static TextoLongo_IN criarNovoTextoLongo_IN(SIATextoLongo sol) {
		TextoLongoPersistido textoLongoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoTextoLongoPersistido();
		TextoLongo_IN obj = new TextoLongo(textoLongoPersistido);
		// The returned object is already saved, because atualizar calls salvar.
		obj.atualizar(sol);
		return obj;
	}

	public TextoLongo(TextoLongoPersistido textoLongoPersistido) {
		super(textoLongoPersistido);
		this.textoLongoPersistido = textoLongoPersistido;
	}

	public String getCodigoIdentificadorLista() {
		return this.textoLongoPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		return "Não implementado!";
	}

	public void atualizar(Object objDados) {
		SIATextoLongo sol = (SIATextoLongo)objDados;
		// Only the character count is copied from the form; the other fields of the record keep
		// their values.
		this.textoLongoPersistido.setNumeroCaracteresTexto(sol.getNumeroCaracteresTexto());

		// Saves after the setter, so the stored record holds the new count.
		this.textoLongoPersistido.salvar();
	}

	public int getNumeroTexto() {
		return this.textoLongoPersistido.getNumeroTexto();
	}

	public int getNumeroCaracteresTexto() {
		return this.textoLongoPersistido.getNumeroCaracteresTexto();
	}

	public void excluir(Object objetoDadosAtualizacao) {
		this.textoLongoPersistido.excluir();
	}
}
