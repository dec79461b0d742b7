/*
 * Backs the form for images tied to a PaginaAgendamento_IN, working under an
 * OperadorObjetosPaginaAgendamento. Unlike the other operators here, it does not query the core
 * for its list. getListaObjetos and getPagina both take the object currently in edit in the
 * subordinating operator and cast it to PaginaAgendamento_IN, so a page must be in edit before
 * either is called. Three edit fields (a locked number, a title and a file field) are filled from
 * a loaded ImagemPaginaAgendamento_IN and read back by getters. Parallel Pesquisa fields return
 * raw strings.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAImagemPaginaAgendamento;
import br.com.pelsaRex.interfaces.gui.SPOImagemPaginaAgendamento;
import br.com.pelsaRex.interfaces.nucleo.ImagemPaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosImagemPaginaAgendamento extends OperadorObjetosAbstratoSAFC implements SIAImagemPaginaAgendamento, SPOImagemPaginaAgendamento
{

	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this,"imagemPaginaAgendamento/detalhe.html" );
	
	/**
	 * Page selector for Pesquisa only, with its domain from the core. The edit side takes its page
	 * from the subordinating operator instead of a selector.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaPaginaPesquisa = new CampoSelecionaObjetoSAFC(this, "Página                                                                                                                                                                                                  ")
	{
		@Override
		public ObjetoNegocio[] getObjetosDominio()
		{
			return OperadorObjetosImagemPaginaAgendamento.this.getNucleoSAFC().getPaginaAgendamentos(null);
		}

	};
	
	
	private CampoFormularioSAFC campoPesquisaNumeroImagemPaginaAgendamento = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTituloImagem = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaEnderecoArquivoImagem = new CampoFormularioSAFC(this, null, 1);

	
	/**
	 * isBloqueado returns true unconditionally, so the field reports itself locked whatever the
	 * record's state; its value comes from the loaded image through setObjetoNegocio.
	 */
	private CampoFormularioIntSAFC campoNumeroImagemPaginaAgendamento = new CampoFormularioIntSAFC(this, null, 1)
	{
		@Override
		public boolean isBloqueado()
		{
			return true;
		}
				
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			ImagemPaginaAgendamento_IN objNeg = (ImagemPaginaAgendamento_IN) objetoNegocio;
			this.setValor(objNeg.getNumeroImagemPaginaAgendamento());
		}

	};

	/**
	 * Unlike the other fields here, it is built with a label string rather than null.
	 */
	private CampoFormularioSAFC campoTituloImagem = new CampoFormularioSAFC(this, "Título da Imagem                                                                                                                                                                                        ", 1)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			ImagemPaginaAgendamento_IN objNeg = (ImagemPaginaAgendamento_IN) objetoNegocio;
			this.setValor(objNeg.getTituloImagem());
		}

	};

	/**
	 * File-input field whose value getEnderecoArquivoImagem casts to String; a non-String value
	 * would throw ClassCastException.
	 */
	private CampoDeFormularioInputStreamSAFC campoEnderecoArquivoImagem = new CampoDeFormularioInputStreamSAFC(this, null)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
		{
			ImagemPaginaAgendamento_IN objNeg = (ImagemPaginaAgendamento_IN) objetoNegocio;
			this.setValor(objNeg.getEnderecoArquivoImagem());
		}

	};

	/**
	 * Only these three fields make up both the edit form and the listing. No generic-object fields
	 * are included, since this class extends OperadorObjetosAbstratoSAFC directly.
	 */
	private CampoDeFormulario[] campos =
	{ campoNumeroImagemPaginaAgendamento, campoTituloImagem, campoEnderecoArquivoImagem };


	

	/**
	 * Takes the page operator specifically, because getPagina and getListaObjetos cast its object
	 * in edit to PaginaAgendamento_IN.
	 */
	public OperadorObjetosImagemPaginaAgendamento(
			FormularioAbstratoSAFC formularioAbstrato
					, OperadorObjetosPaginaAgendamento operadorSubordinante
			)
	{
		super(formularioAbstrato, operadorSubordinante);

		
	}

	@Override
	public CampoDeFormulario[] getListaCamposNegocio()
	{
		return campos;
	}
	
	public CampoDeFormulario[] getCamposListagemObjeto()
	{
		return campos;
	}
	

	public boolean criarNovoObjeto()
	{
		// True only when the core returns a non-null created image.
		if  (getNucleoSAFC().criarNovoImagemPaginaAgendamento(this) != null)
			return true;
		return false;
	}


	public ObjetoItemLista[] getListaObjetos()
	{
		
		// The list is the parent page's related images as that object holds them, not a fresh core
		// query. If the parent has no object in edit and returns null, this call throws
		// NullPointerException.
		return ((PaginaAgendamento_IN) this.getOperadorObjetosSubordinante().getObjetoEmEdicao() ).getImagenssRelacionados();
	}	

	public HTML getHTMLDetalhe()
	{
		return htmlDetalhe;
	}	
	
	@Override
	public String getTitulo()
	{
		return "ImagemPaginaAgendamento";
	}

	@Override
	public PaginaAgendamento_IN getPagina()
	{
		// The page comes from the subordinating operator, not from campoSelecionaPaginaPesquisa,
		// so the two can differ.
		return (PaginaAgendamento_IN) this.getOperadorObjetosSubordinante().getObjetoEmEdicao() ;
	}

	
	public CampoSelecionaObjetoSAFC getCampoSelecionaPaginaPesquisa()
	{
		return campoSelecionaPaginaPesquisa;
	}

	@Override
	public PaginaAgendamento_IN getPaginaPesquisa()
	{
		return (PaginaAgendamento_IN) getCampoSelecionaPaginaPesquisa().getObjetoSelecionado();
	}
	

	public CampoFormularioIntSAFC getCampoNumeroImagemPaginaAgendamento()
	{
		return campoNumeroImagemPaginaAgendamento;
	}

	@Override
	public int getNumeroImagemPaginaAgendamento()
	{
		// Reads the field through getInt, so callers get a primitive int rather than the string
		// the Pesquisa twin returns.
		return getCampoNumeroImagemPaginaAgendamento().getInt();
	}

	
	public CampoFormularioSAFC getCampoTituloImagem()
	{
		return campoTituloImagem;
	}

	@Override
	public String getTituloImagem()
	{
		return (String) this.getCampoTituloImagem().getObjetoValor();
	}

	
	public CampoDeFormularioInputStreamSAFC getCampoEnderecoArquivoImagem()
	{
		return campoEnderecoArquivoImagem;
	}

	@Override
	public String getEnderecoArquivoImagem()
	{
		return (String) this.getCampoEnderecoArquivoImagem().getObjetoValor();
	}
	
	public CampoFormularioSAFC getCampoPesquisaNumeroImagemPaginaAgendamento()
	{
		return campoPesquisaNumeroImagemPaginaAgendamento;
	}

	@Override
	public String getNumeroImagemPaginaAgendamentoPesquisa()
	{
		// Returned as a raw string, so no numeric parsing of the criterion happens here.
		return getCampoPesquisaNumeroImagemPaginaAgendamento().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTituloImagem()
	{
		return campoPesquisaTituloImagem;
	}

	@Override
	public String getTituloImagemPesquisa()
	{
		return getCampoPesquisaTituloImagem().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaEnderecoArquivoImagem()
	{
		return campoPesquisaEnderecoArquivoImagem;
	}

	@Override
	public String getEnderecoArquivoImagemPesquisa()
	{
		return getCampoPesquisaEnderecoArquivoImagem().getValorString();
	}
}
