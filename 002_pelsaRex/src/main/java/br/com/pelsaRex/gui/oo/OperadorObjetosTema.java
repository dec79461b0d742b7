/*
 * Connects a Tema record to editable form fields and to free-text search fields, and passes itself
 * to the core returned by getNucleoSAFC as the source of both. To show a record, each edit field's
 * setObjetoNegocio override copies one attribute of a Tema_IN into that field. criarNovoObjeto and
 * getListaObjetos both pass this operator to the core. The core can then read the entered values
 * through the typed getters, or the search criteria through the Pesquisa getters. The same campos
 * array serves as both the business field list and the listing field list.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIATema;
import br.com.pelsaRex.interfaces.gui.SPOTema;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

/**
 * Classe <b>OperadorObjetosTema.java</b><br>
 * Nome: Classe de Implementacao do Operador de Objetos da view nas camadas de negocio com a persistencia e cliente com a apresentacao<br>Descricao:<br>
 * Operador de Objetos Tema é responsável inclusive
 * por armazenar os atributos dos objetos que está manipulando durante a interacao com o usuario<br>Tipo da Instancia: Operador de Objetos<br>
 * Possui o HTML para as representacoes dos dados fornecidos<br>
 *
 */
public class OperadorObjetosTema extends OperadorObjetosAbstratoSAFC implements SIATema, SPOTema {
	/**
	 * Detail view returned by getHTMLDetalhe, built on the tema/detalhe.html template with this
	 * operator as its owner.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "tema/detalhe.html");
	/**
	 * The five search fields have no label and are not in campos, so getListaCamposNegocio and
	 * getCamposListagemObjeto never return them. They are plain text fields even for the number
	 * and the published indicator.
	 */
	private CampoFormularioSAFC campoPesquisaNumeroTema = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaNomeTema = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoDescricaoTema = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaIndicadorTemaPublicado = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaImagemFundoTema = new CampoFormularioSAFC(this, null, 1);
	/**
	 * Unlike every other field here, isBloqueado is overridden to return true whatever the field's
	 * state.
	 */
	private CampoFormularioIntSAFC campoNumeroTema = new CampoFormularioIntSAFC(this, "Numero do Tema                                                                                                                                                                                          ", 1) {
		@Override
		public boolean isBloqueado() {
			return true;
		}

		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			// Any ObjetoNegocio that does not implement Tema_IN makes this cast throw
			// ClassCastException. The same holds for each setObjetoNegocio override below.
			Tema_IN obj = (Tema_IN) objetoNegocio;
			setValor(obj.getNumeroTema());
		}

	};
	private CampoFormularioSAFC campoNomeTema = new CampoFormularioSAFC(this, "Nome do Tema                                                                                                                                                                                            ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Tema_IN obj = (Tema_IN) objetoNegocio;
			setValor(obj.getNomeTema());
		}

	};
	/**
	 * Built with no label and with 6 instead of the 1 the name field uses.
	 */
	private CampoFormularioSAFC campoTextoDescricaoTema = new CampoFormularioSAFC(this, null, 6) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Tema_IN obj = (Tema_IN) objetoNegocio;
			setValor(obj.getTextoDescricaoTema());
		}

	};
	private CampoFormularioIntSAFC campoIndicadorTemaPublicado = new CampoFormularioIntSAFC(this, "Indicador de Tema Publicado                                                                                                                                                                             ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Tema_IN obj = (Tema_IN) objetoNegocio;
			setValor(obj.getIndicadorTemaPublicado());
		}

	};
	/**
	 * The only stream-based field in this class, created with no label and without the numeric
	 * argument the other fields take.
	 */
	private CampoDeFormularioInputStreamSAFC campoImagemFundoTema = new CampoDeFormularioInputStreamSAFC(this, null) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Tema_IN obj = (Tema_IN) objetoNegocio;
			setValor(obj.getImagemFundoTema());
		}

	};
	/**
	 * This line must stay below the five field declarations. Instance initializers run top to
	 * bottom, and Java rejects a forward reference to a field by simple name. Callers receive the
	 * fields in this array order.
	 */
	private CampoDeFormulario[] campos = { campoNumeroTema, campoNomeTema, campoTextoDescricaoTema, campoIndicadorTemaPublicado, campoImagemFundoTema };

	/**
	 * super runs before any field initializer above. Superclass constructor code that calls
	 * overridden methods such as getListaCamposNegocio would therefore see null fields.
	 */
	public OperadorObjetosTema(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public CampoDeFormulario[] getListaCamposNegocio() {
		// Returns the same array instance as getCamposListagemObjeto, not a copy, so a change
		// through one caller is visible to the other.
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return this.campos;
	}

	public boolean criarNovoObjeto() {
		// The core gets this operator and can read the new record's values through getters such as
		// getNomeTema. Any non-null result counts as success, null counts as failure, and
		// exceptions from the core propagate.
		if (getNucleoSAFC().criarNovoTema(this) != null) {
			return true;
		} else {
			return false;
		}
	}

	public ObjetoItemLista[] getListaObjetos() {
		// Passing this lets the core read search criteria through the Pesquisa getters. The core's
		// array is returned unchanged.
		return getNucleoSAFC().getTemas(this);
	}

	public HTML getHTMLDetalhe() {
		return this.htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "Tema";
	}

	/**
	 * @return o campoNumeroTema
	 */
	public CampoFormularioIntSAFC getCampoNumeroTema() {
		return this.campoNumeroTema;
	}

	@Override
	public int getNumeroTema() {
		return this.getCampoNumeroTema().getInt();
	}

	/**
	 * @return o campoNomeTema
	 */
	public CampoFormularioSAFC getCampoNomeTema() {
		return this.campoNomeTema;
	}

	@Override
	public String getNomeTema() {
		// The cast throws ClassCastException if the field holds a non-String value. A null value
		// passes through as null.
		return (String) this.getCampoNomeTema().getObjetoValor();
	}

	/**
	 * @return o campoTextoDescricaoTema
	 */
	public CampoFormularioSAFC getCampoTextoDescricaoTema() {
		return this.campoTextoDescricaoTema;
	}

	@Override
	public String getTextoDescricaoTema() {
		return (String) this.getCampoTextoDescricaoTema().getObjetoValor();
	}

	/**
	 * @return o campoIndicadorTemaPublicado
	 */
	public CampoFormularioIntSAFC getCampoIndicadorTemaPublicado() {
		return this.campoIndicadorTemaPublicado;
	}

	@Override
	public int getIndicadorTemaPublicado() {
		return this.getCampoIndicadorTemaPublicado().getInt();
	}

	/**
	 * @return o campoImagemFundoTema
	 */
	public CampoDeFormularioInputStreamSAFC getCampoImagemFundoTema() {
		return this.campoImagemFundoTema;
	}

	@Override
	public String getImagemFundoTema() {
		return (String) this.getCampoImagemFundoTema().getObjetoValor();
	}

	/**
	 * @return o campoPesquisaNumeroTema
	 */
	public CampoFormularioSAFC getCampoPesquisaNumeroTema() {
		return this.campoPesquisaNumeroTema;
	}

	@Override
	public String getNumeroTemaPesquisa() {
		// The number criterion arrives as text, not as an int, because the search field is a plain
		// text field.
		return this.getCampoPesquisaNumeroTema().getValorString();
	}

	/**
	 * @return o campoPesquisaNomeTema
	 */
	public CampoFormularioSAFC getCampoPesquisaNomeTema() {
		return this.campoPesquisaNomeTema;
	}

	@Override
	public String getNomeTemaPesquisa() {
		return this.getCampoPesquisaNomeTema().getValorString();
	}

	/**
	 * @return o campoPesquisaTextoDescricaoTema
	 */
	public CampoFormularioSAFC getCampoPesquisaTextoDescricaoTema() {
		return this.campoPesquisaTextoDescricaoTema;
	}

	@Override
	public String getTextoDescricaoTemaPesquisa() {
		return this.getCampoPesquisaTextoDescricaoTema().getValorString();
	}

	/**
	 * @return o campoPesquisaIndicadorTemaPublicado
	 */
	public CampoFormularioSAFC getCampoPesquisaIndicadorTemaPublicado() {
		return this.campoPesquisaIndicadorTemaPublicado;
	}

	@Override
	public String getIndicadorTemaPublicadoPesquisa() {
		// Like the number criterion, the published indicator is returned as a string, unlike
		// getIndicadorTemaPublicado, which reads an int.
		return this.getCampoPesquisaIndicadorTemaPublicado().getValorString();
	}

	/**
	 * @return o campoPesquisaImagemFundoTema
	 */
	public CampoFormularioSAFC getCampoPesquisaImagemFundoTema() {
		return this.campoPesquisaImagemFundoTema;
	}

	@Override
	public String getImagemFundoTemaPesquisa() {
		return this.getCampoPesquisaImagemFundoTema().getValorString();
	}


}// classe
