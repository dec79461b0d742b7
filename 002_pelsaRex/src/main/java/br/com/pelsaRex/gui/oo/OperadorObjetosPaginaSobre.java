/*
 * Connects a PaginaSobre_IN record, made of a link to a page and a menu order number, to a form.
 * Loading a record stores the linked page's list identifier in the page selector, or clears the
 * selector when there is no link, and copies the order number. Both page selectors take their
 * options from the core's getPaginas(null). The interface getters return the selected page object
 * and the order number, and the search getters return the search selector's choice and a raw order
 * string.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaSobre;
import br.com.pelsaRex.interfaces.gui.SPOPaginaSobre;
import br.com.pelsaRex.interfaces.nucleo.PaginaSobre_IN;
import br.com.pelsaRex.interfaces.nucleo.Pagina_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosPaginaSobre extends OperadorObjetosAbstratoSAFC implements SIAPaginaSobre, SPOPaginaSobre {

	private HTML_SAFC htmlDetalhe = new HTML_SAFC( this, "paginaSobre/detalhe.html");

	/**
	 * Search selector built as a raw type with no setObjetoNegocio override, so loading a record
	 * does not go through it; it is left out of campos.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaPaginaPesquisa = new CampoSelecionaObjetoSAFC( this, "Pagina                                                                                                                                                                                                  "){
		@Override
		public ObjetoNegocio[] getObjetosDominio() {
			// Qualified with the outer class so the page list comes from this operator's core;
			// getPaginas is called again each time the options are requested.
			return OperadorObjetosPaginaSobre.this.getNucleoSAFC().getPaginas( null);
		}
	};

	private CampoSelecionaObjetoSAFC campoSelecionaPagina = new CampoSelecionaObjetoSAFC( this, "Pagina                                                                                                                                                                                                  "){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			// Stores the related page's getCodigoIdentificadorLista rather than the page itself;
			// with no related page, setNull clears the field so no earlier selection stays.
			PaginaSobre_IN objNeg = (PaginaSobre_IN)objetoNegocio;
			ObjetoNegocio objRel = objNeg.getPagina();
			if(objRel != null){
				setValor( objRel.getCodigoIdentificadorLista());
			}else{
				setNull();
			}
		}

		@Override
		public ObjetoNegocio[] getObjetosDominio(){
			return OperadorObjetosPaginaSobre.this.getNucleoSAFC().getPaginas( null);
		}
	};

	/**
	 * Order search field, read by getNumeroOrdemPaginanoMenuPesquisa as an unparsed string.
	 */
	private CampoFormularioSAFC campoPesquisaNumeroOrdemPaginanoMenu 				= new CampoFormularioSAFC( this, null, 1);

	/**
	 * Order field filled from the record's getNumeroOrdemPaginanoMenu; a record that is not a
	 * PaginaSobre_IN makes the cast throw ClassCastException.
	 */
	private CampoFormularioIntSAFC campoNumeroOrdemPaginanoMenu =new CampoFormularioIntSAFC( this, "Nº Ordem", 1){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaSobre_IN objNeg = (PaginaSobre_IN)objetoNegocio;
			setValor( objNeg.getNumeroOrdemPaginanoMenu());
		}
	};

	/**
	 * Returned by both getListaCamposNegocio and getCamposListagemObjeto, so the page and then the
	 * order make up both the form and the listing columns.
	 */
	private CampoDeFormulario[] campos = {
		campoSelecionaPagina,
		campoNumeroOrdemPaginanoMenu,
	};

	public OperadorObjetosPaginaSobre(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	@Override
	public boolean criarNovoObjeto() {
		// Succeeds only when criarNovoPaginaSobre returns non-null; the core gets this operator
		// and can read getPagina and getNumeroOrdemPaginanoMenu from it.
		if(getNucleoSAFC().criarNovoPaginaSobre( this) != null){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public ObjetoItemLista[] getListaObjetos() {
		return getNucleoSAFC().getPaginaSobres( this);
	}
	@Override
	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "PaginaSobre";
	}
	@Override
	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}
	public CampoSelecionaObjetoSAFC getCampoSelecionaPagina() {
		return campoSelecionaPagina;
	}
	@Override
	public Pagina_IN getPagina(){
		// The selector's chosen object is cast to Pagina_IN, so it depends on getPaginas supplying
		// Pagina_IN items.
		return (Pagina_IN)(getCampoSelecionaPagina().getObjetoSelecionado());
	}
	public CampoSelecionaObjetoSAFC getCampoSelecionaPaginaPesquisa() {
		return campoSelecionaPaginaPesquisa;
	}
	@Override
	public Pagina_IN getPaginaPesquisa(){
		return (Pagina_IN)(getCampoSelecionaPaginaPesquisa().getObjetoSelecionado());
	}
	public CampoFormularioIntSAFC getCampoNumeroOrdemPaginanoMenu() {
		return campoNumeroOrdemPaginanoMenu;
	}
	@Override
	public int getNumeroOrdemPaginanoMenu(){
		return (getCampoNumeroOrdemPaginanoMenu().getInt());
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroOrdemPaginanoMenu() {
		return campoPesquisaNumeroOrdemPaginanoMenu;
	}

	@Override
	public String getNumeroOrdemPaginanoMenuPesquisa() {
		return getCampoPesquisaNumeroOrdemPaginanoMenu().getValorString();
	}
}
