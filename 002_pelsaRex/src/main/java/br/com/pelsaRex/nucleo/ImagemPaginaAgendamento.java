/*
 * Wraps persisted image records of a scheduling page in business objects. Static factories fetch
 * records through the persistence builder from AlbeVioSAFC, by a search object, by identifier or
 * as a new empty record, and wrap each record in an instance. Instances read through to the
 * wrapped record. atualizar copies the fields of an SIA input onto the record and saves it, and
 * creation calls it at once, so a new record is stored with its input data.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAImagemPaginaAgendamento;
import br.com.pelsaRex.interfaces.gui.SPOImagemPaginaAgendamento;
import br.com.pelsaRex.interfaces.nucleo.ImagemPaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.persistencia.ImagemPaginaAgendamentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaAgendamentoPersistido;

public class ImagemPaginaAgendamento extends ObjetoNegocioSAFC implements ImagemPaginaAgendamento_IN {

	/**
	 * The same record the constructor hands to the superclass, kept with its specific type for the
	 * getters and updates below; each of them dereferences it directly.
	 */
	private ImagemPaginaAgendamentoPersistido imagemPaginaAgendamentoPersistido = null;

	// ***********************************
	// Construtores estáticos...
	// ***********************************
	
	public static ImagemPaginaAgendamento_IN[] getImagemPaginaAgendamento_IN(SPOImagemPaginaAgendamento spo) {
		ImagemPaginaAgendamentoPersistido[] imagemPaginaAgendamentoPersistidos;
		
		// Query by the search object; the resulting array, empty or not, is wrapped one record per
		// element by the array overload.
		imagemPaginaAgendamentoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getImagemPaginaAgendamentoPersistido(spo); 
		return getImagemPaginaAgendamento_IN(imagemPaginaAgendamentoPersistidos);
	}
	
	public static ImagemPaginaAgendamento_IN getImagemPaginaAgendamento_INPorIdentficador(String identificador) {
		ImagemPaginaAgendamentoPersistido imagemPaginaAgendamentoPersistido;
		
		// If the lookup yields null, getUmImagemPaginaAgendamento_IN returns null rather than a
		// wrapper.
		imagemPaginaAgendamentoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getImagemPaginaAgendamentoPersistidoPorIdentficador(identificador); 
		return ImagemPaginaAgendamento.getUmImagemPaginaAgendamento_IN(imagemPaginaAgendamentoPersistido);
	}
	
	public static ImagemPaginaAgendamento_IN[] getImagemPaginaAgendamento_IN(ImagemPaginaAgendamentoPersistido[] imagemPaginaAgendamentoPersistidos) {
		ImagemPaginaAgendamento_IN[] objs;
		
		// The output has the same length and order as the input; an empty input gives an empty
		// array.
		objs = new ImagemPaginaAgendamento_IN[imagemPaginaAgendamentoPersistidos.length];
		for (int i = 0; i < imagemPaginaAgendamentoPersistidos.length; i++) {
			objs[i] = new ImagemPaginaAgendamento(imagemPaginaAgendamentoPersistidos[i]);
		}
		return objs;
	}
	
	public static ImagemPaginaAgendamento_IN getUmImagemPaginaAgendamento_IN(ImagemPaginaAgendamentoPersistido imagemPaginaAgendamentoPersistido) {
		ImagemPaginaAgendamento_IN obj;
		
		// Null in, null out, so callers of the identifier lookup get null instead of a wrapper
		// around nothing.
		if (imagemPaginaAgendamentoPersistido == null) {
			return null;
		}
		
		obj = new ImagemPaginaAgendamento(imagemPaginaAgendamentoPersistido);
		return obj;
	}

	public static ImagemPaginaAgendamento_IN criarNovoImagemPaginaAgendamento_IN(SIAImagemPaginaAgendamento sol) {
		ImagemPaginaAgendamentoPersistido imagemPaginaAgendamentoPersistido;
		ImagemPaginaAgendamento_IN obj;

		imagemPaginaAgendamentoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoImagemPaginaAgendamentoPersistido();
		// The fresh record is wrapped first and then filled by atualizar, which also saves it, so
		// the returned object already reflects the data in sol.
		obj = new ImagemPaginaAgendamento(imagemPaginaAgendamentoPersistido);
		obj.atualizar(sol);
		return obj;
	}
	
	// ***********************************
	// Construtor público...
	// ***********************************
	
	public ImagemPaginaAgendamento(ImagemPaginaAgendamentoPersistido imagemPaginaAgendamentoPersistido) {
		super(imagemPaginaAgendamentoPersistido);
		this.imagemPaginaAgendamentoPersistido = imagemPaginaAgendamentoPersistido;
	}

	// ***********************************
	// Métodos de instância...
	// ***********************************
	
	public String getCodigoIdentificadorLista() {
		return this.imagemPaginaAgendamentoPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		return "Não implementado!";
	}
	
	public void atualizar(Object objDados) {
		SIAImagemPaginaAgendamento sol;
		
		// Any input of another type throws ClassCastException here.
		sol = (SIAImagemPaginaAgendamento) objDados;
		
		this.imagemPaginaAgendamentoPersistido.setTituloImagem(sol.getTituloImagem());
		this.imagemPaginaAgendamentoPersistido.setEnderecoArquivoImagem(sol.getEnderecoArquivoImagem());
		// pagina
		PaginaAgendamento_IN objPagina = sol.getPagina();
		// With no page given, 0 is stored as the page number, which overwrites any page number set
		// earlier.
		if (objPagina != null) {
			this.imagemPaginaAgendamentoPersistido.setNumeropaginaagendamento((int) objPagina.getNumeroPaginaAgendamento());
		}else {
			this.imagemPaginaAgendamentoPersistido.setNumeropaginaagendamento(0);
		}
		
		// Saving comes last so that all the field changes above reach storage together.
		this.imagemPaginaAgendamentoPersistido.salvar();		
	}

	public int getNumeropaginaagendamento() {
		return this.imagemPaginaAgendamentoPersistido.getNumeropaginaagendamento();
	}

	public int getNumeroImagemPaginaAgendamento() {
		return this.imagemPaginaAgendamentoPersistido.getNumeroImagemPaginaAgendamento();
	}

	public String getTituloImagem() {
		return this.imagemPaginaAgendamentoPersistido.getTituloImagem();
	}

	public String getEnderecoArquivoImagem() {
		return this.imagemPaginaAgendamentoPersistido.getEnderecoArquivoImagem();
	}
	
	public void excluir(Object objetoDadosAtualizacao) {
		// The argument is not used; deletion acts only on the wrapped record.
		this.imagemPaginaAgendamentoPersistido.excluir();
	}
	
	public PaginaAgendamento_IN getPagina() {
		PaginaAgendamentoPersistido op;
		
		op = this.imagemPaginaAgendamentoPersistido.getRegistroPaginaRelacionado();
		// Null when the record has no related page; otherwise a new PaginaAgendamento wrapper is
		// built on each call.
		if (op == null) {
			return null;
		}
		return new PaginaAgendamento(op);
	}

}
