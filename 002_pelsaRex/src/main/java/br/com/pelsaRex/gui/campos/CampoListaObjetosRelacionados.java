package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

/**
 * Caixa com os objetos relacionados ao objeto em edição do operador: o título e uma ligação por
 * objeto, no modelo dado pela subclasse. Sem objetos, nada é mostrado.
 */
public abstract class CampoListaObjetosRelacionados extends CampoListaMultiplosObjetos {

	private String titulo = null;

	private HTML_Obj htmlObjeto = null;

	public CampoListaObjetosRelacionados(OperadorObjetosAbstratoSAFC operador, String titulo, final String modeloObjeto) {
		super(operador.getFormulario());
		this.titulo = titulo;
		// One template is shared by all objects; each object fills its placeholders when the
		// template is rendered.
		htmlObjeto = new HTML_Obj() {
			public String getHTML() {
				return modeloObjeto;
			}
		};
	}

	public String getTitulo() {
		return titulo;
	}

	/**
	 * Largura da caixa, em pixels.
	 */
	public int getLargura() {
		return 150;
	}

	public HTML_Obj getHTMLObjeto(Object objeto) {
		// Ignores the object and never returns null, so no object is left out.
		return htmlObjeto;
	}

	public String getCodigo() {
		// Fetched once and passed on, so getObjetosLista is not called a second time.
		Object[] objetos = getObjetosLista();
		if (objetos == null || objetos.length == 0) {
			return "";
		}
		String cabecalho = getTitulo() == null ? "" : "<h3>" + getTitulo() + "</h3>";
		// For example, width 150 and title 'Temas' give <div class='listaRelacionados'
		// style='width:150px;'><h3>Temas</h3>...</div>.
		return "<div class='listaRelacionados' style='width:" + getLargura() + "px;'>" + cabecalho + getCodigo(objetos) + "</div>";
	}
}
