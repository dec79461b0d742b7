/*
 * Wraps a persisted theme record as a business object. Static factories get records from the
 * persistence builder returned by AlbeVioSAFC and wrap each one in a Tema, and every instance
 * method reads from or writes to that one record. Creation fetches a fresh record, copies the form
 * values into it through atualizar and saves it in a single step. Related narratives and NxN
 * generic objects are read from the record and turned into their own wrappers, and linking or
 * unlinking passes the other object's persisted record back to this one.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIATema;
import br.com.pelsaRex.interfaces.gui.SPOTema;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;

public class Tema
extends ObjetoNegocioSAFC
implements Tema_IN {
	/**
	 * Holds the same record given to the superclass, under its theme-specific type, so the getters
	 * can reach theme fields without casting; the constructor sets it once.
	 */
	private TemaPersistido temaPersistido = null;

	public static Tema_IN[] getTema_IN(SPOTema spo) {
		TemaPersistido[] temaPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getTemaPersistido(spo);
		return getTema_IN(temaPersistidos);
	}

	/**
	 * Returns null when no record matches the identifier, because getUmTema_IN would otherwise
	 * wrap a null record.
	 */
	public static Tema_IN getTema_INPorIdentficador(String identificador) {
		TemaPersistido temaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getTemaPersistidoPorIdentficador(identificador);
		if (temaPersistido == null) {
			return null;
		}
		return getUmTema_IN(temaPersistido);
	}

	public static Tema_IN[] getTema_IN(TemaPersistido[] temaPersistidos) {
		// The result has the same length and order as the input, so an empty array gives an empty
		// array; a null array throws NullPointerException when its length is read.
		Tema_IN[] objs = new Tema_IN[temaPersistidos.length];
		for (int i = 0; i < temaPersistidos.length; i++) {
			objs[i] = new Tema(temaPersistidos[i]);
		}
		return objs;
	}

	public static Tema_IN getUmTema_IN(TemaPersistido temaPersistido) {
		Tema_IN obj = new Tema(temaPersistido);
		return obj;
	}

	public static Tema_IN criarNovoTema_IN(SIATema sol) {
		TemaPersistido temaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoTemaPersistido();
		Tema_IN obj = new Tema(temaPersistido);
		// The new theme is already saved when it is returned, because atualizar ends with salvar.
		obj.atualizar(sol);
		return obj;
	}

	public Tema(TemaPersistido temaPersistido) {
		super(temaPersistido);
		this.temaPersistido = temaPersistido;
	}

	public String getCodigoIdentificadorLista() {
		return this.temaPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		return this.temaPersistido.getNomeTema();
	}

	public void atualizar(Object objDados) {
		// An argument that is not a SIATema throws ClassCastException here, before any field of
		// the record changes.
		SIATema sol = (SIATema)objDados;
		this.temaPersistido.setNomeTema(sol.getNomeTema());
		this.temaPersistido.setTextoDescricaoTema(sol.getTextoDescricaoTema());
		this.temaPersistido.setIndicadorTemaPublicado(sol.getIndicadorTemaPublicado());
		this.temaPersistido.setImagemFundoTema(sol.getImagemFundoTema());

		// Runs after all four setters, so the saved record holds every value copied from the form.
		this.temaPersistido.salvar();
	}

	public int getNumeroTema() {
		return this.temaPersistido.getNumeroTema();
	}

	public String getNomeTema() {
		return this.temaPersistido.getNomeTema();
	}

	public String getTextoDescricaoTema() {
		return this.temaPersistido.getTextoDescricaoTema();
	}

	public int getIndicadorTemaPublicado() {
		return this.temaPersistido.getIndicadorTemaPublicado();
	}

	public String getImagemFundoTema() {
		return this.temaPersistido.getImagemFundoTema();
	}

	public void excluir(Object objetoDadosAtualizacao) {
		this.temaPersistido.excluir();
	}

	public Narrativa_IN[] getNarrativassRelacionados() {
		return Narrativa.getNarrativa_IN(this.temaPersistido.getRegistroNarrativassRelacionados());
	}

	public ObjetoGenerico_IN[] getObjetos_NxN_TemassRelacionados() {
		return ObjetoGenerico.getObjetoGenerico_IN(this.temaPersistido.getObjetos_NxN_TemassRelacionados());
	}

	public ObjetoGenerico_IN[] getObjetos_NxN_TemassNaoRelacionados() {
		return ObjetoGenerico.getObjetoGenerico_IN(this.temaPersistido.getObjetos_NxN_TemassNaoRelacionados());
	}

	public void vincularObjetos_NxN_Temas(ObjetoGenerico_IN obj) {
		// The argument must be backed by an ObjetoGenericoPersistido, or the cast throws
		// ClassCastException; unlinking below has the same requirement.
		this.temaPersistido.vincularObjetos_NxN_Temas((ObjetoGenericoPersistido)obj.getObjetoPersistidoSAFC());
	}

	public void desvincularObjetos_NxN_Temas(ObjetoGenerico_IN obj) {
		this.temaPersistido.desvincularObjetos_NxN_Temas((ObjetoGenericoPersistido)obj.getObjetoPersistidoSAFC());
	}
}
