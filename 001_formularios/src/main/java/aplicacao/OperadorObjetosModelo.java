/*
 * Presents model objects as a form whose fields each copy one property of a ModeloGerador: every
 * anonymous field overrides setObjetoNegocio, casts the incoming business object to ModeloGerador
 * (a ClassCastException for anything else) and stores the property as its value. The same
 * seven-field array serves as both listing columns and business fields. The SIAModelo getters read
 * back whatever the fields currently hold. Creating and listing objects go to the static
 * NucleoGerador methods.
 */
package aplicacao;

import formularios.CampoDeFormulario;
import formularios.FormularioAbstrato;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import util.ComparadorInteiros;
import util.ComparadorStrings;

public class OperadorObjetosModelo extends OperadorObjetosAbstratoGerador implements
		SIAModelo {

	/**
	 * The detail page is identified by the file name "modelo.html", supplied by overriding
	 * getNomeArquivo.
	 */
	private HTML htmlDetalhe = new HTML_GR(this) {
		public String getNomeArquivo() {
			return "modelo.html";
		}
	};

	/**
	 * Built with a string comparator, while campoNomeFisico below is given none.
	 */
	private CampoFormularioGerador campoNomeLogico = new CampoFormularioGerador(
			this, "Nome Lógico", 1, new ComparadorStrings()) { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ModeloGerador mod = (ModeloGerador) objetoNegocio;
			setValor(mod.getNomeLogico());
		}

	};

	private CampoFormularioGerador campoNomeFisico = new CampoFormularioGerador(
			this, "Nome Físico") { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ModeloGerador mod = (ModeloGerador) objetoNegocio;
			setValor(mod.getNomeFisico());
		}

	};

	/**
	 * Holds the model's relationship count as an integer field compared with ComparadorInteiros.
	 */
	private CampoFormularioGeradorInt campoNumeroRelacionamentos = new CampoFormularioGeradorInt(
			this, "Nº Rel", 1, new ComparadorInteiros()) { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ModeloGerador mod = (ModeloGerador) objetoNegocio;
			setValor(mod.getNumeroRelacionamentos());
		}

	};

	/**
	 * The "Nº Colunas" value is taken from getNumeroCampos.
	 */
	private CampoFormularioGeradorInt campoNumeroColunas = new CampoFormularioGeradorInt(
			this, "Nº Colunas", 1, new ComparadorInteiros()) { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ModeloGerador mod = (ModeloGerador) objetoNegocio;
			setValor(mod.getNumeroCampos());
		}

	};

	private CampoSimNao campoModeloConsistente = new CampoSimNao(this,
			"Consistente") { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ModeloGerador mod = (ModeloGerador) objetoNegocio;
			setValorBoleano(mod.isConsistente());
		}

	};

	private CampoSimNao campoLogicalOnly = new CampoSimNao(this, "Logica") { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ModeloGerador mod = (ModeloGerador) objetoNegocio;
			setValorBoleano(mod.isLogicalOnly());
		}

	};

	/**
	 * Fills from the model's isPhysialOnly, and isFisicalOnly below reads this field back.
	 */
	private CampoSimNao campoFisicalOnly = new CampoSimNao(this, "Fisica") { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ModeloGerador mod = (ModeloGerador) objetoNegocio;
			setValorBoleano(mod.isPhysialOnly());
		}

	};

	/**
	 * Both getCamposListagemObjeto and getListaCamposNegocio return this one array instance, so a
	 * caller that alters its elements alters both views.
	 */
	private CampoDeFormulario[] campos = { campoNumeroRelacionamentos,
			campoModeloConsistente, campoNomeLogico, campoNomeFisico,
			campoLogicalOnly, campoFisicalOnly, campoNumeroColunas };

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public OperadorObjetosModelo(FormularioAbstrato formularioAbstrato) {
		super(formularioAbstrato);
	}

	/**
	 * Reports true exactly when NucleoGerador.criarNovoModelo returns a non-null object.
	 */
	public boolean criarNovoObjeto() {
		if (NucleoGerador.criarNovoModelo(this) != null) {
			return true;
		} else {
			return false;
		}
	}

	public ObjetoItemLista[] getListaObjetos() {
		return NucleoGerador.getModelos();
	}

	/**
	 * Returns the field's current text, so it reflects the last ModeloGerador loaded or any later
	 * edit, not a stored model.
	 */
	public String getNomeFisico() {
		return campoNomeFisico.getValorString();
	}

	public String getNomeLogico() {
		return campoNomeLogico.getValorString();
	}

	public CampoFormularioGerador getCampoNomeFisico() {
		return campoNomeFisico;
	}

	public CampoFormularioGerador getCampoNomeLogico() {
		return campoNomeLogico;
	}

	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	/**
	 * Reads the yes/no field filled from isPhysialOnly.
	 */
	public boolean isFisicalOnly() {
		return campoFisicalOnly.getValorBoleano();
	}

	public boolean isLogicalOnly() {
		return campoLogicalOnly.getValorBoleano();
	}

	public CampoSimNao getCampoLogicalOnly() {
		return campoLogicalOnly;
	}

	public CampoSimNao getCampoFisicalOnly() {
		return campoFisicalOnly;
	}

	public CampoSimNao getCampoModeloConsistente() {
		return campoModeloConsistente;
	}

	public String getTitulo() {
		return "Entidades"; //$NON-NLS-1$
	}

	public CampoFormularioGeradorInt getCampoNumeroRelacionamentos() {
		return campoNumeroRelacionamentos;
	}

	public CampoFormularioGeradorInt getCampoNumeroColunas() {
		return campoNumeroColunas;
	}

}
