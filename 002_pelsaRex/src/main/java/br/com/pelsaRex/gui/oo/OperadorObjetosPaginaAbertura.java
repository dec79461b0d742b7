/*
 * Binds the opening-page business object to form fields for the detail, creation and search
 * screens. Each business field copies its value from a PaginaAbertura_IN in its setObjetoNegocio
 * override. The interface getters read the current values back out of those same fields, so this
 * operator is the object handed to the core in criarNovoObjeto and getListaObjetos. A separate set
 * of unlabelled search fields feeds the *Pesquisa getters, which return text. The campos array
 * fixes which business fields are listed and in what order.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioTimestampSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaAbertura;
import br.com.pelsaRex.interfaces.gui.SPOPaginaAbertura;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import java.util.GregorianCalendar;

public class OperadorObjetosPaginaAbertura extends OperadorObjetosAbstratoSAFC implements SIAPaginaAbertura, SPOPaginaAbertura {

	/**
	 * Detail view template path; getHTMLDetalhe hands out this same instance on every call.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "paginaAbertura/detalhe.html");

	/**
	 * Search fields are built with a null label and are left out of campos, so they are never
	 * returned as business fields. Their contents leave the operator as strings through the
	 * *Pesquisa getters.
	 */
	private CampoFormularioSAFC campoPesquisaNumeroSequencialPaginaAbertura = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaMomentoAtivacaoPaginaAbertura = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaNomePaginaAbertura = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaPrimeiraImagemCarrossel = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaSegundaImagemCarrossel = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTerceiraImagemCarrossel = new CampoFormularioSAFC(this, null, 1);

	/**
	 * isBloqueado returns true unconditionally, marking the sequence number as locked. Its value
	 * arrives from the business object through setObjetoNegocio rather than from typing.
	 */
	private CampoFormularioIntSAFC campoNumeroSequencialPaginaAbertura = new CampoFormularioIntSAFC(this, "Numero Sequencial da Pagina de Abertura                                                                                                                                                                 ", 1) {
		@Override
		public boolean isBloqueado() {
			return true;
		}

		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			// The cast assumes the form binds only opening pages. Any other ObjetoNegocio throws
			// ClassCastException, and a null one passes the cast but throws NullPointerException
			// on the getter call. The same holds for every field below.
			PaginaAbertura_IN objNeg = ((PaginaAbertura_IN) objetoNegocio);
			this.setValor(objNeg.getNumeroSequencialPaginaAbertura());
		}
	};

	private CampoFormularioTimestampSAFC campoMomentoAtivacaoPaginaAbertura = new CampoFormularioTimestampSAFC(this, "Momento de Ativação da Pagina de Abertura                                                                                                                                                               ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAbertura_IN objNeg = ((PaginaAbertura_IN) objetoNegocio);
			this.setValor(objNeg.getMomentoAtivacaoPaginaAbertura());
		}
	};

	private CampoFormularioSAFC campoNomePaginaAbertura = new CampoFormularioSAFC(this, "Nome da Página de Abertura                                                                                                                                                                              ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAbertura_IN objNeg = ((PaginaAbertura_IN) objetoNegocio);
			this.setValor(objNeg.getNomePaginaAbertura());
		}
	};

	/**
	 * The three image fields take a null label, unlike the fields above. Each one takes its value
	 * from the matching carousel getter on the business object.
	 */
	private CampoDeFormularioInputStreamSAFC campoPrimeiraImagemCarrossel = new CampoDeFormularioInputStreamSAFC(this, null) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAbertura_IN objNeg = ((PaginaAbertura_IN) objetoNegocio);
			this.setValor(objNeg.getPrimeiraImagemCarrossel());
		}
	};

	private CampoDeFormularioInputStreamSAFC campoSegundaImagemCarrossel = new CampoDeFormularioInputStreamSAFC(this, null) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAbertura_IN objNeg = ((PaginaAbertura_IN) objetoNegocio);
			this.setValor(objNeg.getSegundaImagemCarrossel());
		}
	};

	private CampoDeFormularioInputStreamSAFC campoTerceiraImagemCarrossel = new CampoDeFormularioInputStreamSAFC(this, null) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			PaginaAbertura_IN objNeg = ((PaginaAbertura_IN) objetoNegocio);
			this.setValor(objNeg.getTerceiraImagemCarrossel());
		}
	};

	/**
	 * Instance initializers run in textual order, so this array must stay below every field it
	 * names; placed above them, it would capture nulls. The order of the entries here is the order
	 * in which the fields are returned to callers.
	 */
	private CampoDeFormulario[] campos = { campoNumeroSequencialPaginaAbertura, campoMomentoAtivacaoPaginaAbertura, campoNomePaginaAbertura, campoPrimeiraImagemCarrossel, campoSegundaImagemCarrossel, campoTerceiraImagemCarrossel };

	public OperadorObjetosPaginaAbertura(FormularioAbstratoSAFC form) {
		super(form);
	}

	/**
	 * Both field-list methods return the very same array, so a caller that writes into one of them
	 * alters the other.
	 */
	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	/**
	 * Passes this operator to the core, whose interface getters expose the values entered in the
	 * form. Any non-null result counts as success, and null counts as failure.
	 */
	public boolean criarNovoObjeto() {
		if (this.getNucleoSAFC().criarNovoPaginaAbertura(this) != null)
			return true;
		return false;
	}

	/**
	 * The core also receives this operator here, and its *Pesquisa getters expose the current
	 * search text.
	 */
	public ObjetoItemLista[] getListaObjetos() {
		return this.getNucleoSAFC().getPaginaAberturas(this);
	}

	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "PaginaAbertura";
	}

	public CampoFormularioIntSAFC getCampoNumeroSequencialPaginaAbertura() {
		return campoNumeroSequencialPaginaAbertura;
	}

	@Override
	public int getNumeroSequencialPaginaAbertura() {
		return this.getCampoNumeroSequencialPaginaAbertura().getInt();
	}

	public CampoFormularioTimestampSAFC getCampoMomentoAtivacaoPaginaAbertura() {
		return campoMomentoAtivacaoPaginaAbertura;
	}

	@Override
	public GregorianCalendar getMomentoAtivacaoPaginaAbertura() {
		// The stored value object is cast, so a null value comes back as null, while a value that
		// is not a GregorianCalendar throws ClassCastException.
		return (GregorianCalendar) this.getCampoMomentoAtivacaoPaginaAbertura().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoNomePaginaAbertura() {
		return campoNomePaginaAbertura;
	}

	@Override
	public String getNomePaginaAbertura() {
		return (String) this.getCampoNomePaginaAbertura().getObjetoValor();
	}

	public CampoDeFormularioInputStreamSAFC getCampoPrimeiraImagemCarrossel() {
		return campoPrimeiraImagemCarrossel;
	}

	@Override
	public String getPrimeiraImagemCarrossel() {
		// Whatever the image field holds is cast to String. A null value passes through, and any
		// other type throws ClassCastException; the same applies to the second and third images.
		return (String) this.getCampoPrimeiraImagemCarrossel().getObjetoValor();
	}

	public CampoDeFormularioInputStreamSAFC getCampoSegundaImagemCarrossel() {
		return campoSegundaImagemCarrossel;
	}

	@Override
	public String getSegundaImagemCarrossel() {
		return (String) this.getCampoSegundaImagemCarrossel().getObjetoValor();
	}

	public CampoDeFormularioInputStreamSAFC getCampoTerceiraImagemCarrossel() {
		return campoTerceiraImagemCarrossel;
	}

	@Override
	public String getTerceiraImagemCarrossel() {
		return (String) this.getCampoTerceiraImagemCarrossel().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroSequencialPaginaAbertura() {
		return campoPesquisaNumeroSequencialPaginaAbertura;
	}

	@Override
	public String getNumeroSequencialPaginaAberturaPesquisa() {
		// Search criteria are read as strings even for the numeric sequence number and the
		// activation timestamp, so those criteria are handed over unparsed.
		return this.getCampoPesquisaNumeroSequencialPaginaAbertura().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaMomentoAtivacaoPaginaAbertura() {
		return campoPesquisaMomentoAtivacaoPaginaAbertura;
	}

	@Override
	public String getMomentoAtivacaoPaginaAberturaPesquisa() {
		return this.getCampoPesquisaMomentoAtivacaoPaginaAbertura().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaNomePaginaAbertura() {
		return campoPesquisaNomePaginaAbertura;
	}

	@Override
	public String getNomePaginaAberturaPesquisa() {
		return this.getCampoPesquisaNomePaginaAbertura().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaPrimeiraImagemCarrossel() {
		return campoPesquisaPrimeiraImagemCarrossel;
	}

	@Override
	public String getPrimeiraImagemCarrosselPesquisa() {
		return this.getCampoPesquisaPrimeiraImagemCarrossel().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaSegundaImagemCarrossel() {
		return campoPesquisaSegundaImagemCarrossel;
	}

	@Override
	public String getSegundaImagemCarrosselPesquisa() {
		return this.getCampoPesquisaSegundaImagemCarrossel().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTerceiraImagemCarrossel() {
		return campoPesquisaTerceiraImagemCarrossel;
	}

	@Override
	public String getTerceiraImagemCarrosselPesquisa() {
		return this.getCampoPesquisaTerceiraImagemCarrossel().getValorString();
	}

}
