/*
 * Wraps a persisted glossary-term record as a business object, in the same way as the other nucleo
 * wrappers. Static factories load records through the persistence builder and wrap them, and the
 * getters read through to the record. atualizar copies a form's term text and definition into the
 * record and saves it, and the term text also serves as the list title.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIATermoGlossario;
import br.com.pelsaRex.interfaces.gui.SPOTermoGlossario;
import br.com.pelsaRex.interfaces.nucleo.TermoGlossario_IN;
import br.com.pelsaRex.interfaces.persistencia.TermoGlossarioPersistido;

public class TermoGlossario
extends ObjetoNegocioSAFC
implements TermoGlossario_IN {
	/**
	 * Holds the record given to the superclass under its glossary type, so the getters need no
	 * cast; the constructor sets it once.
	 */
	private TermoGlossarioPersistido termoGlossarioPersistido = null;

	public static TermoGlossario_IN[] getTermoGlossario_IN(SPOTermoGlossario spo) {
		TermoGlossarioPersistido[] termoGlossarioPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getTermoGlossarioPersistido(spo);
		return getTermoGlossario_IN(termoGlossarioPersistidos);
	}

	public static TermoGlossario_IN getTermoGlossario_INPorIdentficador(String identificador) {
		TermoGlossarioPersistido termoGlossarioPersistido = AlbeVioSAFC.getConstrutorPersistencia().getTermoGlossarioPersistidoPorIdentficador(identificador);
		// A lookup that finds nothing returns null rather than a wrapper around a null record.
		return termoGlossarioPersistido == null ? null : getUmTermoGlossario_IN(termoGlossarioPersistido);
	}

	public static TermoGlossario_IN[] getTermoGlossario_IN(TermoGlossarioPersistido[] termoGlossarioPersistidos) {
		// Keeps the input's order and length, so an empty array gives an empty result.
		TermoGlossario_IN[] objs = new TermoGlossario_IN[termoGlossarioPersistidos.length];
		for (int i = 0; i < termoGlossarioPersistidos.length; i++) {
			objs[i] = new TermoGlossario(termoGlossarioPersistidos[i]);
		}
		return objs;
	}

	public static TermoGlossario_IN getUmTermoGlossario_IN(TermoGlossarioPersistido termoGlossarioPersistido) {
		TermoGlossario_IN obj = new TermoGlossario(termoGlossarioPersistido);
		return obj;
	}

	public static TermoGlossario_IN criarNovoTermoGlossario_IN(SIATermoGlossario sol) {
		TermoGlossarioPersistido termoGlossarioPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoTermoGlossarioPersistido();
		TermoGlossario_IN obj = new TermoGlossario(termoGlossarioPersistido);
		// Creation and saving happen together, because atualizar ends with salvar on the new
		// record.
		obj.atualizar(sol);
		return obj;
	}

	public TermoGlossario(TermoGlossarioPersistido termoGlossarioPersistido) {
		super(termoGlossarioPersistido);
		this.termoGlossarioPersistido = termoGlossarioPersistido;
	}

	public String getCodigoIdentificadorLista() {
		return this.termoGlossarioPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		return this.termoGlossarioPersistido.getTextoTermoGlossario();
	}

	public void atualizar(Object objDados) {
		// Any other argument type throws ClassCastException here, before any field changes.
		SIATermoGlossario sol = (SIATermoGlossario)objDados;
		this.termoGlossarioPersistido.setTextoTermoGlossario(sol.getTextoTermoGlossario());
		this.termoGlossarioPersistido.setTextoDefinicaoTermoGlossario(sol.getTextoDefinicaoTermoGlossario());

		// Saved only after both setters, so the stored record holds the new term and definition
		// together.
		this.termoGlossarioPersistido.salvar();
	}

	public String getTextoTermoGlossario() {
		return this.termoGlossarioPersistido.getTextoTermoGlossario();
	}

	public String getTextoDefinicaoTermoGlossario() {
		return this.termoGlossarioPersistido.getTextoDefinicaoTermoGlossario();
	}

	public void excluir(Object objetoDadosAtualizacao) {
		this.termoGlossarioPersistido.excluir();
	}
}
