/*
 * Opening-page admin form loaded from a template path, with a page operator and a tile operator
 * bound to it. Both operators are anonymous subclasses whose isOperadorConsulta returns false.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.custom.adm.gui.oo.OperadorAzuleijo;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAzuleijo;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaAbertura;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPaginaAbertura extends FormularioAbstratoSAFC  {

	private HTML_SAFC html = new HTML_SAFC(this, "paginaAbertura/form.html");
	
	private OperadorObjetosPaginaAbertura operador = new OperadorObjetosPaginaAbertura(this){
		@Override
		public boolean isOperadorConsulta() {
			return false;
		}
	};
	
	/**
	 * operador is initialized on the line above, so the tile operator receives the built instance
	 * rather than null.
	 */
	private OperadorAzuleijo operadorAzuleijo = new OperadorAzuleijo(this, this.operador){
		@Override
		public boolean isOperadorConsulta() {
			return false;
		}
	};

	public FormularioPaginaAbertura(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}
	
	
	public OperadorObjetosPaginaAbertura getOperadorObjetosPaginaAbertura() {
		return operador;
	}
	
	/**
	 * Returns the OperadorAzuleijo through its parent type, OperadorObjetosAzuleijo.
	 */
	public OperadorObjetosAzuleijo getOperadorObjetosAzuleijo(){
		return operadorAzuleijo;
	}
	
	@Override
	public HTML getHtml() {
		return html;
	}
	


}
