/*
 * Connects a TermoGlossario record to two editable text fields, the term and its definition, and
 * to two matching unlabeled search fields. setObjetoNegocio on each edit field copies the term or
 * definition from a TermoGlossario_IN. criarNovoObjeto and getListaObjetos pass this operator to
 * the core returned by getNucleoSAFC. The core can then read entered values or search criteria
 * back through the getters.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIATermoGlossario;
import br.com.pelsaRex.interfaces.gui.SPOTermoGlossario;
import br.com.pelsaRex.interfaces.nucleo.TermoGlossario_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

/**
 * Classe <b>OperadorObjetosTermoGlossario.java</b><br>
 * Nome: Classe de Implementacao do Operador de Objetos da view nas camadas de negocio com a persistencia e cliente com a apresentacao<br>Descricao:<br>
 * Operador de Objetos TermoGlossario é responsável inclusive
 * por armazenar os atributos dos objetos que está manipulando durante a interacao com o usuario<br>Tipo da Instancia: Operador de Objetos<br>
 * Possui o HTML para as representacoes dos dados fornecidos<br>
 *
 */
public class OperadorObjetosTermoGlossario extends OperadorObjetosAbstratoSAFC implements SIATermoGlossario, SPOTermoGlossario {
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "termoGlossario/detalhe.html");
	/**
	 * The search fields are not in campos, so they are read only through the Pesquisa getters as
	 * strings.
	 */
	private CampoFormularioSAFC campoPesquisaTextoTermoGlossario = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoDefinicaoTermoGlossario = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoTextoTermoGlossario = new CampoFormularioSAFC(this, "Texto do Termo do Glossario                                                                                                                                                                             ", 1) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			// A business object that is not a TermoGlossario_IN makes this cast throw
			// ClassCastException.
			TermoGlossario_IN obj = (TermoGlossario_IN) objetoNegocio;
			setValor(obj.getTextoTermoGlossario());
		}

	};
	/**
	 * The definition field has no label and is built with 6 where the term field uses 1.
	 */
	private CampoFormularioSAFC campoTextoDefinicaoTermoGlossario = new CampoFormularioSAFC(this, null, 6) {
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			TermoGlossario_IN obj = (TermoGlossario_IN) objetoNegocio;
			setValor(obj.getTextoDefinicaoTermoGlossario());
		}

	};
	/**
	 * Kept below both field declarations so they are already assigned when the array is built.
	 * Both list getters return this one instance.
	 */
	private CampoDeFormulario[] campos = { campoTextoTermoGlossario, campoTextoDefinicaoTermoGlossario };

	public OperadorObjetosTermoGlossario(FormularioAbstratoSAFC formularioAbstrato) {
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
		// Returns true for any non-null result from the core and false for null. This operator is
		// passed so the core can read the term and definition.
		if (getNucleoSAFC().criarNovoTermoGlossario(this) != null) {
			return true;
		} else {
			return false;
		}
	}

	public ObjetoItemLista[] getListaObjetos() {
		// The core receives this operator and can read both search texts through the Pesquisa
		// getters.
		return getNucleoSAFC().getTermoGlossarios(this);
	}

	public HTML getHTMLDetalhe() {
		return this.htmlDetalhe;
	}

	@Override
	public String getTitulo() {
		return "TermoGlossario";
	}

	/**
	 * @return o campoTextoTermoGlossario
	 */
	public CampoFormularioSAFC getCampoTextoTermoGlossario() {
		return this.campoTextoTermoGlossario;
	}

	@Override
	public String getTextoTermoGlossario() {
		// The cast throws ClassCastException on a non-String value, and null comes back as null.
		return (String) this.getCampoTextoTermoGlossario().getObjetoValor();
	}

	/**
	 * @return o campoTextoDefinicaoTermoGlossario
	 */
	public CampoFormularioSAFC getCampoTextoDefinicaoTermoGlossario() {
		return this.campoTextoDefinicaoTermoGlossario;
	}

	@Override
	public String getTextoDefinicaoTermoGlossario() {
		return (String) this.getCampoTextoDefinicaoTermoGlossario().getObjetoValor();
	}

	/**
	 * @return o campoPesquisaTextoTermoGlossario
	 */
	public CampoFormularioSAFC getCampoPesquisaTextoTermoGlossario() {
		return this.campoPesquisaTextoTermoGlossario;
	}

	@Override
	public String getTextoTermoGlossarioPesquisa() {
		// Returns the search field's string form, so the result is independent of any edit field.
		return this.getCampoPesquisaTextoTermoGlossario().getValorString();
	}

	/**
	 * @return o campoPesquisaTextoDefinicaoTermoGlossario
	 */
	public CampoFormularioSAFC getCampoPesquisaTextoDefinicaoTermoGlossario() {
		return this.campoPesquisaTextoDefinicaoTermoGlossario;
	}

	@Override
	public String getTextoDefinicaoTermoGlossarioPesquisa() {
		return this.getCampoPesquisaTextoDefinicaoTermoGlossario().getValorString();
	}


}// classe
