package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosRoteiro;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import formularios.HTML;

/**
 * 
 *  OperadorRoteiro consiste em um objeto controlador de interface para a entidade Roteiro gerada pelo sAFc-Core.
 *  Pode usado caso seja desejo do desenvolvedor possuir controladores personalizados de entidade.
 *  É, portanto, opcional.
 *
 **/

public class OperadorRoteiro extends OperadorObjetosRoteiro{
	
	/**
	 * Página HTML de detalhe do roteiro
	 */
	private HTML_SAFC html = new HTML_SAFC(this, "_a/roteiro/detalhe.html");
	
	public OperadorRoteiro(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	/**
	 * Controlador do HTML_SAFC, página HTML de detalhe do roteiro
	 */	
	public HTML getHTMLDetalhe(){
		return this.html;
	}

	/**
	 * Links themes to the roteiro being edited. The four getters below only expose this linker's
	 * fields and buttons, so the page can show them.
	 */
	private OperadorVinculacaoObjetosGenericosTema vinculadorTema = new OperadorVinculacaoObjetosGenericosTema(this);

	public CampoSelecionaObjetoSAFC<Tema_IN> getCampoSelecionaTemaDesvinculados(){
		return vinculadorTema.getCampoSelecionaObjetosDesvinculados();
	}
	
	public CampoSelecionaObjetoSAFC<Tema_IN> getCampoSelecionaTemaVinculados(){
		return vinculadorTema.getCampoSelecionaObjetosVinculados();
	}
	
	public CampoBotaoSubmitSAFC getCampoBotaoVincularTema(){
		return vinculadorTema.getCampoBotaoVincular();
	}
	
	public CampoBotaoSubmitSAFC getCampoBotaoDesvincularTema(){
		return vinculadorTema.getCampoBotaoDesvincular();
	}
	

}
