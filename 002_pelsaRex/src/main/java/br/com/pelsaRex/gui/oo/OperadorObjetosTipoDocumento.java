/*
 * Connects a TipoDocumento record to three editable fields (an int code, a name and an icon URL)
 * and to three unlabeled text search fields. setObjetoNegocio on each edit field copies one
 * attribute from a TipoDocumento_IN. criarNovoObjeto and getListaObjetos hand this operator to the
 * core returned by getNucleoSAFC. The core then reads values or search criteria through the
 * getters. The code field is not locked the way the theme number field is, since it keeps the
 * inherited isBloqueado.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIATipoDocumento;
import br.com.pelsaRex.interfaces.gui.SPOTipoDocumento;
import br.com.pelsaRex.interfaces.nucleo.TipoDocumento_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

/**
 * Classe <b>OperadorObjetosTipoDocumento.java</b><br>
 * Nome: Classe de Implementacao do Operador de Objetos da view nas camadas de negocio com a persistencia e cliente com a apresentacao<br>Descricao:<br>
 * Operador de Objetos TipoDocumento é responsável inclusive
 * por armazenar os atributos dos objetos que está manipulando durante a interacao com o usuario<br>Tipo da Instancia: Operador de Objetos<br>
 * Possui o HTML para as representacoes dos dados fornecidos<br>
 *
 */
public class OperadorObjetosTipoDocumento extends OperadorObjetosAbstratoSAFC implements SIATipoDocumento, SPOTipoDocumento {
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "tipoDocumento/detalhe.html");
	/**
	 * The search fields are plain text fields, including the one for the int code, and are left
	 * out of campos.
	 */
	private CampoFormularioSAFC campoPesquisaCodigoTipoDocumento = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaNomeTipoDocumento = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaUrlIcone = new CampoFormularioSAFC(this, null, 1);
	/**
	 * Unlike the theme number field, this int field does not override isBloqueado, so it keeps
	 * whatever the base class reports.
	 */
	private CampoFormularioIntSAFC campoCodigoTipoDocumento = new CampoFormularioIntSAFC(this, "Código do Tipo de Documento                                                                                                                                                                             ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			// A business object that does not implement TipoDocumento_IN makes this cast throw
			// ClassCastException, as in the two overrides below.
			TipoDocumento_IN obj = (TipoDocumento_IN) objetoNegocio;
			setValor(obj.getCodigoTipoDocumento());
		}

	};
	private CampoFormularioSAFC campoNomeTipoDocumento = new CampoFormularioSAFC(this, "Nome do Tipo de Documento                                                                                                                                                                               ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			TipoDocumento_IN obj = (TipoDocumento_IN) objetoNegocio;
			setValor(obj.getNomeTipoDocumento());
		}

	};
	private CampoFormularioSAFC campoUrlIcone = new CampoFormularioSAFC(this, "URL do Icone                                                                                                                                                                                            ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			TipoDocumento_IN obj = (TipoDocumento_IN) objetoNegocio;
			setValor(obj.getUrlIcone());
		}

	};
	/**
	 * Declared after the three fields so that they are already assigned. Callers receive the
	 * fields in this array order, and both list getters share this one instance.
	 */
	private CampoDeFormulario[] campos = { campoCodigoTipoDocumento, campoNomeTipoDocumento, campoUrlIcone };

	/**
	 * super runs before the field initializers, so the superclass constructor would see these
	 * fields as null.
	 */
	public OperadorObjetosTipoDocumento(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return this.campos;
	}

	public boolean criarNovoObjeto() {
		// Any non-null result from the core counts as success. The core gets this operator to read
		// the code, name and URL.
		if (getNucleoSAFC().criarNovoTipoDocumento(this) != null) {
			return true;
		} else {
			return false;
		}
	}

	public ObjetoItemLista[] getListaObjetos() {
		// The core receives this operator, so it can read the three search criteria through the
		// Pesquisa getters.
		return getNucleoSAFC().getTipoDocumentos(this);
	}

	public HTML getHTMLDetalhe() {
		return this.htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "TipoDocumento";
	}

	/**
	 * @return o campoCodigoTipoDocumento
	 */
	public CampoFormularioIntSAFC getCampoCodigoTipoDocumento() {
		return this.campoCodigoTipoDocumento;
	}

	@Override
	public int getCodigoTipoDocumento() {
		// Reads the value through the int field's getInt, unlike the search criterion, which comes
		// back as a string.
		return this.getCampoCodigoTipoDocumento().getInt();
	}

	/**
	 * @return o campoNomeTipoDocumento
	 */
	public CampoFormularioSAFC getCampoNomeTipoDocumento() {
		return this.campoNomeTipoDocumento;
	}

	@Override
	public String getNomeTipoDocumento() {
		// The cast throws ClassCastException if the field holds a non-String value, and null
		// passes through.
		return (String) this.getCampoNomeTipoDocumento().getObjetoValor();
	}

	/**
	 * @return o campoUrlIcone
	 */
	public CampoFormularioSAFC getCampoUrlIcone() {
		return this.campoUrlIcone;
	}

	@Override
	public String getUrlIcone() {
		return (String) this.getCampoUrlIcone().getObjetoValor();
	}

	/**
	 * @return o campoPesquisaCodigoTipoDocumento
	 */
	public CampoFormularioSAFC getCampoPesquisaCodigoTipoDocumento() {
		return this.campoPesquisaCodigoTipoDocumento;
	}

	@Override
	public String getCodigoTipoDocumentoPesquisa() {
		// The code criterion comes back as text, so a caller that needs a number must parse it
		// itself.
		return this.getCampoPesquisaCodigoTipoDocumento().getValorString();
	}

	/**
	 * @return o campoPesquisaNomeTipoDocumento
	 */
	public CampoFormularioSAFC getCampoPesquisaNomeTipoDocumento() {
		return this.campoPesquisaNomeTipoDocumento;
	}

	@Override
	public String getNomeTipoDocumentoPesquisa() {
		return this.getCampoPesquisaNomeTipoDocumento().getValorString();
	}

	/**
	 * @return o campoPesquisaUrlIcone
	 */
	public CampoFormularioSAFC getCampoPesquisaUrlIcone() {
		return this.campoPesquisaUrlIcone;
	}

	@Override
	public String getUrlIconePesquisa() {
		return this.getCampoPesquisaUrlIcone().getValorString();
	}


}// classe
