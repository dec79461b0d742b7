/*
 * Backs the form for documents, adding document fields on top of the generic-object fields
 * inherited from OperadorObjetosObjetoGenerico. Each edit field overrides setObjetoNegocio to copy
 * one property out of a loaded Documento_IN, and the public getters read each value back out of
 * its field. It is this operator, with those getters, that criarNovoObjeto and getListaObjetos
 * pass to the core. Pesquisa fields are separate objects from the edit fields, so the two hold
 * independent values. The single campos array drives both the edit form and the listing columns.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIADocumento;
import br.com.pelsaRex.interfaces.gui.SPODocumento;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Documento_TipoApresentacao;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.TipoDocumento_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosDocumento extends OperadorObjetosObjetoGenerico implements SIADocumento, SPODocumento
{

	/**
	 * Detail template bound to this operator; getHTMLDetalhe returns this same instance on every
	 * call rather than building a new one.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this,"documento/detalhe.html" );
	
	
	/**
	 * Selector for the Pesquisa criterion. Its list holds the generic objects the core returns. It
	 * does not override setObjetoNegocio the way campoSelecionaObjetoGenerico does, so a loaded
	 * document is not copied into it here.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenericoPesquisa = new CampoSelecionaObjetoSAFC(this, "Objeto Generico                                                                                                                                                                                         ")
	{
		@Override
		public ObjetoNegocio[] getObjetosDominio()
		{
			// The domain is fetched from the core on each call, with null as the argument rather
			// than this operator.
			return OperadorObjetosDocumento.this.getNucleoSAFC().getObjetoGenericos(null);
		}

	};

	/**
	 * Same pattern as the generic-object Pesquisa selector, but its list holds document types;
	 * getTipoDocumentoPesquisa reads its selection.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaTipoDocumentoPesquisa = new CampoSelecionaObjetoSAFC(this, "Tipo de Documento                                                                                                                                                                                       ")
	{
		@Override
		public ObjetoNegocio[] getObjetosDominio()
		{
			return OperadorObjetosDocumento.this.getNucleoSAFC().getTipoDocumentos(null);
		}

	};
	
	/**
	 * Edit-side selector for the document's generic object; getObjetoGenerico returns whatever is
	 * selected here.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenerico = new CampoSelecionaObjetoSAFC(this, "Objeto Generico                                                                                                                                                                                         ")
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			// The cast means only Documento_IN objects can be loaded; any other type throws
			// ClassCastException.
			Documento_IN objNeg = (Documento_IN) objetoNegocio;
			ObjetoNegocio objRel = objNeg.getObjetoGenerico();
			// A document with no related object clears the selector, so the previous record's
			// choice does not carry over. Otherwise the value becomes the related object's list
			// identifier code.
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
			return OperadorObjetosDocumento.this.getNucleoSAFC().getObjetoGenericos(null);
		}

	};

	/**
	 * Mirror of campoSelecionaObjetoGenerico for the document type, with the same null branch when
	 * the document has no type.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaTipoDocumento = new CampoSelecionaObjetoSAFC(this, "Tipo de Documento                                                                                                                                                                                       ")
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			Documento_IN objNeg = (Documento_IN) objetoNegocio;
			ObjetoNegocio objRel = objNeg.getTipoDocumento();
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
			return OperadorObjetosDocumento.this.getNucleoSAFC().getTipoDocumentos(null);
		}

	};
	
	/**
	 * Plain criterion fields. Their getters return getValorString, a raw string, instead of a
	 * typed value like the edit fields.
	 */
	private CampoFormularioSAFC campoPesquisaTipoApresentacao = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoComplementarFimdePagina = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaPrimeiraImagemDocumento = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaSegundaImagemDocumento = new CampoFormularioSAFC(this, null, 1);


	
	/**
	 * Choices come from the static documento_TipoApresentacao array rather than from the core, so
	 * this list does not depend on stored data.
	 */
	private CampoSelecionaObjetoSAFC<Documento_TipoApresentacao> campoTipoApresentacao = new CampoSelecionaObjetoSAFC<Documento_TipoApresentacao>(this, "Tipo de Apresentação                                                                                                                                                                                    ")
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			Documento_IN objNeg = (Documento_IN) objetoNegocio;
			// The presentation type goes straight to setValor with no null branch, unlike the two
			// object selectors above.
			this.setValor(objNeg.getTipoApresentacao());
		}
		
		@Override
		public Documento_TipoApresentacao[] getObjetosDominio()
		{
			return Documento_TipoApresentacao.documento_TipoApresentacaos;
		}

	};

	private CampoFormularioSAFC campoTextoComplementarFimdePagina = new CampoFormularioSAFC(this, null, 6)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			Documento_IN objNeg = (Documento_IN) objetoNegocio;
			this.setValor(objNeg.getTextoComplementarFimdePagina());
		}

		@Override
		public void setValor(String valor)
		{
			super.setValor(valor);
		}

		@Override
		public void setValorDigitado(String valorDigitado)
		{
			super.setValorDigitado(valorDigitado);
		}

	};

	/**
	 * getPrimeiraImagemDocumento casts this field's getObjetoValor result to String, so a
	 * non-String value there would throw ClassCastException.
	 */
	private CampoDeFormularioInputStreamSAFC campoPrimeiraImagemDocumento = new CampoDeFormularioInputStreamSAFC(this, null)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			Documento_IN objNeg = (Documento_IN) objetoNegocio;
			this.setValor(objNeg.getPrimeiraImagemDocumento());
		}

	};

	/**
	 * Second image field, loaded and read exactly like campoPrimeiraImagemDocumento.
	 */
	private CampoDeFormularioInputStreamSAFC campoSegundaImagemDocumento = new CampoDeFormularioInputStreamSAFC(this, null)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			Documento_IN objNeg = (Documento_IN) objetoNegocio;
			this.setValor(objNeg.getSegundaImagemDocumento());
		}

	};

	/**
	 * Order here is the order for both getListaCamposNegocio and getCamposListagemObjeto, since
	 * both return this same array. The inherited getters run during field initialization, after
	 * the superclass constructor has returned, so they see the fields it set up. No Pesquisa field
	 * appears here.
	 */
	private CampoDeFormulario[] campos =
	{ campoSelecionaTipoDocumento, campoTipoApresentacao, campoTextoComplementarFimdePagina, campoPrimeiraImagemDocumento, campoSegundaImagemDocumento, this.getCampoNumeroObjeto(), this.getCampoNomeObjeto(), this.getCampoTextoDescricaoObjeto(),
			this.getCampoIndicadorObjetoPublicado(), this.getCampoCodigoTipoObjeto(), this.getCampoDataInicioObjeto(), this.getCampoDatafimObjeto(), this.getCampoLatitudeObjeto(), this.getCampoLongitudeObjeto(), this.getCampoNumeroVersaoObjeto(),
			this.getCampoTextoDescricaoComplementarObjeto()

	};

	/**
	 * Every field object above is created after super(formularioAbstrato) returns and before the
	 * rest of this constructor body runs.
	 */
	public OperadorObjetosDocumento(FormularioAbstratoSAFC formularioAbstrato)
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
		// Reports success only when the core returns a non-null object; the created object itself
		// is not kept.
		if (getNucleoSAFC().criarNovoDocumento(this) != null)
			return true;
		return false;
	}

	@Override
	public ObjetoItemLista[] getListaObjetos()
	{

		// Each call queries the core again, passing this operator as the argument.
		return getNucleoSAFC().getDocumentos(this);
	}

	@Override
	public HTML getHTMLDetalhe()
	{
		return htmlDetalhe;
	}

	@Override
	public String getTitulo()
	{
		return "Documento";
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenerico()
	{
		return campoSelecionaObjetoGenerico;
	}

	@Override
	public ObjetoGenerico_IN getObjetoGenerico()
	{
		// Casts the current selection; if the selector holds an object of another type, the cast
		// throws ClassCastException.
		return (ObjetoGenerico_IN) getCampoSelecionaObjetoGenerico().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaTipoDocumento()
	{
		return campoSelecionaTipoDocumento;
	}

	@Override
	public TipoDocumento_IN getTipoDocumento()
	{
		return (TipoDocumento_IN) getCampoSelecionaTipoDocumento().getObjetoSelecionado();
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

	public CampoSelecionaObjetoSAFC getCampoSelecionaTipoDocumentoPesquisa()
	{
		return campoSelecionaTipoDocumentoPesquisa;
	}

	@Override
	public TipoDocumento_IN getTipoDocumentoPesquisa()
	{
		return (TipoDocumento_IN) getCampoSelecionaTipoDocumentoPesquisa().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoTipoApresentacao()
	{
		return campoTipoApresentacao;
	}

	@Override
	public Documento_TipoApresentacao getTipoApresentacao()
	{
		// Reads the field directly rather than through getCampoTipoApresentacao; both reach the
		// same object.
		return (Documento_TipoApresentacao) campoTipoApresentacao.getObjetoSelecionado();
	}

	public CampoFormularioSAFC getCampoTextoComplementarFimdePagina()
	{
		return campoTextoComplementarFimdePagina;
	}

	@Override
	public String getTextoComplementarFimdePagina()
	{
		// Comes back through getObjetoValor, so it reflects the field's current content rather
		// than rereading the loaded document.
		return (String) this.getCampoTextoComplementarFimdePagina().getObjetoValor();
	}

	public CampoDeFormularioInputStreamSAFC getCampoPrimeiraImagemDocumento()
	{
		return campoPrimeiraImagemDocumento;
	}

	@Override
	public String getPrimeiraImagemDocumento()
	{
		return (String) this.getCampoPrimeiraImagemDocumento().getObjetoValor();
	}

	public CampoDeFormularioInputStreamSAFC getCampoSegundaImagemDocumento()
	{
		return campoSegundaImagemDocumento;
	}

	@Override
	public String getSegundaImagemDocumento()
	{
		return (String) this.getCampoSegundaImagemDocumento().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoPesquisaTipoApresentacao()
	{
		return campoPesquisaTipoApresentacao;
	}

	@Override
	public String getTipoApresentacaoPesquisa()
	{
		// Returns the criterion as a raw string; no conversion to Documento_TipoApresentacao
		// happens here, unlike getTipoApresentacao.
		return getCampoPesquisaTipoApresentacao().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoComplementarFimdePagina()
	{
		return campoPesquisaTextoComplementarFimdePagina;
	}

	@Override
	public String getTextoComplementarFimdePaginaPesquisa()
	{
		return getCampoPesquisaTextoComplementarFimdePagina().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaPrimeiraImagemDocumento()
	{
		return campoPesquisaPrimeiraImagemDocumento;
	}

	@Override
	public String getPrimeiraImagemDocumentoPesquisa()
	{
		return getCampoPesquisaPrimeiraImagemDocumento().getValorString();
	}

	
	public CampoFormularioSAFC getCampoPesquisaSegundaImagemDocumento()
	{
		return campoPesquisaSegundaImagemDocumento;
	}

	@Override
	public String getSegundaImagemDocumentoPesquisa()
	{
		return getCampoPesquisaSegundaImagemDocumento().getValorString();
	}

}
