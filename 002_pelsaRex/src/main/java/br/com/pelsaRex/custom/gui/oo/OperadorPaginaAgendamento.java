/*
 * Read-only scheduling page backed by the template file _c/roteiro/agendamento.html. It shows the
 * first PaginaAgendamento returned for this operator and restricts the search to published pages.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaAgendamento;
import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IndicadorPublicacao;
import br.com.pelsaRex.nucleo.PaginaAgendamento;

import formularios.HTML;
import formularios.ObjetoItemLista;

public class OperadorPaginaAgendamento extends OperadorObjetosPaginaAgendamento {

	private HTML_SAFC html = new HTML_SAFC( this, "_c/roteiro/agendamento.html");

	public OperadorPaginaAgendamento(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}


	@Override
	public ObjetoItemLista getObjetoEmEdicao() {
		// The operator itself is passed as the search parameter, and a null or empty result leaves
		// no object in edit.
		PaginaAgendamento_IN [] pngs = PaginaAgendamento.getPaginaAgendamento_IN(this);
		if ( pngs!=null && pngs.length>0 ){
			return pngs[0];
		}else{
			return null;
		}
	}

	@Override
	public int getModoOperacao() {
		return 4;
	}

	@Override
	public HTML getHtml() {
		return this.html;
	}
	
	@Override
	public String getIndicadorPublicacaoPesquisa() {
		// Prefixes '=' to the published indicator's list identifier, which gives an equality
		// condition string.
		return "="+PaginaAgendamento_IndicadorPublicacao.PUBLICADO.getCodigoIdentificadorLista();
	}
}
