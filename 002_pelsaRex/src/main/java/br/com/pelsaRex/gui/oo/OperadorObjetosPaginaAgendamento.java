/*
 * Binds the scheduled-page business object to form fields for the detail, creation and search
 * screens. Each business field pulls its value from a PaginaAgendamento_IN in its setObjetoNegocio
 * override. The interface getters read the edited values back from those same fields, so this
 * operator is what the core receives in criarNovoObjeto and getListaObjetos. The publication
 * indicator is a selection field whose choices come from a static domain array rather than free
 * text. Unlabelled search fields, kept outside campos, feed the *Pesquisa getters as plain
 * strings.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaAgendamento;
import br.com.pelsaRex.interfaces.gui.SPOPaginaAgendamento;
import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IndicadorPublicacao;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosPaginaAgendamento extends OperadorObjetosAbstratoSAFC implements SIAPaginaAgendamento, SPOPaginaAgendamento {

	/**
	 * Detail view template path; getHTMLDetalhe returns this same instance on every call.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "paginaAgendamento/detalhe.html");

	/**
	 * Search fields carry a null label and are not part of campos, so they never appear among the
	 * business fields. Each one is read back as a string by its *Pesquisa getter.
	 */
	private CampoFormularioSAFC campoPesquisaNumeroPaginaAgendamento = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaNomePaginaRoteiro = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoTituloPagina = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoTituloAreaImagens = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoPrincipalPagina = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoAreaSecundariaPagina = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaIndicadorPublicacao = new CampoFormularioSAFC(this, null, 1);

	/**
	 * isBloqueado returns true unconditionally, marking the page number as locked. The number is
	 * filled from the business object in setObjetoNegocio.
	 */
	private CampoFormularioIntSAFC campoNumeroPaginaAgendamento = new CampoFormularioIntSAFC(this, "Número da Página Agendamento                                                                                                                                                                            ", 1) {
		@Override
		public boolean isBloqueado() {
			return true;
		}

		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			// The cast assumes the form binds only scheduled pages. Any other ObjetoNegocio throws
			// ClassCastException, and a null one throws NullPointerException at the getter call.
			// Every field below repeats this pattern.
			PaginaAgendamento_IN objNeg = ((PaginaAgendamento_IN) objetoNegocio);
			this.setValor(objNeg.getNumeroPaginaAgendamento());
		}
	};

	private CampoFormularioSAFC campoNomePaginaRoteiro = new CampoFormularioSAFC(this, "Nome da Página de Roteiro                                                                                                                                                                               ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAgendamento_IN objNeg = ((PaginaAgendamento_IN) objetoNegocio);
			this.setValor(objNeg.getNomePaginaRoteiro());
		}
	};

	private CampoFormularioSAFC campoTextoTituloPagina = new CampoFormularioSAFC(this, "Texto de Titulo da Pagina                                                                                                                                                                               ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAgendamento_IN objNeg = ((PaginaAgendamento_IN) objetoNegocio);
			this.setValor(objNeg.getTextoTituloPagina());
		}
	};

	/**
	 * This field and the two that follow are built with a null label, unlike the fields above. The
	 * last two also pass 6 instead of 1 as the third constructor argument.
	 */
	private CampoFormularioSAFC campoTextoTituloAreaImagens = new CampoFormularioSAFC(this, null, 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAgendamento_IN objNeg = ((PaginaAgendamento_IN) objetoNegocio);
			this.setValor(objNeg.getTextoTituloAreaImagens());
		}
	};

	private CampoFormularioSAFC campoTextoPrincipalPagina = new CampoFormularioSAFC(this, null, 6) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAgendamento_IN objNeg = ((PaginaAgendamento_IN) objetoNegocio);
			this.setValor(objNeg.getTextoPrincipalPagina());
		}
	};

	private CampoFormularioSAFC campoTextoAreaSecundariaPagina = new CampoFormularioSAFC(this, null, 6) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAgendamento_IN objNeg = ((PaginaAgendamento_IN) objetoNegocio);
			this.setValor(objNeg.getTextoAreaSecundariaPagina());
		}
	};

	/**
	 * The choices offered are the shared static array from PaginaAgendamento_IndicadorPublicacao.
	 * Because that array is returned directly, every instance of this field sees the same array
	 * object.
	 */
	private CampoSelecionaObjetoSAFC<PaginaAgendamento_IndicadorPublicacao> campoIndicadorPublicacao = new CampoSelecionaObjetoSAFC<PaginaAgendamento_IndicadorPublicacao>(this, "Indicador Publicação                                                                                                                                                                                    ") {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAgendamento_IN objNeg = ((PaginaAgendamento_IN) objetoNegocio);
			this.setValor(objNeg.getIndicadorPublicacao());
		}

		@Override
		public PaginaAgendamento_IndicadorPublicacao[] getObjetosDominio() {
			return PaginaAgendamento_IndicadorPublicacao.paginaAgendamento_IndicadorPublicacaos;
		}

	};

	/**
	 * Field initializers run top to bottom, so this array must stay after every field it lists;
	 * declared earlier, it would hold nulls. The listing order of the fields follows the order of
	 * these entries.
	 */
	private CampoDeFormulario[] campos = { campoNumeroPaginaAgendamento, campoNomePaginaRoteiro, campoTextoTituloPagina, campoTextoTituloAreaImagens, campoTextoPrincipalPagina, campoTextoAreaSecundariaPagina, campoIndicadorPublicacao };

	public OperadorObjetosPaginaAgendamento(FormularioAbstratoSAFC form) {
		super(form);
	}

	/**
	 * Both field-list methods return one shared array, so a change made through either is visible
	 * through the other.
	 */
	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	/**
	 * The core receives this operator as the source of the new object's values. A non-null result
	 * counts as success, and null counts as failure.
	 */
	public boolean criarNovoObjeto() {
		if (this.getNucleoSAFC().criarNovoPaginaAgendamento(this) != null)
			return true;
		return false;
	}

	/**
	 * The core is given this operator so that it can read the current search text through the
	 * *Pesquisa getters.
	 */
	public ObjetoItemLista[] getListaObjetos() {
		return this.getNucleoSAFC().getPaginaAgendamentos(this);
	}

	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "PaginaAgendamento";
	}

	public CampoFormularioIntSAFC getCampoNumeroPaginaAgendamento() {
		return campoNumeroPaginaAgendamento;
	}

	@Override
	public int getNumeroPaginaAgendamento() {
		return this.getCampoNumeroPaginaAgendamento().getInt();
	}

	public CampoFormularioSAFC getCampoNomePaginaRoteiro() {
		return campoNomePaginaRoteiro;
	}

	@Override
	public String getNomePaginaRoteiro() {
		// The text fields' value objects are cast to String here and in the getters below. A null
		// value is returned as null, and any other type throws ClassCastException.
		return (String) this.getCampoNomePaginaRoteiro().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoTextoTituloPagina() {
		return campoTextoTituloPagina;
	}

	@Override
	public String getTextoTituloPagina() {
		return (String) this.getCampoTextoTituloPagina().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoTextoTituloAreaImagens() {
		return campoTextoTituloAreaImagens;
	}

	@Override
	public String getTextoTituloAreaImagens() {
		return (String) this.getCampoTextoTituloAreaImagens().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoTextoPrincipalPagina() {
		return campoTextoPrincipalPagina;
	}

	@Override
	public String getTextoPrincipalPagina() {
		return (String) this.getCampoTextoPrincipalPagina().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoTextoAreaSecundariaPagina() {
		return campoTextoAreaSecundariaPagina;
	}

	@Override
	public String getTextoAreaSecundariaPagina() {
		return (String) this.getCampoTextoAreaSecundariaPagina().getObjetoValor();
	}

	/**
	 * Declared with the raw type, so callers lose the PaginaAgendamento_IndicadorPublicacao type
	 * argument and get unchecked results from its generic methods.
	 */
	public CampoSelecionaObjetoSAFC getCampoIndicadorPublicacao() {
		return campoIndicadorPublicacao;
	}

	@Override
	public PaginaAgendamento_IndicadorPublicacao getIndicadorPublicacao() {
		// Reads the field directly instead of through the raw-typed accessor. The selected object
		// is already typed by the field's generic parameter, so no cast is needed.
		return this.campoIndicadorPublicacao.getObjetoSelecionado();
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroPaginaAgendamento() {
		return campoPesquisaNumeroPaginaAgendamento;
	}

	@Override
	public String getNumeroPaginaAgendamentoPesquisa() {
		// The number criterion is returned as unparsed text, as are all search criteria below.
		return this.getCampoPesquisaNumeroPaginaAgendamento().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaNomePaginaRoteiro() {
		return campoPesquisaNomePaginaRoteiro;
	}

	@Override
	public String getNomePaginaRoteiroPesquisa() {
		return this.getCampoPesquisaNomePaginaRoteiro().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoTituloPagina() {
		return campoPesquisaTextoTituloPagina;
	}

	@Override
	public String getTextoTituloPaginaPesquisa() {
		return this.getCampoPesquisaTextoTituloPagina().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoTituloAreaImagens() {
		return campoPesquisaTextoTituloAreaImagens;
	}

	@Override
	public String getTextoTituloAreaImagensPesquisa() {
		return this.getCampoPesquisaTextoTituloAreaImagens().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoPrincipalPagina() {
		return campoPesquisaTextoPrincipalPagina;
	}

	@Override
	public String getTextoPrincipalPaginaPesquisa() {
		return this.getCampoPesquisaTextoPrincipalPagina().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoAreaSecundariaPagina() {
		return campoPesquisaTextoAreaSecundariaPagina;
	}

	@Override
	public String getTextoAreaSecundariaPaginaPesquisa() {
		return this.getCampoPesquisaTextoAreaSecundariaPagina().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaIndicadorPublicacao() {
		return campoPesquisaIndicadorPublicacao;
	}

	@Override
	public String getIndicadorPublicacaoPesquisa() {
		// The indicator criterion is free text read from a plain field, not a choice among the
		// domain values offered by the business field.
		return this.getCampoPesquisaIndicadorPublicacao().getValorString();
	}

}
