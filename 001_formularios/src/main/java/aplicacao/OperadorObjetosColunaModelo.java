/*
 * Form operator for the columns of the model that its subordinate ModeloGerador operator is
 * currently editing. Each form field loads one property from a ColunaModeloGerador through
 * setObjetoNegocio, and the SIAColunaModelo getters read the fields' current values back. The same
 * fields therefore serve both to show an existing column and to describe a new one. Listing
 * columns and creating a new column both go through the ModeloGerador held as the subordinate's
 * object in edit.
 */
package aplicacao;

import formularios.CampoDeFormulario;
import formularios.FormularioAbstrato;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import util.ComparadorStrings;

public class OperadorObjetosColunaModelo extends OperadorObjetosAbstratoGerador
		implements SIAColunaModelo {

	/**
	 * Detail page, which getHtml returns in every mode except listing.
	 */
	private HTML_GR htmlD = new HTML_GR(this) {
		public String getNomeArquivo() {
			return "colunaModelo.html"; //$NON-NLS-1$
		}
	};

	public OperadorObjetosColunaModelo(
			FormularioAbstrato formularioAbstrato,
			OperadorObjetosModelo operadorObjetosModelo) {
		super(formularioAbstrato, operadorObjetosModelo);
	}

	private CampoFormularioGerador campoNomeLogico = new CampoFormularioGerador(
			this, "Nome Lógico", 1,new ComparadorStrings()) //$NON-NLS-1$
	{

		// Each field's setObjetoNegocio casts to ColunaModeloGerador, so passing any other
		// business object throws ClassCastException.
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ColunaModeloGerador mod = (ColunaModeloGerador) objetoNegocio;
			setValor(mod.getNomeLogico());
		}
	};

	private CampoFormularioGerador campoNomeFisico = new CampoFormularioGerador(
			this, "Nome Físico") //$NON-NLS-1$
	{
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ColunaModeloGerador mod = (ColunaModeloGerador) objetoNegocio;
			setValor(mod.getNomeFisico());
		}
	};

	private CampoFormularioGerador campoTipoCampo = new CampoFormularioGerador(
			this, "Tipo") //$NON-NLS-1$
	{
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ColunaModeloGerador mod = (ColunaModeloGerador) objetoNegocio;
			setValor(mod.getTipo());
		}
	};

	/**
	 * The key flag is kept as a yes/no field, and isChave reads it back as a boolean.
	 */
	private CampoSimNao campoChavePrimaria = new CampoSimNao(this, "Chave") //$NON-NLS-1$
	{
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ColunaModeloGerador mod = (ColunaModeloGerador) objetoNegocio;
			setValorBoleano(mod.isChave());
		}
	};

	private CampoSimNao campoBloqueado = new CampoSimNao(this,
			"Edição Bloqueada") //$NON-NLS-1$
	{
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ColunaModeloGerador mod = (ColunaModeloGerador) objetoNegocio;
			setValorBoleano(mod.isCampoBloqueado());
		}
	};

	private CampoSimNao campoTituloObjeto = new CampoSimNao(this,
			"Campo Título") //$NON-NLS-1$
	{
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ColunaModeloGerador mod = (ColunaModeloGerador) objetoNegocio;
			setValorBoleano(mod.isCampoTituloObjeto());
		}
	};

	private CampoSimNao campoLogicalOnly = new CampoSimNao(this, null) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ColunaModeloGerador mod = (ColunaModeloGerador) objetoNegocio;
			setValorBoleano(mod.isLogicalOnly());
		}
	};
	/**
	 * Loaded from isPhysialOnly and read back through isFisicalOnly.
	 */
	private CampoSimNao campoFisicalOnly = new CampoSimNao(this, null) {

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ColunaModeloGerador mod = (ColunaModeloGerador) objetoNegocio;
			setValorBoleano(mod.isPhysialOnly());
		}
	};

	/**
	 * Field initializers run in textual order, so this array must stay below the fields it lists,
	 * or its entries would be null. The same array serves as both the listing fields and the
	 * business fields, so reordering or adding entries here changes both.
	 */
	private CampoDeFormulario[] campos = new CampoDeFormulario[] {
			campoNomeLogico, campoNomeFisico, campoChavePrimaria,
			campoTipoCampo, campoLogicalOnly, campoFisicalOnly,
			campoBloqueado, campoTituloObjeto };

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public HTML getHTMLDetalhe() {
		return htmlD;
	}

	/**
	 * Passes this operator as the SIAColunaModelo, so the model reads the new column from the
	 * values now in the form fields. Returns true exactly when the model returns a column.
	 */
	public boolean criarNovoObjeto() {

		ColunaModeloGerador colMod = getModeloGerador()
				.addColunaModelo(this);
		if (colMod != null) {
			return true;
		} else {
			return false;
		}
	}

	public ObjetoItemLista[] getListaObjetos() {

		return getModeloGerador().getColunaModeloGerador();
	}

	/**
	 * Requires a subordinate operator whose object in edit is a ModeloGerador. Otherwise this
	 * throws NullPointerException or ClassCastException, and so do getListaObjetos and
	 * criarNovoObjeto, which depend on it.
	 */
	private ModeloGerador getModeloGerador() {

		return ((ModeloGerador) this.getOperadorObjetosSubordinante()
				.getObjetoEmEdicao());
	}

	public CampoSimNao getCampoChavePrimaria() {
		return campoChavePrimaria;
	}

	public CampoSimNao getCampoFisicalOnly() {
		return campoFisicalOnly;
	}

	public CampoSimNao getCampoLogicalOnly() {
		return campoLogicalOnly;
	}

	public CampoFormularioGerador getCampoNomeFisico() {
		return campoNomeFisico;
	}

	public CampoFormularioGerador getCampoNomeLogico() {
		return campoNomeLogico;
	}

	public CampoFormularioGerador getCampoTipoCampo() {
		return campoTipoCampo;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see aplicacao.SIAColunaModelo#getNomeFisico()
	 */

	public String getNomeFisico() {
		// Reads the form field rather than a stored column, so the result is whatever the field
		// holds now, whether loaded or typed.
		return campoNomeFisico.getValorString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see aplicacao.SIAColunaModelo#getNomeLogico()
	 */

	public String getNomeLogico() {
		return campoNomeLogico.getValorString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see aplicacao.SIAColunaModelo#getTipo()
	 */

	public String getTipo() {
		return campoTipoCampo.getValorString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see aplicacao.SIAColunaModelo#isChave()
	 */

	public boolean isChave() {
		return campoChavePrimaria.getValorBoleano();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see aplicacao.SIAColunaModelo#isFisicalOnly()
	 */

	public boolean isFisicalOnly() {
		return campoFisicalOnly.getValorBoleano();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see aplicacao.SIAColunaModelo#isLogicalOnly()
	 */

	public boolean isLogicalOnly() {
		return campoLogicalOnly.getValorBoleano();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see aplicacao.OperadorObjetosAbstratoGerador#getTitulo()
	 */

	public String getTitulo() {
		return "Campos"; //$NON-NLS-1$
	}

	public CampoSimNao getCampoBloqueado() {
		return campoBloqueado;
	}

	public CampoSimNao getCampoTituloObjeto() {
		return campoTituloObjeto;
	}

	/* (non-Javadoc)
	 * @see aplicacao.SIAColunaModelo#isCampoBloqueado()
	 */

	public boolean isCampoBloqueado() {
		return campoBloqueado.getValorBoleano();
	}

	/* (non-Javadoc)
	 * @see aplicacao.SIAColunaModelo#isCampoTituloObjeto()
	 */

	public boolean isCampoTituloObjeto() {
		return campoTituloObjeto.getValorBoleano();
	}

}
