/*
 * Configures a search results view over generic objects. A fixed HTML layout holds slots for an
 * object selection field and page selection. The list field is built per call, and each row picks
 * its icon, section and markup from the object's type code. Document-type objects take their icon
 * from the document type, found by list identifier, and keep the inherited row markup. Other types
 * get a link row built here, and that row's markup calls back into getUrlImagemIconeObjeto, so the
 * icon rules and the link rules work together.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaListaDiv;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosObjetoGenerico;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_CodigoTipoObjeto;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.nucleo.Documento;

import formularios.CampoSelecionaObjeto;
import formularios.HTML;
import formularios.ObjetoNegocio;

public class OperadorObjetosBusca extends OperadorObjetosObjetoGenerico {

	/**
	 * This is the layout returned by getHtml. The 'campoSelecionaObjeto' and 'campoSelecaoPagina'
	 * markers are slots in the template, and a new StringBuffer is built on every call.
	 */
	private HTML_SAFC html = new HTML_SAFC() {
		public StringBuffer getFonteHTML() {
			return new StringBuffer(""
							+ "<div id='box'>"
									+ "<div style='float:left;width:100%;'> <!-- !id='campoSelecionaObjeto' --></div> "
									+ "<!-- !id='campoSelecaoPagina' -->"
									+ "</div>");
		}
	};

	
	public OperadorObjetosBusca(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}
	
	@Override
	public HTML getHtml() {
		return this.html;
	}
	
	@Override
	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		// A new field instance is built on each call, with both external-table options turned off.
		return new CampoTabelaSelecionaListaDiv(this){
			@Override
			public boolean usarTabelaExterna() {
				return false;
			}
			@Override
			public boolean criarTituloTabelaExterna() {
				return false;
			}
			@Override
			public String getUrlImagemIconeObjeto(ObjetoNegocio oo) {
				
				// For a document, the icon comes from its type. If the lookup by list identifier
				// returns null, control falls through to the remaining type checks.
				if ( ((ObjetoGenerico_IN)oo).getCodigoTipoObjeto()==ObjetoGenerico_CodigoTipoObjeto.DOCUMENTO.getCodigoObjetoGenerico_CodigoTipoObjeto()){
					Documento_IN doc = Documento.getDocumento_INPorIdentficador(oo.getCodigoIdentificadorLista());
					if ( doc!=null ){ 
						return doc.getTipoDocumento().getUrlIcone();
					}
				}
				if ( ((ObjetoGenerico_IN)oo).getCodigoTipoObjeto()==ObjetoGenerico_CodigoTipoObjeto.ATIVIDADE.getCodigoObjetoGenerico_CodigoTipoObjeto()){ return "img/ico/icoPesqAtividade.png"; }
				else if ( ((ObjetoGenerico_IN)oo).getCodigoTipoObjeto()==ObjetoGenerico_CodigoTipoObjeto.EXPERIENCIA.getCodigoObjetoGenerico_CodigoTipoObjeto()){ return "img/ico/icoPesqEscola.png"; }
				else if ( ((ObjetoGenerico_IN)oo).getCodigoTipoObjeto()==ObjetoGenerico_CodigoTipoObjeto.ROTEIRO.getCodigoObjetoGenerico_CodigoTipoObjeto()){ return "img/ico/icoPesqRoteiros.png"; }
				// This is the default icon for any type code not matched above.
				return "img/ico/icoPesqEscola.png";
				
			}
			
			@Override
			public String getSecao(ObjetoNegocio oo) {
				return "acervo";
			}
			
			@Override
			public HTML_Obj getHTMLObjeto(final ObjetoNegocio obj) {
				// Document objects keep the inherited row markup, so only other types reach the
				// custom link row below.
				if ( ( (ObjetoGenerico_IN)obj ).getCodigoTipoObjeto()==ObjetoGenerico_CodigoTipoObjeto.DOCUMENTO.getCodigoObjetoGenerico_CodigoTipoObjeto()) return super.getHTMLObjeto(obj);
				
				String sessao = "";
				String subMenu = "";
				final ObjetoGenerico_IN obj2 = (ObjetoGenerico_IN)obj;
				switch (obj2.getCodigoTipoObjeto()) {
					case 3: sessao = "escola";subMenu = "atvd"; break;
					case 4: sessao = "escola";subMenu = "exp"; break;
					case 7: sessao = "roteiro";subMenu = "roteiro"; break;
					// Any type code other than 3, 4 or 7 yields no row markup, so null is
					// returned.
					default: return null;
				}
				// These are final copies so that the anonymous HTML_Obj below can capture them.
				final String sessao_ = sessao;
				final String subMenu_ = subMenu;
				
				return new HTML_Obj() {
					@Override
					public String getHTML() {
						
						// The row shows the icon from getUrlImagemIconeObjeto and a link built
						// from the chosen strings. For code 7 the query becomes
						// ?secao=roteiro&sm=roteiro&i= followed by the 'codigoIdentificadorLista'
						// marker.
						return new StringBuilder("")
								.append("<div class='fundoTable'>")
								.append("<div style='float:left;margin:-2px;margin-right:5px;'>")
								.append("<img src='"+getUrlImagemIconeObjeto(obj2)+"' align='absmiddle'>")
								.append("</div>")
								.append("<a href='?secao="+sessao_+"&sm="+subMenu_+"&i=<!-- !id='codigoIdentificadorLista' -->'>")
								.append("<!-- !id='tituloLista' -->")
								.append("</a>")
								.append("</div>")
								.toString() ;

							} 

						};
				
			}
		};
		}

	}
