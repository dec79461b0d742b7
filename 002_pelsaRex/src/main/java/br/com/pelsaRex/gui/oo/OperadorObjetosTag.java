package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIATag;
import br.com.pelsaRex.interfaces.gui.SPOTag;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

/**
 * Classe <b>OperadorObjetosTag.java</b><br>
 * Nome: Classe de Implementacao do Operador de Objetos da view nas camadas de negocio com a persistencia e cliente com a apresentacao<br>Descricao:<br>
 * Operador de Objetos Tag é responsável inclusive
 * por armazenar os atributos dos objetos que está manipulando durante a interacao com o usuario<br>Tipo da Instancia: Operador de Objetos<br>
 * Possui o HTML para as representacoes dos dados fornecidos<br>
 *
 */
public class OperadorObjetosTag extends OperadorObjetosAbstratoSAFC implements SIATag, SPOTag {
	/**
	 * Detail view for one tag, loaded from the template path relative to this operator.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "tag/detalhe.html");
	private CampoFormularioSAFC campoPesquisaTextotag = new CampoFormularioSAFC(this, null, 1);
	/**
	 * The label is padded with trailing spaces to a fixed width; keep the padding when renaming so
	 * form layout stays aligned.
	 */
	private CampoFormularioSAFC campoTextotag = new CampoFormularioSAFC(this, "Texto da Tag                                                                                                                                                                                            ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Tag_IN obj = (Tag_IN) objetoNegocio;
			setValor(obj.getTextotag());
		}

	};
	/**
	 * Only campoTextotag is listed; the search field stays out so it never shows up in detail or
	 * listing.
	 */
	private CampoDeFormulario[] campos = { campoTextotag };

	public OperadorObjetosTag(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return this.campos;
	}

	/**
	 * True only when the core returned a non-null created object; a null result counts as failure.
	 */
	public boolean criarNovoObjeto() {
		if (getNucleoSAFC().criarNovoTag(this) != null) {
			return true;
		} else {
			return false;
		}
	}

	public ObjetoItemLista[] getListaObjetos() {
		return getNucleoSAFC().getTags(this);
	}

	public HTML getHTMLDetalhe() {
		return this.htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "Tag";
	}

	/**
	 * @return o campoTextotag
	 */
	public CampoFormularioSAFC getCampoTextotag() {
		return this.campoTextotag;
	}

	@Override
	public String getTextotag() {
		// Cast to String, so a non-String field value throws ClassCastException; a null value is
		// returned as null.
		return (String) this.getCampoTextotag().getObjetoValor();
	}

	/**
	 * @return o campoPesquisaTextotag
	 */
	public CampoFormularioSAFC getCampoPesquisaTextotag() {
		return this.campoPesquisaTextotag;
	}

	@Override
	public String getTextotagPesquisa() {
		// Search text comes back as the field's string form, unlike getTextotag which casts the
		// raw value.
		return this.getCampoPesquisaTextotag().getValorString();
	}


}// classe
