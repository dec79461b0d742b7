/*
 * Opening page for routes, rendered from the template _c/roteiro/abertura.html. It shows the last
 * PaginaRoteiro returned for this operator, with the search restricted to published pages. It also
 * exposes a list field of every route, each drawn as a linked box. All routes share one HTML_Obj,
 * so per-route values come only from the markers in its markup.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoListaObjetos;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaRoteiro;
import br.com.pelsaRex.interfaces.gui.SPORoteiro;
import br.com.pelsaRex.interfaces.nucleo.PaginaRoteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaRoteiro_IndicadorPublicacao;
import br.com.pelsaRex.nucleo.PaginaRoteiro;
import br.com.pelsaRex.nucleo.Roteiro;

import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorPaginaRoteiro extends OperadorObjetosPaginaRoteiro {

	private HTML_SAFC html = new HTML_SAFC( this, "_c/roteiro/abertura.html");
	/**
	 * One markup instance is reused for every route in the list. Image, identifier and name fill
	 * its 'imagemParaListagemRoteiro', 'codigoIdentificadorLista' and 'nomeObjeto' markers, and
	 * the link points to ?secao=roteiro&sm=roteiro&i= plus the identifier.
	 */
	private HTML_Obj htmlListaRoteiros = new HTML_Obj(){
		@Override
		public String getHTML() {
			return ""
					+ "<div id='boxHome' class='cor1' style=\"width:220px;background:url('arq.jsp?nm=<!-- !id='imagemParaListagemRoteiro' -->') no-repeat;background-color:#C3C3C3;\">"
					+ "<div id='padding'>"
					+ "<table width='205' height='160' border='0'>"
					+ "<tr valign='bottom'>"
					+ "<td><a href='?secao=roteiro&sm=roteiro&i=<!-- !id='codigoIdentificadorLista' -->' style='text-decoration:none;'><h1><!-- !id='nomeObjeto' --></h1></a></td>"
					+ "</tr>"
					+ "</table>"
					+ "</div>"
					+ "</div>"
					;
		}
	};
	/**
	 * This field initializer calls this.getFormulario(), and it runs after the superclass
	 * constructor has received the form.
	 */
	private CampoListaObjetos campoListaRoteiros = new CampoListaObjetos( this.getFormulario() ){
		@Override
		public ObjetoNegocio[] getObjetosNegocio() {
			// The null filter is cast to SPORoteiro to select that overload, so all routes are
			// listed.
			return Roteiro.getRoteiro_IN((SPORoteiro) null);
		}
		@Override
		public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
			return htmlListaRoteiros;
		}
	};
	
	public OperadorPaginaRoteiro(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public int getModoOperacao() {
		return 4;
	}

	@Override
	public ObjetoItemLista getObjetoEmEdicao() {
		PaginaRoteiro_IN [] pgns = PaginaRoteiro.getPaginaRoteiro_IN(this);
		// A null or empty result leaves no page in edit.
		if ( pgns==null || pgns.length==0 ) {
			return null;
		}
		
		// The last entry is taken when several pages match.
		return pgns[pgns.length-1];
	}

	@Override
	public HTML getHtml() {
		return this.html;
	}

	public CampoListaObjetos getCampoListaRoteiros() {
		return this.campoListaRoteiros;
	}
	
	@Override
	public String getIndicadorPublicacaoPesquisa() {
		return PaginaRoteiro_IndicadorPublicacao.PUBLICADO.getCodigoPaginaRoteiro_IndicadorPublicacao();
	}
}
