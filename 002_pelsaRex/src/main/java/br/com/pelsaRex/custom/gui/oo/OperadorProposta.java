/*
 * Read-only proposal page showing the first Proposta matched by FiltroPropostaPublicada.filtro, or
 * nothing when none match. The template has a single 'campoTextoPaginaProposta' slot.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosProposta;
import br.com.pelsaRex.interfaces.nucleo.Proposta_IN;
import br.com.pelsaRex.nucleo.Proposta;

import formularios.ObjetoItemLista;

public class OperadorProposta extends OperadorObjetosProposta {

	private HTML_SAFC html = new HTML_SAFC() {
		// The buffer is built once per instance and returned as-is on each call.
		StringBuffer sb = new StringBuffer("" 
				+ "<div id='box'>" 
				+ "	<div style='float:left;'>"
				+ "		<!-- !id='campoTextoPaginaProposta' -->"
				+ "	</div>"
				+ "</div>");

		public StringBuffer getFonteHTML() {
			return sb;
		}
	};


	public OperadorProposta(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}
	
	@Override
	public ObjetoItemLista getObjetoEmEdicao() {
		Proposta_IN [] ps = Proposta.getProposta_IN(FiltroPropostaPublicada.filtro);
		// Only the first match is shown, and any later proposals are ignored.
		if ( ps.length>0 ) return ps[0];
		return null;
	}
	
	@Override
	public HTML_SAFC getHtml() {
		return html;
	}
	
	@Override
	public int getModoOperacao() {
		return 4;
	}


	
	
}
