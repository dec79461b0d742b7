/*
 * Page admin form whose HTML is built in code from two placeholders, one for each public operator
 * field. Each operator is enabled only while the other one is in listing mode, so the two gate
 * each other.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPagina;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaSobre;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPagina extends FormularioAbstratoSAFC {

	private HTML_SAFC html = new HTML_SAFC(){
		@Override
		public StringBuffer getFonteHTML() {
			StringBuffer ret = new StringBuffer();
			
			ret.append("<!-- !id='operadorObjetosPagina' -->");

			ret.append("<br>");
			
			ret.append("<!-- !id='operadorObjetosPaginaSobre' -->");
			
			return ret;
		}
		
	};
	
	/**
	 * The override refers to operadorObjetosPaginaSobre, which is declared below. This compiles
	 * because the field is reached through the outer instance and is read only when isHabilitado
	 * is called. A call made before that field is set would see null.
	 */
	public OperadorObjetosPagina operadorObjetosPagina = new OperadorObjetosPagina(this){
		@Override
		public boolean isHabilitado() {
			return operadorObjetosPaginaSobre.isModoListagem();
		}
	};
	
	/**
	 * Mirror of the rule above: this operator is enabled only while operadorObjetosPagina is in
	 * listing mode.
	 */
	public OperadorObjetosPaginaSobre operadorObjetosPaginaSobre = new OperadorObjetosPaginaSobre(this){
		@Override
		public boolean isHabilitado() {
			return operadorObjetosPagina.isModoListagem();
		}
	};

	public FormularioPagina(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	
	@Override
	public HTML getHtml() {
		return html;
	}

	
	public OperadorObjetosPagina getOperadorObjetosPagina() {
		return operadorObjetosPagina;
	}
	
	public OperadorObjetosPaginaSobre getOperadorObjetosPaginaSobre(){
		return operadorObjetosPaginaSobre;
	}
}
