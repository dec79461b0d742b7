/*
 * Specializes the generic-object operator for pages. It keeps the inherited edit and search fields
 * and getters, and adds a selector for the related generic object. It also supplies its own detail
 * template, title, field list, and creation and listing calls on the object from getNucleoSAFC().
 * Its campos array reuses the superclass fields through their getters, in a different order and
 * without the responsible selector.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPagina;
import br.com.pelsaRex.interfaces.gui.SPOPagina;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Pagina_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosPagina extends OperadorObjetosObjetoGenerico
implements
SIAPagina, SPOPagina {

	/**
	 * Hides the superclass field of the same name; getHTMLDetalhe is overridden to return this
	 * one.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "pagina/detalhe.html");
	
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenericoPesquisa =  new CampoSelecionaObjetoSAFC(this,"Objeto Generico                                                                                                                                                                                         ") 
	{

		@Override
		public ObjetoNegocio[] getObjetosDominio() {
			// Options are the generic objects returned by getObjetoGenericos(null); this selector
			// has no setObjetoNegocio override.
			return OperadorObjetosPagina.this.getNucleoSAFC().getObjetoGenericos(null);
		}
	};  
	
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenerico =  new CampoSelecionaObjetoSAFC(this,"Objeto Generico                                                                                                                                                                                         ") 
	{

		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			// The cast is to Pagina_IN, so loading anything other than a page object throws. The
			// field stores the related generic object's list identifier code, or calls setNull
			// when there is none.
			Pagina_IN objNeg = (Pagina_IN)objetoNegocio;
			ObjetoNegocio objRel = objNeg.getObjetoGenerico();
			if(objRel != null)
			{
				setValor(objRel.getCodigoIdentificadorLista());
			}else
			{
				setNull();
			}
		}
		@Override
		public ObjetoNegocio[] getObjetosDominio() {
			return OperadorObjetosPagina.this.getNucleoSAFC().getObjetoGenericos(null);
		}
	};  
	
	/**
	 * Initialized after the superclass constructor has finished, so the inherited getters return
	 * built fields. The list leaves out campoSelecionaObjetoGenerico and the responsible selector,
	 * and moves the version number near the end.
	 */
	private CampoDeFormulario[] campos = {getCampoNumeroObjeto(),getCampoNomeObjeto(),getCampoTextoDescricaoObjeto(),getCampoIndicadorObjetoPublicado(),getCampoCodigoTipoObjeto(),getCampoDataInicioObjeto(),getCampoDatafimObjeto(),getCampoLatitudeObjeto(),getCampoLongitudeObjeto(),getCampoNumeroVersaoObjeto(),getCampoTextoDescricaoComplementarObjeto()}; 
	
	public OperadorObjetosPagina(FormularioAbstratoSAFC formularioAbstrato)
	{
		super(formularioAbstrato);
	}

	@Override
	public CampoDeFormulario[] getListaCamposNegocio()
	{
		return campos;
	}

	@Override
	public CampoDeFormulario[] getCamposListagemObjeto()
	{
		return campos;
	}

	@Override
	public boolean criarNovoObjeto()
	{
		// Creates a page rather than a generic object from this operator's values, and returns
		// true only for a non-null result.
		if(getNucleoSAFC().criarNovoPagina(this ) != null)
		{
			return true;
		}else
		{
			return false;
		}
	}

	@Override
	public ObjetoItemLista[] getListaObjetos()
	{
		// Lists pages, passing this operator in the same way the superclass does for generic
		// objects.
		return getNucleoSAFC().getPaginas(this ) ;
	}

	@Override
	public HTML getHTMLDetalhe()
	{
		return htmlDetalhe;
	}

	@Override
	public String getTitulo()
	{
		return "Pagina";
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenerico()
	{
		return campoSelecionaObjetoGenerico;
	}

	@Override
	public ObjetoGenerico_IN getObjetoGenerico()
	{
		// Raw field type, so the selection is cast; the cast fails if the selected object is not
		// an ObjetoGenerico_IN.
		return (ObjetoGenerico_IN)getCampoSelecionaObjetoGenerico().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenericoPesquisa()
	{
		return campoSelecionaObjetoGenericoPesquisa;
	}

	@Override
	public ObjetoGenerico_IN getObjetoGenericoPesquisa()
	{
		return (ObjetoGenerico_IN)getCampoSelecionaObjetoGenericoPesquisa().getObjetoSelecionado();
	}

}
