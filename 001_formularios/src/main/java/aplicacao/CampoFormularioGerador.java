/*
 * Form field whose constructors set its type and, when given a non-null name, build an
 * AtributoListagemCampo so the field can appear as a column in listings. Every constructor except
 * the first passes false for requerido to the superclass.
 */
package aplicacao;

import formularios.AtributoListagemObjetoNegocio;
import formularios.CampoDeFormulario;

import java.util.Comparator;

public class CampoFormularioGerador extends CampoDeFormulario {
	
	/**
	 * Stays null when no name is given, and getAtributoListagemObjetoNegocio then returns null.
	 */
	private AtributoListagemObjetoNegocio atr = null;

	public CampoFormularioGerador(boolean requerido, int tipo) {
		super(requerido, tipo);
	}
	
	public CampoFormularioGerador(OperadorObjetosAbstratoGerador opAbstratoGerador,
			int tipo){
		super(false, tipo);
	}
	
	public CampoFormularioGerador(OperadorObjetosAbstratoGerador opAbstratoGerador,
			String nome){
		// Without an explicit type the field defaults to type 1.
		super(false, 1);
		if (nome != null) {
			atr = new AtributoListagemCampo(nome, null);
		}
	}
	
	public CampoFormularioGerador(OperadorObjetosAbstratoGerador opAbstratoGerador,
			String nome, int tipo){
		super(false, tipo);
		if (nome != null) {
			atr = new AtributoListagemCampo(nome, null);
		}
	}
	
	public CampoFormularioGerador(OperadorObjetosAbstratoGerador opAbstratoGerador,
			String nome, int tipo, Comparator comparador){
		super(false, tipo);
		// The comparator is handed to the listing attribute only when a name exists; with a null
		// name it is dropped along with the attribute.
		if (nome != null) {
			atr = new AtributoListagemCampo(nome, comparador);
		}
	}
	
	public CampoFormularioGerador(OperadorObjetosAbstratoGerador opAbstratoGerador,
			String nome, Comparator comparador){
		super(false, 1);
		if (nome != null) {
			atr = new AtributoListagemCampo(nome, comparador);
		}
	}
	
	@Override
	public AtributoListagemObjetoNegocio getAtributoListagemObjetoNegocio() {
		return atr;
	}

}
