/*
 * Shows the available themes as a card list and resolves the theme the user picked. In listing
 * mode, each theme is drawn as a card whose link reloads the page with a "tm" parameter. getTema
 * reads that parameter back to look up the theme. The page itself comes from the fixed template
 * "_c/tema/oo.html", which getHtml returns in every mode.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosLista;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosTema;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.nucleo.Tema;

import formularios.CampoSelecionaObjeto;
import formularios.HTML;
import formularios.ObjetoNegocio;

public class OperadorTema extends OperadorObjetosTema {
	
	private HTML_SAFC html = new HTML_SAFC(this, "_c/tema/oo.html");
		
	public OperadorTema(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);		
	}
	
	@Override
	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		
		// The list field turns off both the outer table and its title, so only the per-theme cards
		// are written out.
		return new CampoTabelaSelecionaObjetosLista(this) {
			
			HTML_Obj htmlSimples = new HTML_Obj(){
				
				public String getHTML(){
					// Each listed theme's card links back to the current URL, without any earlier "tm",
					// with "&tm=" plus its NumeroTema appended, which getTema reads from the "tm" parameter.
					return "<div id='boxHome' class='cor1' style='width:224px;background:url(\"arq.jsp?nm=<!-- !id='ImagemFundoTema' -->\") no-repeat;background-color:#00AEE7;'><div id='padding'><table width='205' height='160' border='0'><tr valign='bottom'><td><a href='javascript:document.location.href=document.location.href.replace(/&tm=[^&]*/g,\"\")+\"&tm=<!-- !id='NumeroTema' -->\"' style='text-decoration:none;'><!-- !id='TextoDescricaoTema' --><h1><!-- !id='NomeTema' --></h1></a></td></tr></table></div></div>\n";
				}
				
			};
			
			@Override
			public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {				
				// One HTML_Obj instance is returned for every object, so it must not keep any
				// per-object state.
				return htmlSimples;
			}
			
			 public boolean usarTabelaExterna() {			
				    return false;
			 }
			
			@Override
			public boolean criarTituloTabelaExterna() {				
				return false;
			}
			
			public boolean isHabilitado(){
				// The field is enabled only while the enclosing operator is in listing mode, so
				// the cards never show in other modes.
				return OperadorTema.this.isModoListagem();
			}
			
		};
	}
	
	public Tema_IN getTema(){
		
		// The raw "tm" string is passed on unchanged; when the page was opened without a card
		// click, no "tm" parameter is present.
		String nrTema = this.getDecodificadorSAFC().getParameter("tm");
		
		return Tema.getTema_INPorIdentficador(nrTema);
		
	}
	
	@Override
	public HTML getHtml() {		
		return html;
	}
	
	@Override
	public int getModoOperacao() {
		// This only delegates, so the mode is exactly the one the superclass reports.
		return super.getModoOperacao();
	}
	
}
