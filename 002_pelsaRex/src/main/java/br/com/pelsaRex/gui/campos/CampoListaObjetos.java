/*
 * Adapts the untyped list drawing to business objects: subclasses give an ObjetoNegocio array and
 * a block per object.
 */
package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.base.HTML_Obj;

import formularios.FormularioAbstrato;
import formularios.ObjetoNegocio;

/**
 * Lista simples de objetos de negócio, um bloco HTML_Obj por objeto.
 */
public abstract class CampoListaObjetos extends CampoListaMultiplosObjetos {

	public CampoListaObjetos(FormularioAbstrato formulario) {
		super(formulario);
	}

	public abstract ObjetoNegocio[] getObjetosNegocio();

	public abstract HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio);

	public Object[] getObjetosLista() {
		return getObjetosNegocio();
	}

	/**
	 * Called from getCodigo, each element comes from getObjetosNegocio, so this cast succeeds.
	 */
	public HTML_Obj getHTMLObjeto(Object objeto) {
		return getHTMLObjeto((ObjetoNegocio) objeto);
	}
}
