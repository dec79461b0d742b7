/*
 * Drives the editing of narratives under a theme operator. It adds two list buttons that move the
 * selected narrative up or down by changing its stored order number. It also has a linker that
 * attaches documents to the narrative in edition. The theme is read from the subordinating
 * operator's object in edition.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.custom.gui.oo.OperadorVinculacao;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosNarrativa;
import br.com.pelsaRex.gui.oo.OperadorObjetosTema;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.persistencia.NarrativaPersistido;
import br.com.pelsaRex.nucleo.Narrativa;

import formularios.HTML;
import formularios.ObjetoItemLista;

/**
 *
 *  OperadorNarrativa consiste em um objeto controlador de interface para a entidade Narrativa gerada pelo sAFc-Core.
 *  Pode usado caso seja desejo do desenvolvedor possuir controladores personalizados de entidade.
 *  É, portanto, opcional.
 *
 **/

public class OperadorNarrativa extends OperadorObjetosNarrativa {
	
	/**
	 * Página HTML de detalhe da narrativa
	 */
	private HTML_SAFC html = new HTML_SAFC(this, "_a/tema/narrativa.html");
	
	/**
	 * Moves the selected narrative up by subtracting one from the order number on its persisted
	 * object and then saving it, so order 3 becomes 2. Only the selected narrative changes, and
	 * with no selection nothing happens.
	 */
	private CampoBotaoSubmitSAFC campoBotaoSubir = new CampoBotaoSubmitSAFC(this, "Subir"){
		public boolean exec(){
			NarrativaPersistido nrrPer;
			Narrativa nrr =(Narrativa)OperadorNarrativa.this.getCampoSelecionaObjeto().getObjetoSelecionado();
			if (nrr!=null){
				nrrPer = (NarrativaPersistido)nrr.getObjetoPersistidoSAFC();
				int nrOrdem = nrrPer.getNumeroOrdemNarrativanoTema();
				nrrPer.setNumeroOrdemNarrativanoTema(nrOrdem-1);
				nrrPer.salvar();
			}
			return false;
		}
	};
	/**
	 * Works like the Subir button but adds one to the order number, so order 3 becomes 4, and then
	 * saves.
	 */
	private CampoBotaoSubmitSAFC campoBotaoDescer = new CampoBotaoSubmitSAFC(this, "Descer"){
		public boolean exec(){
			NarrativaPersistido nrrPer;
			Narrativa nrr =(Narrativa)OperadorNarrativa.this.getCampoSelecionaObjeto().getObjetoSelecionado();
			if (nrr!=null){
				nrrPer = (NarrativaPersistido)nrr.getObjetoPersistidoSAFC();
				int nrOrdem = nrrPer.getNumeroOrdemNarrativanoTema();
				nrrPer.setNumeroOrdemNarrativanoTema(nrOrdem+1);
				nrrPer.salvar();
			}
			return false;
		}
	};
	
	/**
	 * The button fields have initializers, which Java runs after the super constructor and before
	 * this body, so both buttons already exist when they are added to the list button bar.
	 */
	public OperadorNarrativa(FormularioAbstratoSAFC formularioAbstrato, OperadorObjetosTema operadorSubordinante) {
		super(formularioAbstrato, operadorSubordinante);
		this.addBotaoBotoneiraLista(this.campoBotaoSubir);
		this.addBotaoBotoneiraLista(this.campoBotaoDescer);
	}

	/**
	 * Este operador não é um operador de consulta.
	 */
	public boolean isOperadorConsulta(){
		return false;
	}
	
	/**
	 * @return Lista de narrativas do tema especificado 
	 */	
	public ObjetoItemLista[] getListaObjetos(){
		return super.getListaObjetos();
	}

	public Tema_IN getTema(){
		// Casts the subordinating operator's object in edition to a theme; if that object is not a
		// Tema_IN, the cast throws ClassCastException.
		return (Tema_IN)this.getOperadorObjetosSubordinante().getObjetoEmEdicao();
	}

	/**
	 * Controlador do HTML_SAFC, página HTML de detalhe da narrativa
	 */	
	public HTML getHTMLDetalhe(){
		return this.html;
	}

	public CampoBotaoSubmitSAFC getCampoBotaoSubir() {
		return campoBotaoSubir;
	}

	public CampoBotaoSubmitSAFC getCampoBotaoDescer() {
		return campoBotaoDescer;
	}

	/**
	 * Links documents to the narrative in edition. Both lists are read from the narrative, while
	 * linking and unlinking are called on the document with the narrative as argument. This
	 * initializer also runs before the constructor body.
	 */
	private OperadorVinculacao<Documento_IN, Narrativa_IN> vinculadorDocumentos = new OperadorVinculacao<Documento_IN, Narrativa_IN>(this){
		
		public Documento_IN[] getObjetosVinculados(){
			return (((Narrativa_IN)this.getObjetoEmEdicao()).getDocumentos_NxN_NarrativassRelacionados());
		}
		
		public Documento_IN[] getObjetosDesvinculados(){
			return (((Narrativa_IN)this.getObjetoEmEdicao()).getDocumentos_NxN_NarrativassNaoRelacionados());
		}
		
		public void vincular(Narrativa_IN narr, Documento_IN doc){
			doc.vincularNarrativas_NxN_Documentos(narr);
		}
	
		public void desvincular(Narrativa_IN narr, Documento_IN doc){
			doc.desvincularNarrativas_NxN_Documentos(narr);
		}

	};

	/**
	 * These getters pass the linker's fields through unchanged, so the document lists and buttons
	 * are reached through this operator.
	 */
	public CampoSelecionaObjetoSAFC<Documento_IN> getCampoSelecionaObjetosDesvinculados() {
		return vinculadorDocumentos.getCampoSelecionaObjetosDesvinculados();
	}

	public CampoSelecionaObjetoSAFC<Documento_IN> getCampoSelecionaObjetosVinculados() {
		return vinculadorDocumentos.getCampoSelecionaObjetosVinculados();
	}


	public CampoBotaoSubmitSAFC getCampoBotaoVincular() {
		return vinculadorDocumentos.getCampoBotaoVincular();
	}


	public CampoBotaoSubmitSAFC getCampoBotaoDesvincular() {
		return vinculadorDocumentos.getCampoBotaoDesvincular();
	}
}
