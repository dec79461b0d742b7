package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.base.HTML_Obj;

import formularios.FormularioAbstrato;

/**
 * Lista de objetos desenhada como uma sequência de blocos HTML_Obj, um por objeto, como os
 * azulejos da página inicial ou a nuvem de tags.
 */
public abstract class CampoListaMultiplosObjetos extends CampoFormularioSAFC {

	public CampoListaMultiplosObjetos(FormularioAbstrato formulario) {
		super(formulario, false, 1);
	}

	public abstract Object[] getObjetosLista();

	/**
	 * Bloco do objeto; null deixa o objeto fora da lista.
	 */
	public abstract HTML_Obj getHTMLObjeto(Object objeto);

	/**
	 * Chamado depois do bloco de cada objeto.
	 */
	public void codigoHTMLFechaLinha(StringBuffer sb, Object objeto) {
	}

	public String getCodigo() {
		return getCodigo(getObjetosLista());
	}

	protected String getCodigo(Object[] objetos) {
		StringBuffer sb = new StringBuffer();
		// A null list renders as an empty string.
		for (int i = 0; objetos != null && i < objetos.length; i++) {
			HTML_Obj html = getHTMLObjeto(objetos[i]);
			if (html != null) {
				sb.append(html.renderizar(objetos[i]));
			}
			// Runs even for objects whose block was null, so per-object closing markup is still
			// written for them.
			codigoHTMLFechaLinha(sb, objetos[i]);
		}
		return sb.toString();
	}
}
