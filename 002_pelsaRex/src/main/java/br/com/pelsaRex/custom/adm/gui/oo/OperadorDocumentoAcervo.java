/*
 * Shows the document collection read-only. The list comes from the core, filtered by the form
 * active in the submenu area. Each document is rendered in an outer table as an icon plus a name
 * from one shared template, with a comment as the title and an empty footer.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.custom.gui.forms.FormularioFiltroAcervo;
import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosLista;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosDocumento;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.nucleo.NucleoEstendidoSAFC;

import formularios.CampoSelecionaObjeto;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorDocumentoAcervo extends OperadorObjetosDocumento{

	public OperadorDocumentoAcervo(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	public boolean isOperadorConsulta() {
		return false;
	}

	public boolean isEdicaoBloqueada() {
		return true;
	}
	 
	public ObjetoItemLista[] getListaObjetos() {
		// The active submenu form must be a FormularioFiltroAcervo or the cast throws; a new core
		// object is created on every call.
		FormularioFiltroAcervo formFiltro = (FormularioFiltroAcervo) getDecodificadorSAFC().getFormularioAtivoPorArea("submenu");
		NucleoEstendidoSAFC nucleoSAFC = new NucleoEstendidoSAFC();
		return nucleoSAFC.getDocumentos(formFiltro);
	}
	
	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		
		// A new table field is built on each call; its row template carries the urlIcone and
		// nomeObjeto placeholders.
		return new CampoTabelaSelecionaObjetosLista(this){
			
			HTML_Obj htmlSimples = new HTML_Obj(){
					public String getHTML() {
						return "<div class='fundoTable'>"+
						"<div style='float:left;margin:-2px;margin-right:5px;'><img src='<!-- !id='urlIcone'  -->' align='absmiddle'></div> "+
						"<!-- !id='nomeObjeto' --></div>\n "; 
					}
				};
			
			HTML_Obj htmlTitulo = new HTML_Obj(){
				public String getHTML() {
					return "<!-- título -->";
				}
			};

			
			public HTML_Obj getHTMLTitulo() {
				return htmlTitulo;
			}
			
			public HTML_Obj getHTMLRodape() {
				return  new HTML_Obj(){
					public String getHTML() {
						return ""; 
					}
				};
						
			}
			
			// Every document gets the same htmlSimples instance; the argument must be a
			// Documento_IN or the cast throws.
			public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
			
				Documento_IN doc = (Documento_IN)objetoNegocio;
				return htmlSimples;
				
			}
			
			public boolean usarTabelaExterna() {
				return true;
			}
			
			public boolean criarTituloTabelaExterna() {
				return false;
			}

			
		};
	}

}
