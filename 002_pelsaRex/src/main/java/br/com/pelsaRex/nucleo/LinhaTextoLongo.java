/*
 * Wraps persisted lines of a long text, and each line is also a TextoLongo built on the text
 * record it belongs to. Factories fetch line records through the AlbeVioSAFC persistence builder
 * and wrap them one to one. Creating a line first creates its parent text, links the new line
 * record to it by number, and then fills and saves the line. atualizar writes the line text, lets
 * the TextoLongo part update itself from the same input, then saves the line record.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIALinhaTextoLongo;
import br.com.pelsaRex.interfaces.gui.SPOLinhaTextoLongo;
import br.com.pelsaRex.interfaces.nucleo.LinhaTextoLongo_IN;
import br.com.pelsaRex.interfaces.nucleo.TextoLongo_IN;
import br.com.pelsaRex.interfaces.persistencia.LinhaTextoLongoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TextoLongoPersistido;

public class LinhaTextoLongo extends TextoLongo implements LinhaTextoLongo_IN {

	private LinhaTextoLongoPersistido linhaTextoLongoPersistido = null;

	// ***********************************
	// Construtores estáticos...
	// ***********************************
	
	public static LinhaTextoLongo_IN[] getLinhaTextoLongo_IN(SPOLinhaTextoLongo spo) {
		LinhaTextoLongoPersistido[] linhaTextoLongoPersistidos;
		
		linhaTextoLongoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getLinhaTextoLongoPersistido(spo); 
		return getLinhaTextoLongo_IN(linhaTextoLongoPersistidos);
	}
	
	public static LinhaTextoLongo_IN[] getLinhaTextoLongo_IN(LinhaTextoLongoPersistido[] linhaTextoLongoPersistidos) {
		LinhaTextoLongo_IN[] objs;
		
		// The output keeps the input order and length; an empty input gives an empty array.
		objs = new LinhaTextoLongo_IN[linhaTextoLongoPersistidos.length];
		for (int i = 0; i < linhaTextoLongoPersistidos.length; i++) {
			objs[i] = new LinhaTextoLongo(linhaTextoLongoPersistidos[i]);
		}
		return objs;
	}
	
	public static LinhaTextoLongo_IN getUmLinhaTextoLongo_IN(LinhaTextoLongoPersistido linhaTextoLongoPersistido) {
		LinhaTextoLongo_IN obj;
		
		obj = new LinhaTextoLongo(linhaTextoLongoPersistido);
		return obj;
	}

	public static LinhaTextoLongo_IN criarNovoLinhaTextoLongo_IN(SIALinhaTextoLongo sol) {
		LinhaTextoLongoPersistido linhaTextoLongoPersistido;
		LinhaTextoLongo_IN obj;

		linhaTextoLongoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoLinhaTextoLongoPersistido();
		// As chamadas encadeadas deverão acabar no local correto, na raiz das persistencias
		TextoLongo_IN superObj = TextoLongo.criarNovoTextoLongo_IN(sol);
		// Set before the constructor runs, because the constructor hands the line's related text
		// record to the superclass.
		linhaTextoLongoPersistido.setNumeroTexto(superObj.getNumeroTexto());

		obj = new LinhaTextoLongo(linhaTextoLongoPersistido);
		// Fills and saves the line; the parent text also receives sol again through
		// super.atualizar.
		obj.atualizar(sol);
		return obj;
	}
	
	// ***********************************
	// Construtor público...
	// ***********************************
	
	public LinhaTextoLongo(LinhaTextoLongoPersistido linhaTextoLongoPersistido) {
		// The superclass wraps the text record related to this line, not the line record itself,
		// so inherited text behaviour acts on the parent text.
		super(linhaTextoLongoPersistido.getRegistroRegistroTextoRelacionado());
		this.linhaTextoLongoPersistido = linhaTextoLongoPersistido;
	}

	// ***********************************
	// Métodos de instância...
	// ***********************************
	
	public String getCodigoIdentificadorLista() {
		return this.linhaTextoLongoPersistido.getCodigoIdentificadorRegistro();
	}
	
	public String getTituloLista() {
		return this.linhaTextoLongoPersistido.getTextoLinha();
	}
	
	public void atualizar(Object objDados) {
		SIALinhaTextoLongo sol;
		
		// Any input of another type throws ClassCastException here.
		sol = (SIALinhaTextoLongo) objDados;
		
		this.linhaTextoLongoPersistido.setTextoLinha(sol.getTextoLinha());
		// The parent update runs between setting the line text and saving the line record, using
		// the same input object.
		super.atualizar(sol);
		this.linhaTextoLongoPersistido.salvar();		
	}

	public int getNumeroTexto() {
		return this.linhaTextoLongoPersistido.getNumeroTexto();
	}

	public int getNumeroLinhaTexto() {
		return this.linhaTextoLongoPersistido.getNumeroLinhaTexto();
	}

	public String getTextoLinha() {
		return this.linhaTextoLongoPersistido.getTextoLinha();
	}
	
	public void excluir(Object objetoDadosAtualizacao) {
		// Only the line record's excluir is called; the argument is unused.
		this.linhaTextoLongoPersistido.excluir();
	}
	
	public TextoLongo_IN getRegistroTexto() {
		TextoLongoPersistido op;
		
		op = this.linhaTextoLongoPersistido.getRegistroRegistroTextoRelacionado();
		// Null when no related text record exists; otherwise a new TextoLongo wrapper is built on
		// each call.
		if (op == null) {
			return null;
		}
		return new TextoLongo(op);
	}

}
