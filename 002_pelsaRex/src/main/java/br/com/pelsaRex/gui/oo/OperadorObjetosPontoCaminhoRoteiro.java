/*
 * Backs the form for the points of a route: one group of fields filters the search, another shows
 * and edits one point, and the operator answers the base class's calls for listing, creating and
 * titling. It is built with the route operator as its subordinating operator. Both the listing and
 * getRoteiro read the route that operator is currently editing, so the points shown follow the
 * parent's current object. Detail fields fill themselves from a business object through their
 * setObjetoNegocio overrides, the public getters read typed values back out of them, and the
 * search getters return raw strings.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPontoCaminhoRoteiro;
import br.com.pelsaRex.interfaces.gui.SPOPontoCaminhoRoteiro;
import br.com.pelsaRex.interfaces.nucleo.PontoCaminhoRoteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.Roteiro_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosPontoCaminhoRoteiro extends OperadorObjetosAbstratoSAFC
		implements SIAPontoCaminhoRoteiro, SPOPontoCaminhoRoteiro {

	// HTML principal
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "pontoCaminhoRoteiro/detalhe.html");

	// campos de pesquisa
	private CampoSelecionaObjetoSAFC campoSelecionaRoteiroPesquisa = new CampoSelecionaObjetoSAFC(this,
			"Roteiro                                                                                                                                                                                                 ") {

		// The route filter gets its choices from the nucleus with null in place of an operator,
		// unlike the route listing, which passes its own operator. The qualified
		// OperadorObjetosPontoCaminhoRoteiro.this reaches the enclosing operator from inside this
		// anonymous field subclass.
		public ObjetoNegocio[] getObjetosDominio() {
			return OperadorObjetosPontoCaminhoRoteiro.this.getNucleoSAFC().getRoteiros(null);
		};

	};

	/**
	 * Search fields override nothing, so unlike the detail fields they are never loaded from a
	 * business object; their text is read back unchanged by the ...Pesquisa getters.
	 */
	private CampoFormularioSAFC campoPesquisaNumeroPontoCaminhoRoteiro = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaNomePontoCaminho = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoDescricaoPontoCaminho = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaValorLatitudePontoCaminho = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaValorLongitudePontoCaminho = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTipoPontoCaminho = new CampoFormularioSAFC(this, null, 1);

	// campos de detalhe
	private CampoFormularioIntSAFC campoNumeroPontoCaminhoRoteiro = new CampoFormularioIntSAFC(this, null, 1) {

		// Always reports the field as blocked, so the point's number can be shown but not typed by
		// the user; it is set only through setObjetoNegocio.
		public boolean isBloqueado() {
			return (true);
		}

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			// The cast assumes every object handed to this field is a PontoCaminhoRoteiro_IN; any
			// other ObjetoNegocio throws ClassCastException, and the same holds for each detail
			// field below.
			PontoCaminhoRoteiro_IN objNeg = (PontoCaminhoRoteiro_IN) objetoNegocio;
			setValor(objNeg.getNumeroPontoCaminhoRoteiro());
		};

	};

	private CampoFormularioSAFC campoNomePontoCaminho = new CampoFormularioSAFC(this,
			"Nome do Ponto do Caminho                                                                                                                                                                                ",
			1) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PontoCaminhoRoteiro_IN objNeg = (PontoCaminhoRoteiro_IN) objetoNegocio;
			setValor(objNeg.getNomePontoCaminho());
		};

	};

	private CampoFormularioSAFC campoTextoDescricaoPontoCaminho = new CampoFormularioSAFC(this, null, 6) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PontoCaminhoRoteiro_IN objNeg = (PontoCaminhoRoteiro_IN) objetoNegocio;
			setValor(objNeg.getTextoDescricaoPontoCaminho());
		};

	};

	private CampoFormularioIntSAFC campoValorLatitudePontoCaminho = new CampoFormularioIntSAFC(this, null, 1) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PontoCaminhoRoteiro_IN objNeg = (PontoCaminhoRoteiro_IN) objetoNegocio;
			setValor(objNeg.getValorLatitudePontoCaminho());
		};

	};

	private CampoFormularioIntSAFC campoValorLongitudePontoCaminho = new CampoFormularioIntSAFC(this, null, 1) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PontoCaminhoRoteiro_IN objNeg = (PontoCaminhoRoteiro_IN) objetoNegocio;
			setValor(objNeg.getValorLongitudePontoCaminho());
		};

	};

	private CampoFormularioIntSAFC campoTipoPontoCaminho = new CampoFormularioIntSAFC(this,
			"Tipo de Ponto do Caminho                                                                                                                                                                                ",
			1) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PontoCaminhoRoteiro_IN objNeg = (PontoCaminhoRoteiro_IN) objetoNegocio;
			setValor(objNeg.getTipoPontoCaminho());
		};

	};

	/**
	 * Must stay declared after every field it names, because Java runs field initializers in
	 * textual order and a field cannot be read here before its own declaration. The array's order
	 * is the order both getters below hand back.
	 */
	private CampoDeFormulario[] campos = { campoNumeroPontoCaminhoRoteiro, campoNomePontoCaminho,
			campoTextoDescricaoPontoCaminho, campoValorLatitudePontoCaminho, campoValorLongitudePontoCaminho,
			campoTipoPontoCaminho };

	public OperadorObjetosPontoCaminhoRoteiro(
			FormularioAbstratoSAFC formularioAbstrato,
			OperadorObjetosRoteiro operadorSubordinante) {
		super(formularioAbstrato, operadorSubordinante);
	}

	/**
	 * This method and getCamposListagemObjeto return the same array instance, so the detail form
	 * and the listing share one field set, and replacing an element affects both.
	 */
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	@Override
	public boolean criarNovoObjeto() {
		// A null from the nucleus counts as failure; any non-null result becomes true.
		if (getNucleoSAFC().criarNovoPontoCaminhoRoteiro(this) != null) {
			return (true);
		};
		return (false);
	}

	@Override
	public ObjetoItemLista[] getListaObjetos() {
		// The points come from the route the parent operator is editing at the moment of the call,
		// cast to Roteiro_IN. If the parent holds another kind of object, the cast throws.
		return ((Roteiro_IN) getOperadorObjetosSubordinante().getObjetoEmEdicao())
				.getPontossRelacionados();
	}

	@Override
	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "PontoCaminhoRoteiro";
	};

	@Override
	public Roteiro_IN getRoteiro() {
		// Reads the same parent object as getListaObjetos, so the route returned here is always
		// the one whose points are being listed.
		return (Roteiro_IN) getOperadorObjetosSubordinante().getObjetoEmEdicao();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaRoteiroPesquisa() {
		return campoSelecionaRoteiroPesquisa;
	}

	public Roteiro_IN getRoteiroPesquisa() {
		// Returns whatever route is selected in the search field, cast from the field's untyped
		// selection.
		return (Roteiro_IN) getCampoSelecionaRoteiroPesquisa().getObjetoSelecionado();
	}

	public CampoFormularioIntSAFC getCampoNumeroPontoCaminhoRoteiro() {
		return campoNumeroPontoCaminhoRoteiro;
	}

	public int getNumeroPontoCaminhoRoteiro() {
		// Reads the value back with getInt, the counterpart of the setValor done in the field's
		// setObjetoNegocio.
		return getCampoNumeroPontoCaminhoRoteiro().getInt();
	}

	public CampoFormularioSAFC getCampoNomePontoCaminho() {
		return campoNomePontoCaminho;
	}

	public String getNomePontoCaminho() {
		// The cast assumes the field stores text; a value of another type would throw
		// ClassCastException.
		return (String) getCampoNomePontoCaminho().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoTextoDescricaoPontoCaminho() {
		return campoTextoDescricaoPontoCaminho;
	}

	public String getTextoDescricaoPontoCaminho() {
		return (String) getCampoTextoDescricaoPontoCaminho().getObjetoValor();
	}

	public CampoFormularioIntSAFC getCampoValorLatitudePontoCaminho() {
		return campoValorLatitudePontoCaminho;
	}

	public int getValorLatitudePontoCaminho() {
		return getCampoValorLatitudePontoCaminho().getInt();
	}

	public CampoFormularioIntSAFC getCampoValorLongitudePontoCaminho() {
		return campoValorLongitudePontoCaminho;
	}

	public int getValorLongitudePontoCaminho() {
		return getCampoValorLongitudePontoCaminho().getInt();
	}

	public CampoFormularioIntSAFC getCampoTipoPontoCaminho() {
		return campoTipoPontoCaminho;
	}

	public int getTipoPontoCaminho() {
		return getCampoTipoPontoCaminho().getInt();
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroPontoCaminhoRoteiro() {
		return campoPesquisaNumeroPontoCaminhoRoteiro;
	}

	public String getNumeroPontoCaminhoRoteiroPesquisa() {
		// Search values stay strings even for number, latitude, longitude and type, so nothing is
		// parsed here and a non-numeric entry passes through unchanged.
		return getCampoPesquisaNumeroPontoCaminhoRoteiro().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaNomePontoCaminho() {
		return campoPesquisaNomePontoCaminho;
	}

	public String getNomePontoCaminhoPesquisa() {
		return getCampoPesquisaNomePontoCaminho().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoDescricaoPontoCaminho() {
		return campoPesquisaTextoDescricaoPontoCaminho;
	}

	public String getTextoDescricaoPontoCaminhoPesquisa() {
		return getCampoPesquisaTextoDescricaoPontoCaminho().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaValorLatitudePontoCaminho() {
		return campoPesquisaValorLatitudePontoCaminho;
	}

	public String getValorLatitudePontoCaminhoPesquisa() {
		return getCampoPesquisaValorLatitudePontoCaminho().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaValorLongitudePontoCaminho() {
		return campoPesquisaValorLongitudePontoCaminho;
	}

	public String getValorLongitudePontoCaminhoPesquisa() {
		return getCampoPesquisaValorLongitudePontoCaminho().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTipoPontoCaminho() {
		return campoPesquisaTipoPontoCaminho;
	}

	public String getTipoPontoCaminhoPesquisa() {
		return getCampoPesquisaTipoPontoCaminho().getValorString();
	}

}
