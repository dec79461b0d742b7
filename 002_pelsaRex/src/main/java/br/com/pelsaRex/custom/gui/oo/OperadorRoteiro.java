/*
 * Read-only route viewer with a list mode and a detail mode. In detail mode the route is resolved
 * from the identifier in the request and shown through _c/roteiro/roteiro.html, with its related
 * files in a list field. In list mode no object is resolved by link. The selection list then draws
 * each route with a fixed icon and a shared link row whose markers carry the identifier and title.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoListaArquivosRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaObjetosRelacionados;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaListaDiv;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosRoteiro;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.nucleo.Roteiro;

import formularios.CampoSelecionaObjeto;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorRoteiro extends OperadorObjetosRoteiro {

	private HTML_SAFC html = new HTML_SAFC( this, "_c/roteiro/roteiro.html");
	/**
	 * One shared row markup, with the roteiro icon and a link to ?secao=roteiro&sm=roteiro&i= plus
	 * the 'codigoIdentificadorLista' marker.
	 */
	private HTML_Obj htmlLista = new HTML_Obj() {
		@Override
		public String getHTML() {
			return ""
				+ "<div class='fundoTable'>" 
				+ "<div style='float:left;margin:-2px;margin-right:5px;'>" 
				+ "<img src='img/ico/icoPesqRoteiros.png' align='absmiddle'>"
				+ "</div>" 
				+ "<a href='?secao=roteiro&sm=roteiro&i=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='tituloLista' --></a></div>";
		}
	};
	/**
	 * Related files are read from getObjetoEmEdicao cast to ObjetoGenerico_IN, so this list
	 * depends on an object of that type being in edit.
	 */
	private CampoListaObjetosRelacionados campoListaArquivo = new CampoListaArquivosRelacionados(this){
		@Override
		public Object[] getObjetosLista() {
			return ( (ObjetoGenerico_IN)OperadorRoteiro.this.getObjetoEmEdicao() ).getArquivossRelacionados();
		}
	};
	
	public OperadorRoteiro(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public HTML getHTMLDetalhe() {
		return this.html;
	}

	@Override
	public ObjetoItemLista getObjetoPorLink() {
		// In list mode there is no single route to resolve, so null is returned before the
		// identifier is read.
		if ( isModoListagem() ) return null;
		return Roteiro.getRoteiro_INPorIdentficador( this.getDecodificadorSAFC().getIdObjeto() );
	}
	
	@Override
	public boolean isOperadorConsulta() {
		return true;
	}
	public CampoListaObjetosRelacionados getCampoListaArquivo() {
		return this.campoListaArquivo;
	}
	@Override
	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		// Every row uses the shared htmlLista markup, the roteiro icon and the section 'roteiro'.
		return new CampoTabelaSelecionaListaDiv(this){
			@Override
			public String getUrlImagemIconeObjeto(ObjetoNegocio oo) { return "img/ico/icoPesqRoteiros.png"; }
			@Override
			public String getSecao(ObjetoNegocio oo) { return "roteiro";}
			@Override
			public br.com.pelsaRex.gui.base.HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
				return htmlLista;
			}
		};
	}
}
