/*
 * Wraps persisted narrative records, each with a title, content text and an optional theme, plus a
 * many-to-many link to documents. Static factories fetch records through the AlbeVioSAFC
 * persistence builder by search object, by identifier or as a new record, and wrap them one to
 * one. atualizar copies title, content and theme number from an SIA input and saves, and new
 * narratives call it at once. Document links are read as wrapped Documento arrays and are changed
 * by passing the document's own persisted record to the narrative record.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIANarrativa;
import br.com.pelsaRex.interfaces.gui.SPONarrativa;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.persistencia.DocumentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.NarrativaPersistido;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;

public class Narrativa extends ObjetoNegocioSAFC implements Narrativa_IN {

	/**
	 * Typed reference to the same record given to the superclass; every method below reads or
	 * writes through it.
	 */
	private NarrativaPersistido narrativaPersistido = null;

	// ***********************************
	// Construtores estáticos...
	// ***********************************
	
	public static Narrativa_IN[] getNarrativa_IN(SPONarrativa spo) {
		NarrativaPersistido[] narrativaPersistidos;
		
		narrativaPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getNarrativaPersistido(spo); 
		return getNarrativa_IN(narrativaPersistidos);
	}
	
	public static Narrativa_IN getNarrativa_INPorIdentficador(String identificador) {
		NarrativaPersistido narrativaPersistido;
		
		narrativaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNarrativaPersistidoPorIdentficador(identificador); 
		// A null lookup result gives null, through the check in getUmNarrativa_IN.
		return Narrativa.getUmNarrativa_IN(narrativaPersistido);
	}
	
	public static Narrativa_IN[] getNarrativa_IN(NarrativaPersistido[] narrativaPersistidos) {
		Narrativa_IN[] objs;
		
		// One wrapper per record, in the same order; an empty input gives an empty array.
		objs = new Narrativa_IN[narrativaPersistidos.length];
		for (int i = 0; i < narrativaPersistidos.length; i++) {
			objs[i] = new Narrativa(narrativaPersistidos[i]);
		}
		return objs;
	}
	
	public static Narrativa_IN getUmNarrativa_IN(NarrativaPersistido narrativaPersistido) {
		Narrativa_IN obj;
		
		if (narrativaPersistido == null) {
			return null;
		}
		
		obj = new Narrativa(narrativaPersistido);
		return obj;
	}

	public static Narrativa_IN criarNovoNarrativa_IN(SIANarrativa sol) {
		NarrativaPersistido narrativaPersistido;
		Narrativa_IN obj;

		narrativaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoNarrativaPersistido();
		// Wrapped before being filled, because atualizar works on the instance and ends with the
		// save.
		obj = new Narrativa(narrativaPersistido);
		obj.atualizar(sol);
		return obj;
	}
	
	// ***********************************
	// Construtor público...
	// ***********************************
	
	public Narrativa(NarrativaPersistido narrativaPersistido) {
		super(narrativaPersistido);
		this.narrativaPersistido = narrativaPersistido;
	}

	// ***********************************
	// Métodos de instância...
	// ***********************************
	
	public String getCodigoIdentificadorLista() {
		return this.narrativaPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		// The list title is the narrative's own title.
		return this.narrativaPersistido.getTextoTituloNarrativa();
	}
	
	public void atualizar(Object objDados) {
		SIANarrativa sol;
		
		// Any input of another type throws ClassCastException here.
		sol = (SIANarrativa) objDados;
		
		this.narrativaPersistido.setTextoConteudoNarrativa(sol.getTextoConteudoNarrativa());
		this.narrativaPersistido.setTextoTituloNarrativa(sol.getTextoTituloNarrativa());
		// tema
		Tema_IN objTema = sol.getTema();
		// Without a theme the theme number is set to 0, replacing whatever number was stored
		// before.
		if (objTema != null) {
			this.narrativaPersistido.setNumerotema((int) objTema.getNumeroTema());
		}else {
			this.narrativaPersistido.setNumerotema(0);
		}
		
		// Saved once, after the content, title and theme number are all set.
		this.narrativaPersistido.salvar();		
	}

	public int getNumerotema() {
		return this.narrativaPersistido.getNumerotema();
	}

	public int getNumeroNarrativaTema() {
		return this.narrativaPersistido.getNumeroNarrativaTema();
	}

	public int getNumeroOrdemNarrativanoTema() {
		return this.narrativaPersistido.getNumeroOrdemNarrativanoTema();
	}

	public String getTextoConteudoNarrativa() {
		return this.narrativaPersistido.getTextoConteudoNarrativa();
	}

	public String getTextoTituloNarrativa() {
		return this.narrativaPersistido.getTextoTituloNarrativa();
	}
	
	public void excluir(Object objetoDadosAtualizacao) {
		// The argument is unused; deletion goes only through the wrapped record.
		this.narrativaPersistido.excluir();
	}
	
	public Documento_IN[] getDocumentos_NxN_NarrativassRelacionados() {
		return Documento.getDocumento_IN(this.narrativaPersistido.getDocumentos_NxN_NarrativassRelacionados());
	}
	
	public Documento_IN[] getDocumentos_NxN_NarrativassNaoRelacionados() {
		// Same wrapping as the related list, applied to the record's list of documents not
		// related.
		return Documento.getDocumento_IN(this.narrativaPersistido.getDocumentos_NxN_NarrativassNaoRelacionados());
	}
	
	public void vincularDocumentos_NxN_Narrativas(Documento_IN obj) {
		// The document is passed as its persisted record, cast to DocumentoPersistido; a
		// Documento_IN backed by another record type throws ClassCastException.
		this.narrativaPersistido.vincularDocumentos_NxN_Narrativas((DocumentoPersistido)obj.getObjetoPersistidoSAFC());
	}
	
	public void desvincularDocumentos_NxN_Narrativas(Documento_IN obj) {
		// Mirror of the link method above, using the same cast.
		this.narrativaPersistido.desvincularDocumentos_NxN_Narrativas((DocumentoPersistido)obj.getObjetoPersistidoSAFC());
	}
	
	public Tema_IN getTema() {
		TemaPersistido op;
		
		op = this.narrativaPersistido.getRegistroTemaRelacionado();
		// Null when the record has no related theme; otherwise a new Tema wrapper is built on each
		// call.
		if (op == null) {
			return null;
		}
		return new Tema(op);
	}

}
