/*
 * Lists the themes linked to a generic object held by an external operator and lets the user link
 * or unlink them. One flag, modoAdicionarTema, switches between a blocked view and editing: Editar
 * sets it and Fechar clears it. The flag enables the Vincular and Desvincular buttons and the
 * unlinked-theme table, and it chooses the HTML template. Linking takes one theme from that table,
 * while unlinking takes the themes selected in this operator's own list. The generic object is
 * fetched again from the external operator on each call.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosObjetoGenerico;
import br.com.pelsaRex.gui.oo.OperadorObjetosTema;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import formularios.HTML;
import formularios.ListaIdentificada;
import formularios.ObjetoItemLista;

/**
 *
 *  Controlador da lista de temas vinculados a um objeto genérico,
 *  permitindo vincular e desvincular temas desse objeto.
 *
 **/

public class OperadorTemaObjeto extends OperadorObjetosTema{

	private HTML_SAFC htmlLista = new HTML_SAFC(this, "_c/tema/temaObjeto.html");
	
	/**
	 * Controlador externo do objeto genérico em edição
	 */
	private OperadorObjetosObjetoGenerico operadorObjetosObjetoGenerico = null;
	
	/**
	 * Field initializers, including the button fields declared further down, run before this body,
	 * so the buttons added here are not null. The external operator stored here is read by the
	 * inner classes only when their methods run.
	 */
	public OperadorTemaObjeto(FormularioAbstratoSAFC formularioAbstrato, OperadorObjetosObjetoGenerico operadorObjetosObjetoGenerico){
		super(formularioAbstrato);
		this.operadorObjetosObjetoGenerico = operadorObjetosObjetoGenerico;
		this.addBotaoBotoneiraLista(this.campoBotaoAssociarTemas);
		this.addBotaoBotoneiraLista(this.campoBotaoFecharTemas);
		this.addBotaoBotoneiraLista(this.campoBotaoVincular);
		this.addBotaoBotoneiraLista(this.campoBotaoDesvincular);
	}
	
	/**
	 * Table of themes not yet linked; it is enabled only while editing is unblocked, that is while
	 * modoAdicionarTema is true.
	 */
	private CampoTabelaSelecionaObjetosSAFC campoTabelaSelecionaObejtosNaoVinculados = new CampoTabelaSelecionaObjetosSAFC(this){
		
		public boolean isHabilitado(){
			return !isEdicaoBloqueada();
		}
		
		public ListaIdentificada[] getObjetosPossiveis(){
			return (ListaIdentificada[])(Object)(((ObjetoGenerico_IN)operadorObjetosObjetoGenerico.getObjetoEmEdicao()).getTemas_NxN_ObjetossNaoRelacionados()); 
		}
		
		// Reloads the possible values from the generic object before building the code, so the
		// table shows links changed since it was last drawn.
		public String getCodigo(){
			this.setValoresPossiveis(getObjetosPossiveis());
			return super.getCodigo();
		}
		
		public boolean isModoDetalhado(){
			return false;
		}
		
		// Adds size='5' to the parent's parameter string.
		public String getParms(){
			return super.getParms() + " size='5' ";
		}

	};
	
	public boolean isOperadorConsulta(){
		return false;
	}
	
	public boolean isModoAdicionarTema(){
		return modoAdicionarTema;
	}
	
	private boolean modoAdicionarTema = false;
	
	/**
	 * Editar turns editing on and stays disabled while it is already on; Fechar below does the
	 * reverse.
	 */
	private CampoBotaoSubmitSAFC campoBotaoAssociarTemas = new CampoBotaoSubmitSAFC(this, "Editar"){
		public boolean exec(){
			modoAdicionarTema = true;
			return false;
		}
		public boolean isHabilitado(){
			return !modoAdicionarTema;
		}
	};

	public CampoBotaoSubmitSAFC getCampoBotaoAssociarTema(){
		return campoBotaoAssociarTemas;
	}
	
	private CampoBotaoSubmitSAFC campoBotaoFecharTemas = new CampoBotaoSubmitSAFC(this, "Fechar"){
		public boolean exec(){
			modoAdicionarTema = false;
			return false;
		}
		public boolean isHabilitado(){
			return modoAdicionarTema;
		}
	};
	
	public CampoBotaoSubmitSAFC getCampoBotaoFecharTemas(){
		return campoBotaoFecharTemas;
	}

	public int getModoOperacao() {
		return 1;
	}	
	
	private CampoBotaoSubmitSAFC campoBotaoVincular = new CampoBotaoSubmitSAFC(this, "Vincular"){
		public boolean exec(){
			ObjetoGenerico_IN objGen = (ObjetoGenerico_IN)(operadorObjetosObjetoGenerico.getObjetoEmEdicao());
			// Takes the single selected theme from the unlinked table; with no selection nothing
			// is linked.
			Object tema = getCampoTabelaSelecionaObejtosNaoVinculados().getObjetoSelecionado();
			if (tema!=null){
				objGen.vincularTemas_NxN_Objetos((Tema_IN)tema);
			};
			return false;
		}
		public boolean isHabilitado(){
			return modoAdicionarTema;
		}
	};
	
	private CampoBotaoSubmitSAFC campoBotaoDesvincular = new CampoBotaoSubmitSAFC(this, "Desincular"){
		public boolean exec(){
			ObjetoGenerico_IN objGen = (ObjetoGenerico_IN)(operadorObjetosObjetoGenerico.getObjetoEmEdicao());
			// Unlinks every theme selected in this operator's list of linked themes, one call per
			// theme.
			Object[] temas = getCampoSelecionaObjeto().getObjetosSelecionados();
			for (int i=0;i<temas.length;i++){
				objGen.desvincularTemas_NxN_Objetos((Tema_IN)temas[i]);
			}
			return false;
		}
		public boolean isHabilitado(){
			return modoAdicionarTema;
		}
	};

	
	public CampoBotaoSubmitSAFC getCampoBotaoVincular(){
		return campoBotaoVincular;
	}
	
	/**
	 * While editing is blocked the superclass template is returned; while editing, temaObjeto.html
	 * is used.
	 */
	public HTML getHtml(){
		if (isEdicaoBloqueada())
			return super.getHtml();
		return this.htmlLista;
	}
	
	/**
	 * The list shown is the set of themes already linked to the external generic object.
	 */
	public ObjetoItemLista[] getListaObjetos() {
		return ((ObjetoGenerico_IN)operadorObjetosObjetoGenerico.getObjetoEmEdicao()).getTemas_NxN_ObjetossRelacionados();
	}
	
	public CampoTabelaSelecionaObjetosSAFC getCampoTabelaSelecionaObejtosNaoVinculados(){
		return campoTabelaSelecionaObejtosNaoVinculados;
	}
	
    /**
     * This operator is enabled only when the external generic-object operator is in visualization
     * mode.
     */
    public boolean isHabilitado(){
        return this.operadorObjetosObjetoGenerico.isModoVisualizacao();
    }   
    public boolean isEdicaoBloqueada(){
        return !this.isModoAdicionarTema();
    }
    
	public CampoBotaoSubmitSAFC getCampoBotaoDesvincular(){
		return campoBotaoDesvincular;
	}

}
