/*
 * Edits an experience. It has a detail template from a fixed path and two linkers, one for generic
 * objects and one for themes, whose selection lists and link/unlink buttons reach the page through
 * delegating getters. Unlike the activity editor, it has no tag field and does not override the
 * save.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosExperiencia;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import formularios.HTML;

public class OperadorExperiencia extends OperadorObjetosExperiencia {

	private HTML_SAFC html = new HTML_SAFC(this, "_a/escola/experiencia.html");
	
	/**
	 * Both linkers receive this operator at construction; each getter below only forwards to one
	 * of them.
	 */
	private OperadorVinculacaoObjetosGenericos vinculadorAtividades = new OperadorVinculacaoObjetosGenericos(this);
	private OperadorVinculacaoObjetosGenericosTema vinculadorTema = new OperadorVinculacaoObjetosGenericosTema(this);

	public OperadorExperiencia(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	public CampoSelecionaObjetoSAFC<ObjetoGenerico_IN> getCampoSelecionaObjetosGenericosDesvinculados() {
		return vinculadorAtividades.getCampoSelecionaObjetosDesvinculados();
	}

	public CampoSelecionaObjetoSAFC<ObjetoGenerico_IN> getCampoSelecionaObjetosGenericosVinculados() {
		return vinculadorAtividades.getCampoSelecionaObjetosVinculados();
	}
	
	public CampoBotaoSubmitSAFC getCampoBotaoVincularObjetos() {
		return vinculadorAtividades.getCampoBotaoVincular();
	}

	public CampoBotaoSubmitSAFC getCampoBotaoDesvincularObjetos() {
		return vinculadorAtividades.getCampoBotaoDesvincular();
	}

	/**
	 * The theme getters mirror the generic-object ones above, typed as Tema_IN.
	 */
	public CampoSelecionaObjetoSAFC<Tema_IN> getCampoSelecionaTemasDesvinculados() {
		return vinculadorTema.getCampoSelecionaObjetosDesvinculados();
	}

	public CampoSelecionaObjetoSAFC<Tema_IN> getCampoSelecionaTemasVinculados() {
		return vinculadorTema.getCampoSelecionaObjetosVinculados();
	}

	public CampoBotaoSubmitSAFC getCampoBotaoVincularTema() {
		return vinculadorTema.getCampoBotaoVincular();
	}

	public CampoBotaoSubmitSAFC getCampoBotaoDesvincularTema() {
		return vinculadorTema.getCampoBotaoDesvincular();
	}

	

	/**
	 * Returns the same template instance on every call.
	 */
	public HTML getHTMLDetalhe() {
		return html;
	}
	
	

}
