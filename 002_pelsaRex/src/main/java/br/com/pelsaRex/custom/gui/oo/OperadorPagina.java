/*
 * Shows one 'about' page read-only, rendered through a fixed template with name and description
 * slots. The page comes from the identifier decoded from the request. When there is no identifier,
 * it comes from the first entry of the unfiltered PaginaSobre list.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPagina;
import br.com.pelsaRex.interfaces.gui.SPOPaginaSobre;
import br.com.pelsaRex.interfaces.nucleo.PaginaSobre_IN;
import br.com.pelsaRex.nucleo.PaginaSobre;

import formularios.HTML;
import formularios.ObjetoItemLista;

public class OperadorPagina extends OperadorObjetosPagina {

	/**
	 * The template buffer is created once per instance, and the same StringBuffer is returned on
	 * every call.
	 */
	private HTML_SAFC html = new HTML_SAFC() {
		StringBuffer sb = new StringBuffer("" 
				+ "<div id='box'>" 
				+ "	<span class='laranja textoGde' style='font-weight:bold;'><!-- !id='campoNomeObjeto' --></span><br><br>" 
				+ "	<div style='float:left;'>" 
				+ "		<!-- !id='campoTextoDescricaoObjeto' -->" 
				+ "	</div>" 
				+ "</div>"
				);
		public StringBuffer getFonteHTML() {
			return sb;
		}
	};

	public OperadorPagina(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public boolean isOperadorConsulta() {
		return true;
	}

	@Override
	public int getModoOperacao() {
		return 4;
	}
	
	@Override
	public ObjetoItemLista getObjetoEmEdicao() {
		String id = getDecodificadorSAFC().getIdObjeto();
		if ( id==null ){
			// The null filter is cast so the SPOPaginaSobre overload is chosen, and the first
			// entry then serves as the default page.
			PaginaSobre_IN [] pgns = PaginaSobre.getPaginaSobre_IN((SPOPaginaSobre) null);
			return pgns[0].getPagina();
		}else{
			return PaginaSobre.getPaginaSobre_INPorIdentficador(id).getPagina();
		}
	}

	@Override
	public HTML getHtml() {
		return this.html;
	}
}
