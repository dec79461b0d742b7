/*
 * Binds an Azuleijo record to form fields inside the context of a PaginaAbertura being edited by a
 * parent operator. The listing and getPagina both read the parent operator's object in edit, so
 * this operator depends on the parent having a page open. Edit fields copy properties from an
 * Azuleijo_IN in setObjetoNegocio and typed getters read them back for the SIAAzuleijo and
 * SPOAzuleijo interfaces. Two numeric fields are locked against editing, and search uses separate
 * selectors plus plain text fields.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPOAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_CodigoTipoAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.CorParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.LinkParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosAzuleijo extends OperadorObjetosAbstratoSAFC  implements SIAAzuleijo, SPOAzuleijo{
	/**
	 * Detail template, built with this operator during field initialization and handed out by
	 * getHTMLDetalhe.
	 */
	private HTML_SAFC htmlDetalhe				= new HTML_SAFC(this, "azuleijo/detalhe.html");

	/**
	 * The parent operator goes to the superclass and is read back through
	 * getOperadorObjetosSubordinante by getListaObjetos and getPagina.
	 */
	public OperadorObjetosAzuleijo(final FormularioAbstratoSAFC formularioAbstrato, final OperadorObjetosPaginaAbertura operadorSubordinante) {
		super(formularioAbstrato, operadorSubordinante);
	}

	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	/**
	 * Passes this operator to the core; a non-null returned object means creation succeeded, null
	 * means it did not.
	 */
	public boolean criarNovoObjeto() {
		if(getNucleoSAFC().criarNovoAzuleijo(this) != null) return true;
		return false;
	}

	/**
	 * Does not query the core: it casts the parent's object in edit to PaginaAbertura_IN and
	 * returns that page's related Azuleijos, so the list follows whichever page the parent holds.
	 * A null object in edit ends in NullPointerException, and an object of another type ends in
	 * ClassCastException.
	 */
	public ObjetoItemLista[] getListaObjetos() {
		return ((PaginaAbertura_IN) getOperadorObjetosSubordinante().getObjetoEmEdicao()).getAzuleijosPaginasRelacionados();
	}

	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "Azuleijo";
	}

	//SPO atributos
	@Override
	public PaginaAbertura_IN getPagina() {
		// Same cast as getListaObjetos; the page comes from the parent operator, not from a field
		// on this form.
		return (PaginaAbertura_IN) getOperadorObjetosSubordinante().getObjetoEmEdicao();
	}


	/**
	 * Search selectors load their options from the core with a null argument: pages here, then
	 * colors and links below.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaPaginaPesquisa = new CampoSelecionaObjetoSAFC(this, "P\u00e1gina                                                                                                                                                                                                  "){
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getPaginaAberturas(null);
			}
		};
	private CampoSelecionaObjetoSAFC campoSelecionaCorAzuleijoPesquisa = new CampoSelecionaObjetoSAFC(this, "Cor do Azuleijo                                                                                                                                                                                         "){
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getCorParaAzuleijos(null);
			}
		};
	private CampoSelecionaObjetoSAFC campoSelecionaLinkAzuleijoPesquisa = new CampoSelecionaObjetoSAFC(this, "Link do Azuleijo                                                                                                                                                                                        "){
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getLinkParaAzuleijos(null);
			}
		};

	
	public CampoSelecionaObjetoSAFC getCampoSelecionaPaginaPesquisa(){
		return campoSelecionaPaginaPesquisa;
	}
	@Override
	public PaginaAbertura_IN getPaginaPesquisa(){
		// The cast matches the option list from getPaginaAberturas that fills this selector.
		return (PaginaAbertura_IN) getCampoSelecionaPaginaPesquisa().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaCorAzuleijoPesquisa(){
		return campoSelecionaCorAzuleijoPesquisa;
	}
	@Override
	public CorParaAzuleijo_IN getCorAzuleijoPesquisa(){
		return (CorParaAzuleijo_IN) getCampoSelecionaCorAzuleijoPesquisa().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaLinkAzuleijoPesquisa(){
		return campoSelecionaLinkAzuleijoPesquisa;
	}
	@Override
	public LinkParaAzuleijo_IN getLinkAzuleijoPesquisa(){
		return (LinkParaAzuleijo_IN) getCampoSelecionaLinkAzuleijoPesquisa().getObjetoSelecionado();
	}

	

	//SPO atributos
	private CampoSelecionaObjetoSAFC campoSelecionaCorAzuleijo = new CampoSelecionaObjetoSAFC(this, "Cor do Azuleijo                                                                                                                                                                                         "){
			// Loads the color selector from an Azuleijo: a related color is stored by its list
			// identifier code, and an absent one clears the field with setNull.
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Azuleijo_IN objNeg = (Azuleijo_IN) objetoNegocio;
				ObjetoNegocio objRel = objNeg.getCorAzuleijo();
				if(objRel != null) setValor(objRel.getCodigoIdentificadorLista());
				else setNull();
			}
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getCorParaAzuleijos(null);
			}
		};
	private CampoSelecionaObjetoSAFC campoSelecionaLinkAzuleijo = new CampoSelecionaObjetoSAFC(this, "Link do Azuleijo                                                                                                                                                                                        "){
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				// Same pattern as the color selector, using the related link.
				Azuleijo_IN objNeg = (Azuleijo_IN) objetoNegocio;
				ObjetoNegocio objRel = objNeg.getLinkAzuleijo();
				if(objRel != null) setValor(objRel.getCodigoIdentificadorLista());
				else setNull();
			}
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getLinkParaAzuleijos(null);
			}
		};
	public CampoSelecionaObjetoSAFC getCampoSelecionaCorAzuleijo(){
		return campoSelecionaCorAzuleijo;
	}
	@Override
	public CorParaAzuleijo_IN getCorAzuleijo(){
		return (CorParaAzuleijo_IN) getCampoSelecionaCorAzuleijo().getObjetoSelecionado();
	}
	public CampoSelecionaObjetoSAFC getCampoSelecionaLinkAzuleijo(){
		return campoSelecionaLinkAzuleijo;
	}
	@Override
	public LinkParaAzuleijo_IN getLinkAzuleijo(){
		return (LinkParaAzuleijo_IN) getCampoSelecionaLinkAzuleijo().getObjetoSelecionado();
	}
	
	//Campos negocio SPO
	 private CampoFormularioIntSAFC campoNumeroSequencialAzuleijoPagina = new CampoFormularioIntSAFC(this, null, 1){
			// Locked so the form shows the sequence number but the user cannot change it; its
			// value is set only through setObjetoNegocio.
			@Override
			public boolean isBloqueado() {
				return true;
			}
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Azuleijo_IN objNeg = (Azuleijo_IN) objetoNegocio;
				setValor(objNeg.getNumeroSequencialAzuleijoPagina());
			}
		};
	 /**
	  * Typed by Azuleijo_CodigoTipoAzuleijo, so its options are the fixed static array instead of
	  * a core query, and getCodigoTipoAzuleijo needs no cast. setValor receives the code object
	  * itself, not a list identifier as in the relational selectors.
	  */
	 private CampoSelecionaObjetoSAFC<Azuleijo_CodigoTipoAzuleijo> campoCodigoTipoAzuleijo = new CampoSelecionaObjetoSAFC<Azuleijo_CodigoTipoAzuleijo>(this, "Codigo do Tipo de Azuleijo                                                                                                                                                                              "){
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Azuleijo_IN objNeg = (Azuleijo_IN) objetoNegocio;
				setValor(objNeg.getCodigoTipoAzuleijo());
			}
			@Override
			public Azuleijo_CodigoTipoAzuleijo[] getObjetosDominio() {
				return Azuleijo_CodigoTipoAzuleijo.azuleijo_CodigoTipoAzuleijos;
			}
		};
	 /**
	  * Title field loaded directly from the record; the value is passed to setValor unchanged,
	  * with no null check.
	  */
	 private CampoFormularioSAFC campoTituloAzuleijo = new CampoFormularioSAFC(this, "Titulo do Azuleijo \t                                                                                                                                                                                    ", 1){
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Azuleijo_IN objNeg = (Azuleijo_IN) objetoNegocio;
				setValor(objNeg.getTituloAzuleijo());
			}
		};
	 private CampoFormularioSAFC campoTextoConteudoAzuleijo = new CampoFormularioSAFC(this, null, 6){
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Azuleijo_IN objNeg = (Azuleijo_IN) objetoNegocio;
				setValor(objNeg.getTextoConteudoAzuleijo());
			}
		};
	 private CampoFormularioIntSAFC campoNumeroOrdemAzuleijonaPagina = new CampoFormularioIntSAFC(this, "Numero da Ordem do Azuleijo na Pagina                                                                                                                                                                   ", 1){
			// Locked like the sequence number: the order on the page is shown but not editable
			// here.
			@Override
			public boolean isBloqueado() {
				return true;
			}
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Azuleijo_IN objNeg = (Azuleijo_IN) objetoNegocio;
				setValor(objNeg.getNumeroOrdemAzuleijonaPagina());
			}
		};
	 /**
	  * Input-stream field for the image, filled from getImagemAzuleijo when a record is loaded.
	  */
	 private CampoDeFormularioInputStreamSAFC campoImagemAzuleijo = new CampoDeFormularioInputStreamSAFC(this, null){
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Azuleijo_IN objNeg = (Azuleijo_IN) objetoNegocio;
				setValor(objNeg.getImagemAzuleijo());
			}
		};
	/**
	 * Java runs field initializers in textual order, so this array must stay below every field it
	 * lists or those entries would be null; it is returned for both the business view and the
	 * listing.
	 */
	private CampoDeFormulario[] campos = new CampoDeFormulario[]{
			campoSelecionaCorAzuleijo,
			campoSelecionaLinkAzuleijo,
			campoNumeroSequencialAzuleijoPagina,
			campoCodigoTipoAzuleijo,
			campoTituloAzuleijo,
			campoTextoConteudoAzuleijo,
			campoNumeroOrdemAzuleijonaPagina,
			campoImagemAzuleijo
		};

	@Override
	public int getNumeroSequencialAzuleijoPagina(){
		// Reads the locked sequence field as an int through the int field's getInt.
		return getCampoNumeroSequencialAzuleijoPagina().getInt();
	}
	public CampoFormularioIntSAFC getCampoNumeroSequencialAzuleijoPagina(){
		return campoNumeroSequencialAzuleijoPagina;
	}

	@Override
	public Azuleijo_CodigoTipoAzuleijo getCodigoTipoAzuleijo(){
		// The generic type of the field gives an Azuleijo_CodigoTipoAzuleijo directly, unlike the
		// other getters, which cast.
		return campoCodigoTipoAzuleijo.getObjetoSelecionado();
	}
	public CampoSelecionaObjetoSAFC getCampoCodigoTipoAzuleijo(){
		return campoCodigoTipoAzuleijo;
	}

	@Override
	public String getTituloAzuleijo(){
		return (String) getCampoTituloAzuleijo().getObjetoValor();
	}
	public CampoFormularioSAFC getCampoTituloAzuleijo(){
		return campoTituloAzuleijo;
	}

	@Override
	public String getTextoConteudoAzuleijo(){
		return (String) getCampoTextoConteudoAzuleijo().getObjetoValor();
	}
	public CampoFormularioSAFC getCampoTextoConteudoAzuleijo(){
		return campoTextoConteudoAzuleijo;
	}

	@Override
	public int getNumeroOrdemAzuleijonaPagina(){
		return getCampoNumeroOrdemAzuleijonaPagina().getInt();
	}
	public CampoFormularioIntSAFC getCampoNumeroOrdemAzuleijonaPagina(){
		return campoNumeroOrdemAzuleijonaPagina;
	}

	@Override
	public String getImagemAzuleijo(){
		// Reads the image field's value and casts it to String, which fails if the field holds
		// another type.
		return (String) getCampoImagemAzuleijo().getObjetoValor();
	}
	public CampoDeFormularioInputStreamSAFC getCampoImagemAzuleijo(){
		return campoImagemAzuleijo;
	}


	/**
	 * Numeric and code search values come from plain text fields, so a filter for sequence number
	 * 3 arrives as the text "3", not as an int.
	 */
	@Override
	public String getNumeroSequencialAzuleijoPaginaPesquisa() {
		return getCampoPesquisaNumeroSequencialAzuleijoPagina().getValorString();
	}
	private CampoFormularioSAFC campoPesquisaNumeroSequencialAzuleijoPagina = new CampoFormularioSAFC(this,null,1);
	public CampoFormularioSAFC getCampoPesquisaNumeroSequencialAzuleijoPagina(){
		return campoPesquisaNumeroSequencialAzuleijoPagina;
	}

	@Override
	public String getCodigoTipoAzuleijoPesquisa() {
		return getCampoPesquisaCodigoTipoAzuleijo().getValorString();
	}
	private CampoFormularioSAFC campoPesquisaCodigoTipoAzuleijo = new CampoFormularioSAFC(this,null,1);
	public CampoFormularioSAFC getCampoPesquisaCodigoTipoAzuleijo(){
		return campoPesquisaCodigoTipoAzuleijo;
	}
	
	@Override
	public String getTituloAzuleijoPesquisa() {
		return getCampoPesquisaTituloAzuleijo().getValorString();
	}
	private CampoFormularioSAFC campoPesquisaTituloAzuleijo = new CampoFormularioSAFC(this,null,1);
	public CampoFormularioSAFC getCampoPesquisaTituloAzuleijo(){
		return campoPesquisaTituloAzuleijo;
	}
	
	@Override
	public String getTextoConteudoAzuleijoPesquisa() {
		return getCampoPesquisaTextoConteudoAzuleijo().getValorString();
	}
	private CampoFormularioSAFC campoPesquisaTextoConteudoAzuleijo = new CampoFormularioSAFC(this,null,1);
	public CampoFormularioSAFC getCampoPesquisaTextoConteudoAzuleijo(){
		return campoPesquisaTextoConteudoAzuleijo;
	}
	
	@Override
	public String getNumeroOrdemAzuleijonaPaginaPesquisa() {
		return getCampoPesquisaNumeroOrdemAzuleijonaPagina().getValorString();
	}
	private CampoFormularioSAFC campoPesquisaNumeroOrdemAzuleijonaPagina = new CampoFormularioSAFC(this,null,1);
	public CampoFormularioSAFC getCampoPesquisaNumeroOrdemAzuleijonaPagina(){
		return campoPesquisaNumeroOrdemAzuleijonaPagina;
	}
	
	/**
	 * The image filter is a text field as well, separate from the input-stream edit field.
	 */
	@Override
	public String getImagemAzuleijoPesquisa() {
		return getCampoPesquisaImagemAzuleijo().getValorString();
	}
	private CampoFormularioSAFC campoPesquisaImagemAzuleijo = new CampoFormularioSAFC(this,null,1);
	public CampoFormularioSAFC getCampoPesquisaImagemAzuleijo(){
		return campoPesquisaImagemAzuleijo;
	}
	
}
