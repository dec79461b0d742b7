/*
 * Builds an admin form for routes whose HTML is assembled in code rather than read from a template
 * file. The source is a run of placeholder comments, each spelling the name of one operator field
 * declared below. Five operators are created with this form as their owner. The file operator is
 * bound to the route operator, and the scheduling-image operator is bound to the scheduling-page
 * operator. Getters expose each operator.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.custom.adm.gui.oo.OperadorRoteiro;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosArquivo;
import br.com.pelsaRex.gui.oo.OperadorObjetosImagemPaginaAgendamento;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaAgendamento;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaRoteiro;
import br.com.pelsaRex.gui.oo.OperadorObjetosRoteiro;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioAdmRoteiros extends FormularioAbstratoSAFC {

	private HTML_SAFC html = new HTML_SAFC(){

		@Override
		public StringBuffer getFonteHTML() {
			StringBuffer ret = new StringBuffer();
			
			// Each !id value matches a field name of this class exactly, so a renamed field needs
			// its placeholder renamed with it.
			ret.append("<!-- !id='operadorObjetosPaginaRoteiro' -->");
			
			ret.append("<br>");
			
			ret.append("<!-- !id='operadorObjetosRoteiro' -->");
			ret.append("<!-- !id='operadorArquivo' -->");
			
			ret.append("<!-- !id='operadorPaginaAgendamento' -->");
			ret.append("<!-- !id='operadorImagemAgendamento' -->");
			
			return ret;
		}
		
	};
	
	private OperadorObjetosPaginaRoteiro operadorObjetosPaginaRoteiro = new OperadorObjetosPaginaRoteiro(this);
	
	/**
	 * Declared as OperadorRoteiro but returned by getOperadorObjetosRoteiro as
	 * OperadorObjetosRoteiro, so OperadorRoteiro must stay assignable to that type.
	 */
	private OperadorRoteiro operadorObjetosRoteiro = new OperadorRoteiro(this);
	
	/**
	 * Field initializers run top to bottom, so operadorObjetosRoteiro must stay declared above
	 * this line; otherwise null would be passed here.
	 */
	private OperadorObjetosArquivo operadorArquivo = new OperadorObjetosArquivo(this, this.operadorObjetosRoteiro);
	
	private OperadorObjetosPaginaAgendamento operadorPaginaAgendamento = new OperadorObjetosPaginaAgendamento(this);
	
	/**
	 * Same ordering rule: operadorPaginaAgendamento is already built when it is handed to the
	 * image operator.
	 */
	private OperadorObjetosImagemPaginaAgendamento operadorImagemAgendamento = new OperadorObjetosImagemPaginaAgendamento(this, this.operadorPaginaAgendamento);
	
	public FormularioAdmRoteiros(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}
	
	@Override
	public HTML getHtml() {
		return html;
	}
	
	public OperadorObjetosPaginaRoteiro getOperadorObjetosPaginaRoteiro(){
		return operadorObjetosPaginaRoteiro;
	}

	public OperadorObjetosRoteiro getOperadorObjetosRoteiro() {
		return operadorObjetosRoteiro;
	}
	
	public OperadorObjetosPaginaAgendamento getOperadorPaginaAgendamento(){
		return operadorPaginaAgendamento;
	}
	
	public OperadorObjetosImagemPaginaAgendamento getOperadorImagemAgendamento(){
		return operadorImagemAgendamento;
	}
	
	public OperadorObjetosArquivo getOperadorArquivo() {
		return operadorArquivo;
	}

}
