/*
 * Connects a PaginaContribua_IN record to an editing form and back. Loading a record pushes its
 * values into the three fields through each field's setObjetoNegocio override. The interface
 * getters then read the current field values back out, so the core gets the user's entries by
 * calling this operator. The campos array is returned both as the business field list and as the
 * listing columns. Separate search fields, kept out of campos, feed the ...Pesquisa getters as raw
 * strings. Creating and listing records are delegated to the core object returned by
 * getNucleoSAFC.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaContribua;
import br.com.pelsaRex.interfaces.gui.SPOPaginaContribua;
import br.com.pelsaRex.interfaces.nucleo.PaginaContribua_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaContribua_IndicadorPublicacao;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosPaginaContribua extends OperadorObjetosAbstratoSAFC implements SIAPaginaContribua, SPOPaginaContribua {

	/**
	 * Detail view built from the paginaContribua/detalhe.html template for this operator;
	 * getHTMLDetalhe returns this same instance every time.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC( this, "paginaContribua/detalhe.html");

	/**
	 * Search inputs kept outside campos and with no setObjetoNegocio override; the ...Pesquisa
	 * getters at the end of the class read their text.
	 */
	private CampoFormularioSAFC campoPesquisaNumeroPaginaContribua 				= new CampoFormularioSAFC( this, null, 1);
	private CampoFormularioSAFC campoPesquisaIndicadorPublicacao 				= new CampoFormularioSAFC( this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoConteudoPaginaContibua 				= new CampoFormularioSAFC( this, null, 1);

	/**
	 * Number field whose isBloqueado always answers true; it takes its value from the loaded
	 * record, which is cast to PaginaContribua_IN, so any other object type throws
	 * ClassCastException.
	 */
	private CampoFormularioIntSAFC       campoNumeroPaginaContribua               = new CampoFormularioIntSAFC( this, "Numero da Pagina Contribua                                                                                                                                                                              ", 1){
		@Override
		public boolean isBloqueado() {
			return true;
		}

		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaContribua_IN objNeg = (PaginaContribua_IN)objetoNegocio;
			setValor( objNeg.getNumeroPaginaContribua());
		}
	};

	/**
	 * Choice field whose options are the static paginaContribua_IndicadorPublicacaos array and
	 * whose selection comes from the record's getIndicadorPublicacao.
	 */
	private CampoSelecionaObjetoSAFC<PaginaContribua_IndicadorPublicacao> campoIndicadorPublicacao = new CampoSelecionaObjetoSAFC<PaginaContribua_IndicadorPublicacao>( this, "Indicador Publica\u00e7\u00e3o                                                                                                                                                                                    "){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaContribua_IN objNeg = (PaginaContribua_IN)objetoNegocio;
			setValor( objNeg.getIndicadorPublicacao());
		}

		@Override
		public PaginaContribua_IndicadorPublicacao[] getObjetosDominio() {
			return PaginaContribua_IndicadorPublicacao.paginaContribua_IndicadorPublicacaos;
		}
	};

	/**
	 * Content field built with 6 where the other text fields pass 1; it is loaded from the
	 * record's getTextoConteudoPaginaContibua.
	 */
	private CampoFormularioSAFC campoTextoConteudoPaginaContibua = new CampoFormularioSAFC( this, null, 6){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaContribua_IN objNeg = (PaginaContribua_IN)objetoNegocio;
			setValor( objNeg.getTextoConteudoPaginaContibua());
		}
	};


	/**
	 * Both getListaCamposNegocio and getCamposListagemObjeto return this array, so its order sets
	 * the order of the form fields and the listing columns.
	 */
	private CampoDeFormulario[] campos = {

		campoNumeroPaginaContribua,
		campoIndicadorPublicacao,
		campoTextoConteudoPaginaContibua,
	};

	public OperadorObjetosPaginaContribua(FormularioAbstratoSAFC formularioAbstrato) {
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
		// Success depends only on the core returning a non-null object; the core is handed this
		// operator, which exposes the entered values through the getters below.
		if(getNucleoSAFC().criarNovoPaginaContribua( this) != null){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public ObjetoItemLista[] getListaObjetos() {
		return getNucleoSAFC().getPaginaContribuas( this);
	}
	@Override
	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "PaginaContribua";
	}
	public CampoFormularioIntSAFC getCampoNumeroPaginaContribua() {
		return campoNumeroPaginaContribua;
	}
	@Override
	public int getNumeroPaginaContribua(){
		return (getCampoNumeroPaginaContribua().getInt());
	}
	public CampoSelecionaObjetoSAFC getCampoIndicadorPublicacao() {
		return campoIndicadorPublicacao;
	}
	@Override
	public PaginaContribua_IndicadorPublicacao getIndicadorPublicacao(){
		return campoIndicadorPublicacao.getObjetoSelecionado();
	}
	public CampoFormularioSAFC getCampoTextoConteudoPaginaContibua() {
		return campoTextoConteudoPaginaContibua;
	}
	@Override
	public String getTextoConteudoPaginaContibua(){
		// The raw field value is cast to String, so a value of any other type throws
		// ClassCastException here.
		return (String)(getCampoTextoConteudoPaginaContibua().getObjetoValor());
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroPaginaContribua() {
		return campoPesquisaNumeroPaginaContribua;
	}

	@Override
	public String getNumeroPaginaContribuaPesquisa() {
		// Search values are passed on unparsed, including the numeric one, and any conversion is
		// left to the caller.
		return getCampoPesquisaNumeroPaginaContribua().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaIndicadorPublicacao() {
		return campoPesquisaIndicadorPublicacao;
	}

	@Override
	public String getIndicadorPublicacaoPesquisa() {
		return getCampoPesquisaIndicadorPublicacao().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoConteudoPaginaContibua() {
		return campoPesquisaTextoConteudoPaginaContibua;
	}

	@Override
	public String getTextoConteudoPaginaContibuaPesquisa() {
		return getCampoPesquisaTextoConteudoPaginaContibua().getValorString();
	}
}
