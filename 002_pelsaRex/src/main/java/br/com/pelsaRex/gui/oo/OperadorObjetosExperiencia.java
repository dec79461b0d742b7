/*
 * Backs the form for experiences, using the same pattern as the document operator. It adds a
 * generic-object selector for editing, a separate one for Pesquisa, and a credits text field with
 * its own Pesquisa twin, all on top of the fields inherited from OperadorObjetosObjetoGenerico.
 * Loading an Experiencia_IN fills the edit fields through their setObjetoNegocio overrides, and
 * the getters read the values back out. The operator itself is then passed to the core in
 * criarNovoObjeto and getListaObjetos.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAExperiencia;
import br.com.pelsaRex.interfaces.gui.SPOExperiencia;
import br.com.pelsaRex.interfaces.nucleo.Experiencia_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosExperiencia extends OperadorObjetosObjetoGenerico implements SIAExperiencia, SPOExperiencia
{

	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this,"experiencia/detalhe.html" );
	
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenericoPesquisa = new CampoSelecionaObjetoSAFC(this, "Objeto Generico                                                                                                                                                                                         ")
	{
		@Override
		public ObjetoNegocio[] getObjetosDominio()
		{
			return OperadorObjetosExperiencia.this.getNucleoSAFC().getObjetoGenericos(null);
		}

	};

	/**
	 * Clears itself when the experience has no generic object, so a previous record's selection
	 * does not carry over; otherwise it takes the related object's list identifier code.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenerico = new CampoSelecionaObjetoSAFC(this, "Objeto Generico                                                                                                                                                                                         ")
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			// Only Experiencia_IN objects can be loaded; any other type throws ClassCastException
			// here.
			Experiencia_IN objNeg = (Experiencia_IN) objetoNegocio;
			ObjetoNegocio objRel = objNeg.getObjetoGenerico();
			if (objRel != null)
			{
				this.setValor(objRel.getCodigoIdentificadorLista());
			}
			else
			{
				this.setNull();
			}
		}

		@Override
		public ObjetoNegocio[] getObjetosDominio()
		{
			return OperadorObjetosExperiencia.this.getNucleoSAFC().getObjetoGenericos(null);
		}

	};
	
	/**
	 * Criterion text field; getTextoCreditosPesquisa returns its getValorString as a raw string.
	 */
	private CampoFormularioSAFC campoPesquisaTextoCreditos = new CampoFormularioSAFC(this, null, 1);

	private CampoFormularioSAFC campoTextoCreditos = new CampoFormularioSAFC(this, null, 1)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			Experiencia_IN objNeg = (Experiencia_IN) objetoNegocio;
			this.setValor(objNeg.getTextoCreditos());
		}

	};


	/**
	 * Credits come first, then the inherited fields. The same array serves the edit form and the
	 * listing, so reordering it changes both.
	 */
	private CampoDeFormulario[] campos =
	{ campoTextoCreditos, this.getCampoNumeroObjeto(), this.getCampoNomeObjeto(), this.getCampoTextoDescricaoObjeto(), this.getCampoIndicadorObjetoPublicado(), this.getCampoCodigoTipoObjeto(), this.getCampoDataInicioObjeto(),
			this.getCampoDatafimObjeto(), this.getCampoLatitudeObjeto(), this.getCampoLongitudeObjeto(), this.getCampoNumeroVersaoObjeto(), this.getCampoTextoDescricaoComplementarObjeto() };

	public OperadorObjetosExperiencia(FormularioAbstratoSAFC formularioAbstrato)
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
		// True only when the core returns a non-null created object; that object is not kept.
		if (getNucleoSAFC().criarNovoExperiencia(this) != null)
			return true;
		return false;
	}

	@Override
	public ObjetoItemLista[] getListaObjetos()
	{
		// Queried from the core on every call, with this operator as the argument.
		return getNucleoSAFC().getExperiencias(this);
	}

	@Override
	public HTML getHTMLDetalhe()
	{
		return htmlDetalhe;
	}

	@Override
	public String getTitulo()
	{
		return "Experiencia";
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenerico()
	{
		return campoSelecionaObjetoGenerico;
	}

	@Override
	public ObjetoGenerico_IN getObjetoGenerico()
	{
		return (ObjetoGenerico_IN) getCampoSelecionaObjetoGenerico().getObjetoSelecionado();
	}
	
    public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenericoPesquisa()
	{
		return campoSelecionaObjetoGenericoPesquisa;
	}

	@Override
	public ObjetoGenerico_IN getObjetoGenericoPesquisa()
	{
		return (ObjetoGenerico_IN) getCampoSelecionaObjetoGenericoPesquisa().getObjetoSelecionado();
	}
	

	public CampoFormularioSAFC getCampoTextoCreditos()
	{
		return campoTextoCreditos;
	}

	@Override
	public String getTextoCreditos()
	{
		// Casts getObjetoValor to String; a non-String value in the field would throw
		// ClassCastException.
		return (String) this.getCampoTextoCreditos().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoCreditos()
	{
		return campoPesquisaTextoCreditos;
	}

	@Override
	public String getTextoCreditosPesquisa()
	{
		return getCampoPesquisaTextoCreditos().getValorString();
	}


}
