/*
 * Fills the side menu of the about section with one link per PaginaSobre record, using a template
 * whose only content is the placeholder for campoListaPaginas. Each page is rendered through the
 * same htmlSimples object, a link that passes the page's list id as the i parameter.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.adm.gui.forms.FormularioFiltroAbstrato;
import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoListaObjetos;
import br.com.pelsaRex.interfaces.gui.SPOPaginaSobre;
import br.com.pelsaRex.nucleo.PaginaSobre;

import formularios.DecodificadorComandos;
import formularios.HTML;
import formularios.ObjetoNegocio;

public class FormularioFiltroSobre extends FormularioFiltroAbstrato {

	private HTML_SAFC html = new HTML_SAFC() {

		// Built once per template object and returned by reference on every call, so any change a
		// caller makes to it carries into later renders.
		StringBuffer sb =new StringBuffer("<!-- !id='campoListaPaginas' -->"); 
		
		public StringBuffer getFonteHTML() {
			return sb;
		}
	}; 
	
	private CampoListaObjetos campoListaPaginas = new CampoListaObjetos(this) {

		HTML_Obj htmlSimples = new HTML_Obj() {
			
			@Override
			public String getHTML() {
				return "<a href='?secao=sobre&i=<!-- !id='codigoIdentificadorLista' -->' class='laranja textoMed'><!-- !id='tituloLista' --></a><br><br>";
			}
		}; 
		
		@Override
		public ObjetoNegocio[] getObjetosNegocio() {
			return PaginaSobre.getPaginaSobre_IN((SPOPaginaSobre)null);
		}

		@Override
		public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
			return htmlSimples; 
		}
	}; 
	
	
	
	public FormularioFiltroSobre(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	/**
	 * @return the campoListaPaginas
	 */
	public CampoListaObjetos getCampoListaPaginas() {
		return campoListaPaginas;
	}

	public HTML getHtml() {
		return html;
	}
	
	

}
