/*
 * Manages the themes linked to the generic object that another operator, passed into the
 * constructor, is editing. The linked themes are always listed. When the user presses "Editar",
 * the modoAdicionarTema flag turns on. That shows a selector of unlinked themes, a button that
 * links the one selected, and a button that unlinks the themes checked in the list; "Fechar" turns
 * the flag off again. isEdicaoBloqueada is derived from this flag, and both the template choice in
 * getHtml and the enabling of the selector depend on it. Every list and button reads the object
 * through operadorObjetosObjetoGenerico.getObjetoEmEdicao() at call time, so that operator must
 * have an object loaded before rendering or running a button.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosLista;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosObjetoGenerico;
import br.com.pelsaRex.gui.oo.OperadorObjetosTema;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import formularios.CampoSelecionaObjeto;
import formularios.HTML;
import formularios.ListaIdentificada;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorTemaObjeto extends OperadorObjetosTema {
	
	/**
	 * HTML usado quando a edição dos temas está liberada.
	 */
	private HTML_SAFC htmlLista = new HTML_SAFC(this, "_c/tema/temaObjeto.html");

	/**
	 * Operador de objetos que referencia este operador.
	 */
	private OperadorObjetosObjetoGenerico operadorObjetosObjetoGenerico = null;
	
	/**
	 * Campo de seleção dos temas ainda não vinculados ao objeto.
	 */
	private CampoTabelaSelecionaObjetosSAFC campoTabelaSelecionaObejtosNaoVinculados = new CampoTabelaSelecionaObjetosSAFC(this) {
		
		@Override
		public boolean isHabilitado() {
			
			// The selector is enabled only in add-theme mode, because isEdicaoBloqueada is the
			// negation of modoAdicionarTema.
			return ! OperadorTemaObjeto.this.isEdicaoBloqueada();
			
		}
				
		public ListaIdentificada[] getObjetosPossiveis() {
			
			ObjetoGenerico_IN objGen = (ObjetoGenerico_IN) ( operadorObjetosObjetoGenerico.getObjetoEmEdicao() );
			
			// The cast through Object always compiles, but at run time it succeeds only if the
			// returned array's actual type is ListaIdentificada[] or a subtype of it.
			return (ListaIdentificada[]) (Object) objGen.getTemas_NxN_ObjetossNaoRelacionados(); 
			
		}
		
		@Override
		public String getCodigo() {
			
			// The options are reloaded before every render, so a theme linked by "Vincular" drops
			// out of this selector on the next page.
			this.setValoresPossiveis( this.getObjetosPossiveis() );
			
			return super.getCodigo();
			
		}
		
		public boolean isModoDetalhado() {			
			return false;
		}
		
		public String getParms(){
			
			return super.getParms()+" size='5' ";
			
		}
		
	};
		
	/**
	 * Form que recebe o campo
	 * 
	 * @param formularioAbstrato
	 */
	public OperadorTemaObjeto(FormularioAbstratoSAFC formularioAbstrato, OperadorObjetosObjetoGenerico operadorObjetosObjetoGenerico ) {
		
		super(formularioAbstrato);
		
		this.operadorObjetosObjetoGenerico = operadorObjetosObjetoGenerico;
		
		// All instance field initializers run before this constructor body, including those
		// written below it, so the four buttons are already built when they are registered here.
		this.addBotaoBotoneiraLista( this.campoBotaoAssociarTemas );
		this.addBotaoBotoneiraLista( this.campoBotaoFecharTemas );
		this.addBotaoBotoneiraLista( this.campoBotaoVincular );
		this.addBotaoBotoneiraLista( this.campoBotaoDesvincular );
		
	}
		
	/**
	 * This starts as false, so the operator opens with editing locked, showing the plain list and
	 * the superclass template.
	 */
	private boolean modoAdicionarTema = false;
	
	public boolean isModoAdicionarTema() {
		return this.modoAdicionarTema;
	}
	
	private CampoBotaoSubmitSAFC campoBotaoAssociarTemas = new CampoBotaoSubmitSAFC(this,"Editar") {
		
		@Override
		public boolean exec() {
			
			OperadorTemaObjeto.this.modoAdicionarTema = true;
			
			return false;
		}
		
		public boolean isHabilitado() {
		
			// "Editar" is enabled exactly when "Fechar", "Vincular" and "Desincular" are disabled,
			// so the user sees either the edit entry point or the edit controls, never both.
			return ! OperadorTemaObjeto.this.modoAdicionarTema;
			
		}
		
	};
	
	/**
	 * Botão de associação de Temas.
	 * @return
	 */
	public CampoBotaoSubmitSAFC getCampoBotaoAssociarTema(){
		
		return this.campoBotaoAssociarTemas;
		
	}
	
	private CampoBotaoSubmitSAFC campoBotaoFecharTemas = new CampoBotaoSubmitSAFC(this,"Fechar") {
		
		@Override
		public boolean exec() {
			
			OperadorTemaObjeto.this.modoAdicionarTema = false;
			
			return false;
			
		}
		
		public boolean isHabilitado() {
			
			return OperadorTemaObjeto.this.modoAdicionarTema;
			
		}
		
	};
		
	public CampoBotaoSubmitSAFC getCampoBotaoFecharTemas(){
		
		return this.campoBotaoFecharTemas;
		
	}
	
	@Override
	public int getModoOperacao() {
		
		// The mode is fixed at 1 whatever the superclass would report.
		return 1;
		
	}
	
	private CampoBotaoSubmitSAFC campoBotaoVincular = new CampoBotaoSubmitSAFC(this,"Vincular"){
		
		@Override
		public boolean exec() {
			
			ObjetoGenerico_IN objGen = (ObjetoGenerico_IN) OperadorTemaObjeto.this.operadorObjetosObjetoGenerico.getObjetoEmEdicao();
			
			// Only a single selection is read from the unlinked-theme selector; if nothing is
			// selected, no link is made.
			Object tema = OperadorTemaObjeto.this.getCampoTabelaSelecionaObejtosNaoVinculados().getObjetoSelecionado();
			
			if ( tema != null ) {
				
				objGen.vincularTemas_NxN_Objetos( (Tema_IN) tema  );
				
			}
			
			return false;
			
		}
		
		public boolean isHabilitado() {
			
			return OperadorTemaObjeto.this.modoAdicionarTema;
			
		}
		
	};
	
	public CampoBotaoSubmitSAFC getCampoBotaoVincular(){
		
		return campoBotaoVincular;
		
	}
				
	private CampoBotaoSubmitSAFC campoBotaoDesvincular = new CampoBotaoSubmitSAFC(this,"Desincular") {
		
		@Override
		public boolean exec() {
						
			ObjetoGenerico_IN objGen = (ObjetoGenerico_IN) OperadorTemaObjeto.this.operadorObjetosObjetoGenerico.getObjetoEmEdicao();
			
			// Each object checked in the linked-theme list is unlinked in turn; an empty selection
			// unlinks nothing.
			Object[] temas = OperadorTemaObjeto.this.getCampoSelecionaObjeto().getObjetosSelecionados();
			
			for ( int i = 0 ; i < temas.length ; i++ ) {
				
				objGen.desvincularTemas_NxN_Objetos( (Tema_IN) temas[i]);
				
			}
			
			return false;
			
		}
		
		public boolean isHabilitado() {
			
			return OperadorTemaObjeto.this.modoAdicionarTema;
			
		}
	
	};
	
	public CampoBotaoSubmitSAFC getCampoBotaoDesvincular(){
		
		return this.campoBotaoDesvincular;
		
	}
	

	/*(non-Javadoc)
	 * @see br.com.pelsaRex.gui.oo.OperadorObjetosTema#getHtml()
	 */
	@Override
	public HTML getHtml() {
		
		// While editing is locked, the superclass template is used; otherwise htmlLista is.
		if ( this.isEdicaoBloqueada() ) {
			
			return super.getHtml();
			
		}
		
		return this.htmlLista;
		
	}
		
	@Override
	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		
		return new CampoTabelaSelecionaObjetosLista(this) {
			
			HTML_Obj htmlSimples = new HTML_Obj(){
				
				public String getHTML(){
					return "<a href=\"\"><!-- !id='nomeTema'  --> </a><br> \n ";
				}
				
			};
			
			HTML_Obj htmlTitulo = new HTML_Obj() {
				
				public String getHTML() {
					
					// The title opens a "box" div that the footer in getHTMLRodape closes, so the
					// linked themes are rendered inside that div.
					return "<!-- título --><h3 class=\"azul\">Temas</h3> <div id=\"box\">";
					
				}
				
			};
			
			@Override
			public HTML_Obj getHTMLTitulo(){
				
				return this.htmlTitulo;
				
			}
			
			@Override
			public HTML_Obj getHTMLRodape() {
				// A new object is built on each call; it outputs only the closing tag that matches
				// the title's opening div.
				return new HTML_Obj() {
					@Override
					public String getHTML() {
						return "</div>";
					}
				};
			}
			
			@Override
			public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {				
				return htmlSimples;
			}
			
			 public boolean usarTabelaExterna() {			
				    return true;
			 }
			
			@Override
			public boolean criarTituloTabelaExterna() {				
				return false;
			}
			
		};
	}
	
	/**
	 * @return Objetos associados a esta classe.
	 */
	@Override
	public ObjetoItemLista[] getListaObjetos() {
		
		// The list is read fresh from the edited object on each call, so links and unlinks show up
		// on the next render.
		return ( (ObjetoGenerico_IN) operadorObjetosObjetoGenerico.getObjetoEmEdicao() ).getTemas_NxN_ObjetossRelacionados();
		
	}
	
	public CampoTabelaSelecionaObjetosSAFC getCampoTabelaSelecionaObejtosNaoVinculados(){
		
		return this.campoTabelaSelecionaObejtosNaoVinculados;
		
	}
	
	@Override
	public boolean isHabilitado() {
		
		// The whole operator is enabled only while the generic-object operator is in visualization
		// mode.
		return this.operadorObjetosObjetoGenerico.isModoVisualizacao();
		
	}
	
	@Override
	public boolean isEdicaoBloqueada() {
		
		// Editing is locked whenever the user is not in add-theme mode.
		return ! this.isModoAdicionarTema();
		
	}
		
}
