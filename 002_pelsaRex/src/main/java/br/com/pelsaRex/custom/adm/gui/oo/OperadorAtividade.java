/*
 * Edits an activity. The detail template comes from a fixed path, two linkers manage the
 * activity's links to generic objects and to themes, and a tag field works on whichever object is
 * in edition. Each getter pair hands the page one linker's selection lists and link/unlink
 * buttons. Saving first writes the tag links, then runs the superclass save and returns its
 * result.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.campos.CampoVincularTagObjeto;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAtividade;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import formularios.HTML;

public class OperadorAtividade extends OperadorObjetosAtividade {

	private HTML_SAFC html = new HTML_SAFC(this, "_a/escola/atividade.html");

	/**
	 * Both linkers receive this operator at construction; the getters below only forward to them.
	 */
	private OperadorVinculacaoObjetosGenericos vinculadorAtividades = new OperadorVinculacaoObjetosGenericos(this);
	private OperadorVinculacaoObjetosGenericosTema vinculadorTema = new OperadorVinculacaoObjetosGenericosTema(this);

	public OperadorAtividade(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	/**
	 * Looks up the object in edition on each call rather than at construction, so it follows
	 * whatever the operator is editing at that moment; the cast needs that object to be an
	 * ObjetoGenerico_IN.
	 */
	private CampoVincularTagObjeto campoVincularTagObjeto = new CampoVincularTagObjeto(this) {
		@Override
		public ObjetoGenerico_IN getObjetoGenerico() {
			return (ObjetoGenerico_IN) OperadorAtividade.this.getObjetoEmEdicao();
		}
	};

	/**
	 * If gravarVinculos throws, the superclass save never runs.
	 */
	public boolean execComandoBotaoSalvar() {
		campoVincularTagObjeto.gravarVinculos();
		return super.execComandoBotaoSalvar();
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

	public HTML getHTMLDetalhe() {
		return html;
	}

	@Override
	public boolean isOperadorConsulta() {
		return false;
	}

	public CampoVincularTagObjeto getCampoVincularTagObjeto() {
		return campoVincularTagObjeto;
	}

}
