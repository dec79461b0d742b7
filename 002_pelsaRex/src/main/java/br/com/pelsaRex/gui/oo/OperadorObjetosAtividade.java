/*
 * Binds an activity record to form fields for editing, listing and search. Each edit field
 * overrides setObjetoNegocio to copy one property from an Atividade_IN into itself, and a matching
 * public getter reads the field back as a typed value, so callers holding this operator as
 * SIAAtividade or SPOAtividade get form values without touching the fields. Selection fields ask
 * the core for their option lists, search filters use their own separate fields, and the campos
 * array joins the activity fields with the inherited generic-object fields.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAAtividade;
import br.com.pelsaRex.interfaces.gui.SPOAtividade;
import br.com.pelsaRex.interfaces.nucleo.Atividade_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosAtividade extends OperadorObjetosObjetoGenerico implements SIAAtividade, SPOAtividade{
	/**
	 * Detail template, built with this operator during field initialization and handed out by
	 * getHTMLDetalhe.
	 */
	private HTML_SAFC htmlDetalhe				= new HTML_SAFC(this, "atividade/detalhe.html");

	public OperadorObjetosAtividade(final FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	/**
	 * Returns the same array as getCamposListagemObjeto, so the business view and the listing show
	 * the same fields.
	 */
	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	@Override
	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	/**
	 * Passes this operator to the core and reduces the result to a flag: a non-null returned
	 * object means creation succeeded, null means it did not.
	 */
	@Override
	public boolean criarNovoObjeto() {
		if(getNucleoSAFC().criarNovoAtividade(this) != null) return true;
		return false;
	}

	/**
	 * Lists activities by passing this operator to the core, while the selection fields below pass
	 * null for their option lists.
	 */
	@Override
	public ObjetoItemLista[] getListaObjetos() {
		return getNucleoSAFC().getAtividades(this);
	}

	@Override
	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "Atividade";
	}

	//SPO atributos
	

	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenericoPesquisa = new CampoSelecionaObjetoSAFC(this, "Objeto Generico                                                                                                                                                                                         "){
			// Options for the generic-object search filter come from the core, called with a null
			// argument.
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getObjetoGenericos(null);
			}
		};
	private CampoSelecionaObjetoSAFC campoSelecionaAtividadesPosterioresPesquisa = new CampoSelecionaObjetoSAFC(this, "Atividades Posteriores                                                                                                                                                                                  "){
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getAtividades(null);
			}
		};

	
	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenericoPesquisa(){
		return campoSelecionaObjetoGenericoPesquisa;
	}
	@Override
	public ObjetoGenerico_IN getObjetoGenericoPesquisa(){
		// The cast matches the options supplied by getObjetoGenericos, which fill this selector.
		return (ObjetoGenerico_IN) getCampoSelecionaObjetoGenericoPesquisa().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaAtividadesPosterioresPesquisa(){
		return campoSelecionaAtividadesPosterioresPesquisa;
	}
	@Override
	public Atividade_IN getAtividadesPosterioresPesquisa(){
		return (Atividade_IN) getCampoSelecionaAtividadesPosterioresPesquisa().getObjetoSelecionado();
	}

	

	//SPO atributos
	 private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenerico = new CampoSelecionaObjetoSAFC(this, "Objeto Generico                                                                                                                                                                                         "){
			// Loads the field from an activity: a related generic object is stored by its list
			// identifier code, and an absent one clears the field with setNull. Any object that is
			// not an Atividade_IN makes the cast throw ClassCastException.
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Atividade_IN objNeg = (Atividade_IN) objetoNegocio;
				ObjetoNegocio objRel = objNeg.getObjetoGenerico();
				if(objRel != null) setValor(objRel.getCodigoIdentificadorLista());
				else setNull();
			}
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getObjetoGenericos(null);
			}
		};
	 private CampoSelecionaObjetoSAFC campoSelecionaAtividadesPosteriores = new CampoSelecionaObjetoSAFC(this, "Atividade Posterior"){
			@Override
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				Atividade_IN objNeg = (Atividade_IN) objetoNegocio;
				ObjetoNegocio objRel = objNeg.getAtividadesPosteriores();
				if(objRel != null) setValor(objRel.getCodigoIdentificadorLista());
				else setNull();
			}
			@Override
			public ObjetoNegocio[] getObjetosDominio() {
				return getNucleoSAFC().getAtividades(null);
			}
			// Lets the form accept no subsequent activity, the same empty case setObjetoNegocio
			// produces with setNull when the activity has none.
			public boolean isSelecaoOpcional() {
				return true;
			}
		};
	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenerico(){
		return campoSelecionaObjetoGenerico;
	}
	@Override
	public ObjetoGenerico_IN getObjetoGenerico(){
		return (ObjetoGenerico_IN) getCampoSelecionaObjetoGenerico().getObjetoSelecionado();
	}
	public CampoSelecionaObjetoSAFC getCampoSelecionaAtividadesPosteriores(){
		return campoSelecionaAtividadesPosteriores;
	}
	@Override
	public Atividade_IN getAtividadesPosteriores(){
		return (Atividade_IN) getCampoSelecionaAtividadesPosteriores().getObjetoSelecionado();
	}
	
	
	//Campos negocio SPO
	private CampoFormularioSAFC campoTextoComplementarfimPagina = new CampoFormularioSAFC(this,null,6){
		// Copies the end-of-page text straight into the field with no null check, so a null text
		// reaches setValor as is.
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Atividade_IN objNeg = (Atividade_IN) objetoNegocio;
			setValor(objNeg.getTextoComplementarfimPagina());
		}
	};

	private CampoFormularioSAFC campoTextoCreditos = new CampoFormularioSAFC(this,null,1){
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Atividade_IN objNeg = (Atividade_IN) objetoNegocio;
			setValor(objNeg.getTextoCreditos());
		}
	};


	/**
	 * Java runs field initializers in textual order, so this array must stay below the three
	 * fields it lists or it would capture nulls; the inherited getCampo calls work here because
	 * the superclass constructor has already run.
	 */
	private CampoDeFormulario[] campos = new CampoDeFormulario[]{
			campoSelecionaAtividadesPosteriores,
			campoTextoComplementarfimPagina,
			campoTextoCreditos,
			
			getCampoNumeroObjeto(),
			getCampoNomeObjeto(),
			getCampoTextoDescricaoObjeto(),
			getCampoIndicadorObjetoPublicado(),
			getCampoCodigoTipoObjeto(),
			getCampoDataInicioObjeto(),
			getCampoDatafimObjeto(),
			getCampoLatitudeObjeto(),
			getCampoLongitudeObjeto(),
			getCampoNumeroVersaoObjeto(),
			getCampoTextoDescricaoComplementarObjeto()
		};

	@Override
	public String getTextoComplementarfimPagina(){
		// Reads the edit field's current value; the cast to String fails if the field holds
		// another type.
		return (String) getCampoTextoComplementarfimPagina().getObjetoValor();
	}
	public CampoFormularioSAFC getCampoTextoComplementarfimPagina(){
		return campoTextoComplementarfimPagina;
	}

	@Override
	public String getTextoCreditos(){
		return (String) getCampoTextoCreditos().getObjetoValor();
	}
	public CampoFormularioSAFC getCampoTextoCreditos(){
		return campoTextoCreditos;
	}

	/**
	 * Search filters read the raw string of dedicated search fields, separate from the edit
	 * fields, so typing a filter leaves the values being edited unchanged.
	 */
	@Override
	public String getTextoComplementarfimPaginaPesquisa() {
		return getCampoPesquisaTextoComplementarfimPagina().getValorString();
	}
	private CampoFormularioSAFC campoPesquisaTextoComplementarfimPagina = new CampoFormularioSAFC(this,null,1);
	public CampoFormularioSAFC getCampoPesquisaTextoComplementarfimPagina(){
		return campoPesquisaTextoComplementarfimPagina;
	}
	
	@Override
	public String getTextoCreditosPesquisa() {
		return getCampoPesquisaTextoCreditos().getValorString();
	}
	private CampoFormularioSAFC campoPesquisaTextoCreditos = new CampoFormularioSAFC(this,null,1);
	public CampoFormularioSAFC getCampoPesquisaTextoCreditos(){
		return campoPesquisaTextoCreditos;
	}
	
}
