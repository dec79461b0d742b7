/*
 * Integer counterpart of CampoFormularioGerador: the name-taking constructors build an
 * AtributoListagemCampo with the given comparator, and the other constructors leave the listing
 * attribute null.
 */
package aplicacao;

import formularios.AtributoListagemObjetoNegocio;
import formularios.CampoDeFormularioInt;
import formularios.FormularioAbstrato;

import java.util.Comparator;

public class CampoFormularioGeradorInt extends CampoDeFormularioInt  {
	
	/**
	 * Null unless a non-null name reached one of the name-taking constructors.
	 */
	private AtributoListagemObjetoNegocio atr = null;
	public CampoFormularioGeradorInt(boolean requerido, int tipo) {
		super(requerido, tipo);
	}
	
	public CampoFormularioGeradorInt(FormularioAbstrato formulario, 
			boolean requerido, int tipo) {
		super(formulario, requerido, tipo);
	}
	
	public CampoFormularioGeradorInt(OperadorObjetosAbstratoGerador opAbstratoGerador,
			String nome, int tipo, Comparator comparador){
		super(false, tipo);
		if (nome != null) {
			atr = new AtributoListagemCampo(nome, comparador);
		}
	}
	
	public CampoFormularioGeradorInt(OperadorObjetosAbstratoGerador opAbstratoGerador,
			String nome, Comparator comparador){
		// With no explicit type the field gets type 1 and is not required.
		super(false, 1);
		if (nome != null) {
			atr =  new AtributoListagemCampo(nome, comparador);
		}
	}
	
	
	@Override
	public AtributoListagemObjetoNegocio getAtributoListagemObjetoNegocio() {
		return atr;
	}
}
