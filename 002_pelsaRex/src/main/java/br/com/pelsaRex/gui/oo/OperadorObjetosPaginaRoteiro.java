/*
 * Connects a PaginaRoteiro_IN record to a form with six fields, four of them plain text, plus one
 * number and one choice. Loading a record calls each field's setObjetoNegocio, which copies one
 * property from the record into the field. The interface getters read the field values back, so
 * the core can pull the user's input through this operator when it creates a record. The campos
 * array is returned both as the business field list and as the listing columns. Six search fields,
 * none of them in campos, return their raw text through the ...Pesquisa getters. Creating and
 * listing records go through the core object from getNucleoSAFC.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaRoteiro;
import br.com.pelsaRex.interfaces.gui.SPOPaginaRoteiro;
import br.com.pelsaRex.interfaces.nucleo.PaginaRoteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaRoteiro_IndicadorPublicacao;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosPaginaRoteiro extends OperadorObjetosAbstratoSAFC implements SIAPaginaRoteiro, SPOPaginaRoteiro {

	/**
	 * Detail view built from the paginaRoteiro/detalhe.html template; getHTMLDetalhe returns this
	 * single instance.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC( this, "paginaRoteiro/detalhe.html");

	/**
	 * Search fields, one per record property, all built with null and 1 and with no
	 * setObjetoNegocio override; the ...Pesquisa getters read them only as strings.
	 */
	private CampoFormularioSAFC campoPesquisaNumeroPaginaRoteiro 				= new CampoFormularioSAFC( this, null, 1);
	private CampoFormularioSAFC campoPesquisaNomePaginaRoteiro 				= new CampoFormularioSAFC( this, null, 1);
	private CampoFormularioSAFC campoPesquisaTituloPaginaRoteiro 				= new CampoFormularioSAFC( this, null, 1);
	private CampoFormularioSAFC campoPesquisaTituloListagemRoteiros 				= new CampoFormularioSAFC( this, null, 1);
	private CampoFormularioSAFC campoPesquisaIndicadorPublicacao 				= new CampoFormularioSAFC( this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoConteudoPaginaRoteiro 				= new CampoFormularioSAFC( this, null, 1);

	/**
	 * Number field whose isBloqueado always answers true, unlike the other fields here; its value
	 * is copied from the record, which must be a PaginaRoteiro_IN or the cast throws
	 * ClassCastException.
	 */
	private CampoFormularioIntSAFC       campoNumeroPaginaRoteiro               = new CampoFormularioIntSAFC( this, null, 1){
		@Override
		public boolean isBloqueado() {
			return true;
		}

		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaRoteiro_IN objNeg = (PaginaRoteiro_IN)objetoNegocio;
			setValor( objNeg.getNumeroPaginaRoteiro());
		}
	};

	/**
	 * Name field filled from getNomePaginaRoteiro; getNomePaginaRoteiro on this operator casts its
	 * value back to String.
	 */
	private CampoFormularioSAFC campoNomePaginaRoteiro = new CampoFormularioSAFC( this, "Nome da P\u00e1gina de Roteiro                                                                                                                                                                               ", 1){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaRoteiro_IN objNeg = (PaginaRoteiro_IN)objetoNegocio;
			setValor( objNeg.getNomePaginaRoteiro());
		}
	};



	/**
	 * Title field filled from the record's getTituloPaginaRoteiro.
	 */
	private CampoFormularioSAFC       campoTituloPaginaRoteiro               = new CampoFormularioSAFC( this, "T\u00edtulo da P\u00e1gina Roteiro                                                                                                                                                                                ", 1){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaRoteiro_IN objNeg = (PaginaRoteiro_IN)objetoNegocio;
			setValor( objNeg.getTituloPaginaRoteiro());
		}
	};



	/**
	 * Listing-title field built with null where the name and title fields pass a text; it is
	 * loaded from getTituloListagemRoteiros.
	 */
	private CampoFormularioSAFC       campoTituloListagemRoteiros               = new CampoFormularioSAFC( this, null, 1){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaRoteiro_IN objNeg = (PaginaRoteiro_IN)objetoNegocio;
			setValor( objNeg.getTituloListagemRoteiros());
		}
	};



	/**
	 * Choice field offering the static paginaRoteiro_IndicadorPublicacaos array, with its
	 * selection taken from the record's getIndicadorPublicacao.
	 */
	private CampoSelecionaObjetoSAFC<PaginaRoteiro_IndicadorPublicacao> campoIndicadorPublicacao = new CampoSelecionaObjetoSAFC<PaginaRoteiro_IndicadorPublicacao>( this, "Indicador Publica\u00e7\u00e3o                                                                                                                                                                                    "){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaRoteiro_IN objNeg = (PaginaRoteiro_IN)objetoNegocio;
			setValor( objNeg.getIndicadorPublicacao());
		}

		@Override
		public PaginaRoteiro_IndicadorPublicacao[] getObjetosDominio() {
			return PaginaRoteiro_IndicadorPublicacao.paginaRoteiro_IndicadorPublicacaos;
		}
	};

	/**
	 * Content field built with 6 where the other text fields pass 1; it is loaded from
	 * getTextoConteudoPaginaRoteiro.
	 */
	private CampoFormularioSAFC campoTextoConteudoPaginaRoteiro = new CampoFormularioSAFC( this, null, 6){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaRoteiro_IN objNeg = (PaginaRoteiro_IN)objetoNegocio;
			setValor( objNeg.getTextoConteudoPaginaRoteiro());
		}
	};


	/**
	 * Returned by both field-list getters, so this order (number, name, title, listing title,
	 * indicator, content) fixes the form order and the listing column order.
	 */
	private CampoDeFormulario[] campos = {

		campoNumeroPaginaRoteiro,
		campoNomePaginaRoteiro,
		campoTituloPaginaRoteiro,
		campoTituloListagemRoteiros,
		campoIndicadorPublicacao,
		campoTextoConteudoPaginaRoteiro,
	};

	public OperadorObjetosPaginaRoteiro(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	@Override
	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	@Override
	public boolean criarNovoObjeto() {
		// Returns true only when criarNovoPaginaRoteiro gives back a non-null object; the core
		// receives this operator as the source of the new values.
		if(getNucleoSAFC().criarNovoPaginaRoteiro( this) != null){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public ObjetoItemLista[] getListaObjetos() {
		// The listing comes from the core and this operator is passed in, which gives the core
		// access to the search getters below.
		return getNucleoSAFC().getPaginaRoteiros( this);
	}
	@Override
	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "PaginaRoteiro";
	}
	public CampoFormularioIntSAFC getCampoNumeroPaginaRoteiro() {
		return campoNumeroPaginaRoteiro;
	}
	@Override
	public int getNumeroPaginaRoteiro(){
		// Reads the number through getInt on the locked field, so it holds whatever the last
		// loaded record put there.
		return (getCampoNumeroPaginaRoteiro().getInt());
	}
	public CampoFormularioSAFC getCampoNomePaginaRoteiro() {
		return campoNomePaginaRoteiro;
	}
	@Override
	public String getNomePaginaRoteiro(){
		// Text getters like this one cast the raw field value to String, so a stored value of
		// another type throws ClassCastException.
		return (String)(getCampoNomePaginaRoteiro().getObjetoValor());
	}
	public CampoFormularioSAFC getCampoTituloPaginaRoteiro() {
		return campoTituloPaginaRoteiro;
	}
	@Override
	public String getTituloPaginaRoteiro(){
		return (String)(getCampoTituloPaginaRoteiro().getObjetoValor());
	}
	public CampoFormularioSAFC getCampoTituloListagemRoteiros() {
		return campoTituloListagemRoteiros;
	}
	@Override
	public String getTituloListagemRoteiros(){
		return (String)(getCampoTituloListagemRoteiros().getObjetoValor());
	}
	public CampoSelecionaObjetoSAFC getCampoIndicadorPublicacao() {
		return campoIndicadorPublicacao;
	}
	@Override
	public PaginaRoteiro_IndicadorPublicacao getIndicadorPublicacao(){
		// Uses the typed field directly, so no cast is needed to get the selected indicator.
		return campoIndicadorPublicacao.getObjetoSelecionado();
	}
	public CampoFormularioSAFC getCampoTextoConteudoPaginaRoteiro() {
		return campoTextoConteudoPaginaRoteiro;
	}
	@Override
	public String getTextoConteudoPaginaRoteiro(){
		return (String)(getCampoTextoConteudoPaginaRoteiro().getObjetoValor());
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroPaginaRoteiro() {
		return campoPesquisaNumeroPaginaRoteiro;
	}

	@Override
	public String getNumeroPaginaRoteiroPesquisa() {
		// Search getters return the field text unparsed, even for the number, and any conversion
		// is left to the caller.
		return getCampoPesquisaNumeroPaginaRoteiro().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaNomePaginaRoteiro() {
		return campoPesquisaNomePaginaRoteiro;
	}

	@Override
	public String getNomePaginaRoteiroPesquisa() {
		return getCampoPesquisaNomePaginaRoteiro().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTituloPaginaRoteiro() {
		return campoPesquisaTituloPaginaRoteiro;
	}

	@Override
	public String getTituloPaginaRoteiroPesquisa() {
		return getCampoPesquisaTituloPaginaRoteiro().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTituloListagemRoteiros() {
		return campoPesquisaTituloListagemRoteiros;
	}

	@Override
	public String getTituloListagemRoteirosPesquisa() {
		return getCampoPesquisaTituloListagemRoteiros().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaIndicadorPublicacao() {
		return campoPesquisaIndicadorPublicacao;
	}

	@Override
	public String getIndicadorPublicacaoPesquisa() {
		return getCampoPesquisaIndicadorPublicacao().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoConteudoPaginaRoteiro() {
		return campoPesquisaTextoConteudoPaginaRoteiro;
	}

	@Override
	public String getTextoConteudoPaginaRoteiroPesquisa() {
		return getCampoPesquisaTextoConteudoPaginaRoteiro().getValorString();
	}
}
