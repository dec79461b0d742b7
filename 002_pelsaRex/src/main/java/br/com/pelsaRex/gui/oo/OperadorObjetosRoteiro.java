/*
 * Backs the form for routes, adding route-specific fields to the generic-object fields inherited
 * from OperadorObjetosObjetoGenerico. A route may point to one generic object, chosen through one
 * selection field for search and another for detail. It also carries a route type picked from a
 * fixed set and a listing image held in an input-stream field. The route-point operator takes this
 * operator as its parent and reads the route being edited here through getObjetoEmEdicao.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIARoteiro;
import br.com.pelsaRex.interfaces.gui.SPORoteiro;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Roteiro_CodigoTipoRoteiro;
import br.com.pelsaRex.interfaces.nucleo.Roteiro_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosRoteiro extends OperadorObjetosObjetoGenerico
		implements SIARoteiro, SPORoteiro {

	// HTML principal
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "roteiro/detalhe.html");

	// campos de apontamento de objetos genericos

	/**
	 * Campo de objetos genericos para pesquisa
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenericoPesquisa = new CampoSelecionaObjetoSAFC(this,
			"Objeto Generico                                                                                                                                                                                         ") {

		// Both generic-object selections ask the nucleus with null in place of an operator, so
		// search and detail offer the same choices.
		public ObjetoNegocio[] getObjetosDominio() {
			return OperadorObjetosRoteiro.this.getNucleoSAFC().getObjetoGenericos(null);
		};

	};

	/**
	 * Campo de objetos genericos para detalhe
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenerico = new CampoSelecionaObjetoSAFC(this,
			"Objeto Generico                                                                                                                                                                                         ") {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Roteiro_IN objNeg = (Roteiro_IN) objetoNegocio;
			// The field stores the related object's list identifier rather than the object itself.
			ObjetoNegocio objRel = objNeg.getObjetoGenerico();
			// A route with no generic object takes the setNull branch instead of calling
			// getCodigoIdentificadorLista on null, which would throw NullPointerException.
			if (objRel != null) {
				setValor(objRel.getCodigoIdentificadorLista());
			} else {
				setNull();
			};
		};

		public ObjetoNegocio[] getObjetosDominio() {
			return OperadorObjetosRoteiro.this.getNucleoSAFC().getObjetoGenericos(null);
		};

	};

	/**
	 * Type and image filters are plain text fields, read back as raw strings by their ...Pesquisa
	 * getters.
	 */
	private CampoFormularioSAFC campoPesquisaCodigoTipoRoteiro = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaImagemParaListagemRoteiro = new CampoFormularioSAFC(this, null, 1);

	// campos de detalhe
	private CampoSelecionaObjetoSAFC<Roteiro_CodigoTipoRoteiro> campoCodigoTipoRoteiro = new CampoSelecionaObjetoSAFC<Roteiro_CodigoTipoRoteiro>(this,
			"Codigo Tipo Roteiro                                                                                                                                                                                     ") {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Roteiro_IN objNeg = (Roteiro_IN) objetoNegocio;
			setValor(objNeg.getCodigoTipoRoteiro());
		};

		public Roteiro_CodigoTipoRoteiro[] getObjetosDominio() {
			// The choices are the static array held by Roteiro_CodigoTipoRoteiro, so they come
			// from no nucleus query.
			return Roteiro_CodigoTipoRoteiro.roteiro_CodigoTipoRoteiros;
		};

	};

	private CampoDeFormularioInputStreamSAFC campoImagemParaListagemRoteiro = new CampoDeFormularioInputStreamSAFC(this, null) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Roteiro_IN objNeg = (Roteiro_IN) objetoNegocio;
			setValor(objNeg.getImagemParaListagemRoteiro());
		};

	};

	/**
	 * Mixes this class's two fields with ones obtained from the superclass getters. Calling those
	 * getters here works because the superclass constructor, and with it its field initializers,
	 * has finished before this class's initializers run. The two fields of this class must stay
	 * declared above this line.
	 */
	private CampoDeFormulario[] campos = { campoCodigoTipoRoteiro, campoImagemParaListagemRoteiro, getCampoNumeroObjeto(),
			getCampoNomeObjeto(), getCampoTextoDescricaoObjeto(), getCampoIndicadorObjetoPublicado(),
			getCampoCodigoTipoObjeto(), getCampoDataInicioObjeto(), getCampoDatafimObjeto(), getCampoLatitudeObjeto(),
			getCampoLongitudeObjeto(), getCampoNumeroVersaoObjeto(), getCampoTextoDescricaoComplementarObjeto() };

	public OperadorObjetosRoteiro(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	/**
	 * Returns the same array as getCamposListagemObjeto, so the detail form and the listing show
	 * the same thirteen fields in the same order.
	 */
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	@Override
	public boolean criarNovoObjeto() {
		// A null from the nucleus means failure; anything else becomes true.
		if (getNucleoSAFC().criarNovoRoteiro(this) != null) {
			return (true);
		};
		return (false);
	}

	@Override
	public ObjetoItemLista[] getListaObjetos() {
		// Unlike the generic-object selections, the listing passes this operator to the nucleus.
		return getNucleoSAFC().getRoteiros(this);
	}

	@Override
	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "Roteiro";
	};

	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenerico() {
		return campoSelecionaObjetoGenerico;
	}

	public ObjetoGenerico_IN getObjetoGenerico() {
		// The detail selection field is untyped, so its selection is cast to ObjetoGenerico_IN;
		// another kind of object would throw ClassCastException.
		return (ObjetoGenerico_IN) getCampoSelecionaObjetoGenerico().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenericoPesquisa() {
		return campoSelecionaObjetoGenericoPesquisa;
	}

	public ObjetoGenerico_IN getObjetoGenericoPesquisa() {
		// Same cast as getObjetoGenerico, but applied to the search selection.
		return (ObjetoGenerico_IN) getCampoSelecionaObjetoGenericoPesquisa().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoCodigoTipoRoteiro() {
		return campoCodigoTipoRoteiro;
	}

	public Roteiro_CodigoTipoRoteiro getCodigoTipoRoteiro() {
		// The field is typed with Roteiro_CodigoTipoRoteiro, so no cast is needed here.
		return campoCodigoTipoRoteiro.getObjetoSelecionado();
	}

	public CampoDeFormularioInputStreamSAFC getCampoImagemParaListagemRoteiro() {
		return campoImagemParaListagemRoteiro;
	}

	public String getImagemParaListagemRoteiro() {
		return (String) getCampoImagemParaListagemRoteiro().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoPesquisaCodigoTipoRoteiro() {
		return campoPesquisaCodigoTipoRoteiro;
	}

	public String getCodigoTipoRoteiroPesquisa() {
		return getCampoPesquisaCodigoTipoRoteiro().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaImagemParaListagemRoteiro() {
		return campoPesquisaImagemParaListagemRoteiro;
	}

	public String getImagemParaListagemRoteiroPesquisa() {
		return getCampoPesquisaImagemParaListagemRoteiro().getValorString();
	}

}
