/*
 * Backs the form for proposal pages: three search fields, three detail fields filled from a
 * Proposta_IN, and the listing, creation and title hooks the base operator calls. Unlike the
 * route-point operator it is built without a subordinating operator, so its list comes straight
 * from the nucleus with this operator passed in. The publication indicator is a selection among a
 * fixed set of Proposta_IndicadorObjetoPublicado values on the detail side but plain text on the
 * search side.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAProposta;
import br.com.pelsaRex.interfaces.gui.SPOProposta;
import br.com.pelsaRex.interfaces.nucleo.Proposta_IN;
import br.com.pelsaRex.interfaces.nucleo.Proposta_IndicadorObjetoPublicado;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosProposta extends OperadorObjetosAbstratoSAFC
		implements SIAProposta, SPOProposta {

	// HTML principal
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "proposta/detalhe.html");

	// campos de pesquisa
	private CampoFormularioSAFC campoPesquisaNumeroPaginaProposta = new CampoFormularioSAFC(this, null, 1);
	/**
	 * The indicator filter is a plain text field, not a selection like its detail counterpart, so
	 * its value comes back as a raw string.
	 */
	private CampoFormularioSAFC campoPesquisaIndicadorObjetoPublicado = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoPaginaProposta = new CampoFormularioSAFC(this, null, 1);

	// campos de detalhe
	private CampoFormularioIntSAFC campoNumeroPaginaProposta = new CampoFormularioIntSAFC(this,
			"N\u00famero da Pagina de Proposta                                                                                                                                                                            ",
			1) {

		// Always blocked: the page number is shown, but it is set only from the business object in
		// setObjetoNegocio.
		public boolean isBloqueado() {
			return (true);
		}

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Proposta_IN objNeg = (Proposta_IN) objetoNegocio;
			setValor(objNeg.getNumeroPaginaProposta());
		};

	};

	/**
	 * Typed with Proposta_IndicadorObjetoPublicado, so getIndicadorObjetoPublicado can return the
	 * selection without a cast.
	 */
	private CampoSelecionaObjetoSAFC<Proposta_IndicadorObjetoPublicado> campoIndicadorObjetoPublicado = new CampoSelecionaObjetoSAFC<Proposta_IndicadorObjetoPublicado>(this,
			"Indicador de Objeto Publicado                                                                                                                                                                           ") {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Proposta_IN objNeg = (Proposta_IN) objetoNegocio;
			setValor(objNeg.getIndicadorObjetoPublicado());
		};

		public Proposta_IndicadorObjetoPublicado[] getObjetosDominio() {
			// The choices are the static array held by Proposta_IndicadorObjetoPublicado, not a
			// nucleus query, so they do not depend on stored data.
			return Proposta_IndicadorObjetoPublicado.proposta_IndicadorObjetoPublicados;
		};

	};

	private CampoFormularioSAFC campoTextoPaginaProposta = new CampoFormularioSAFC(this, null, 6) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Proposta_IN objNeg = (Proposta_IN) objetoNegocio;
			setValor(objNeg.getTextoPaginaProposta());
		};

	};

	/**
	 * Must stay below the three fields it names. One shared array serves both as the business
	 * field list and as the listing columns.
	 */
	private CampoDeFormulario[] campos = { campoNumeroPaginaProposta, campoIndicadorObjetoPublicado,
			campoTextoPaginaProposta };

	public OperadorObjetosProposta(
			FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	@Override
	public boolean criarNovoObjeto() {
		// Success means only that the nucleus returned a non-null object.
		if (getNucleoSAFC().criarNovoProposta(this) != null) {
			return (true);
		};
		return (false);
	}

	@Override
	public ObjetoItemLista[] getListaObjetos() {
		// Passes this operator itself, unlike the route-point operator, which reads its list from
		// the route its parent is editing.
		return getNucleoSAFC().getPropostas(this);
	}

	@Override
	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "Proposta";
	};

	public CampoFormularioIntSAFC getCampoNumeroPaginaProposta() {
		return campoNumeroPaginaProposta;
	}

	public int getNumeroPaginaProposta() {
		return getCampoNumeroPaginaProposta().getInt();
	}

	public CampoSelecionaObjetoSAFC getCampoIndicadorObjetoPublicado() {
		return campoIndicadorObjetoPublicado;
	}

	public Proposta_IndicadorObjetoPublicado getIndicadorObjetoPublicado() {
		return campoIndicadorObjetoPublicado.getObjetoSelecionado();
	}

	public CampoFormularioSAFC getCampoTextoPaginaProposta() {
		return campoTextoPaginaProposta;
	}

	public String getTextoPaginaProposta() {
		// The cast assumes the field's value is a String; any other type throws
		// ClassCastException.
		return (String) getCampoTextoPaginaProposta().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroPaginaProposta() {
		return campoPesquisaNumeroPaginaProposta;
	}

	public String getNumeroPaginaPropostaPesquisa() {
		// Returned as typed, with no conversion to a number, even though the detail counterpart is
		// an int field.
		return getCampoPesquisaNumeroPaginaProposta().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaIndicadorObjetoPublicado() {
		return campoPesquisaIndicadorObjetoPublicado;
	}

	public String getIndicadorObjetoPublicadoPesquisa() {
		return getCampoPesquisaIndicadorObjetoPublicado().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoPaginaProposta() {
		return campoPesquisaTextoPaginaProposta;
	}

	public String getTextoPaginaPropostaPesquisa() {
		return getCampoPesquisaTextoPaginaProposta().getValorString();
	}

}
