/*
 * Collects the settings for code generation on a page rendered from formExecCodigo.html, and
 * starts generation when its submit button fires. Five text fields hold the database, the
 * persistence base class, the general package, the root file path and the system acronym. The
 * SolicitacaoCodificacao getters read the current string value of each field. The button hands
 * this form to NucleoGerador.codificar, so the generator pulls those values through the same
 * getters. The relationship base class name is not a field; it is derived from the acronym.
 */
package aplicacao;

import formularios.CampoBotaoSubmit;
import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;
import formularios.HTML;

/**
 * Formulário para solicitar informações para a codificação e disparar a codificação
 * dos artefatos a partir da ferramenta
 */
public class FormularioExecutarCodificacao extends FormularioAbstrato implements SolicitacaoCodificacao {

	/**
	 * An anonymous HTML_GR subclass whose only job is to name the template file; getHtml returns
	 * this instance.
	 */
	private HTML_GR html = new HTML_GR(this) {
		public String getNomeArquivo() {
			return "formExecCodigo.html";
		}
	};

	private CampoFormularioGerador campoDataBase = new CampoFormularioGerador(false, 1);

	private CampoFormularioGerador campoNomeClasseBasePersistencia = new CampoFormularioGerador(false, 1);

	private CampoFormularioGerador campoPacoteGeral = new CampoFormularioGerador(false, 1);

	private CampoFormularioGerador campoRaizCaminhoArquivos = new CampoFormularioGerador(false, 1);

	private CampoFormularioGerador campoSiglaSistema = new CampoFormularioGerador(false, 1);

	private CampoBotaoSubmit campoBotaoCodificar = new CampoBotaoSubmit(this, "Criar Códigos") {
		public boolean exec() {
			// The cast always holds because this form implements SolicitacaoCodificacao, so
			// generation sees whatever values the fields hold when the button executes.
			NucleoGerador.codificar((SolicitacaoCodificacao) this.getFormulario());
			return false;
		}
	};

	public FormularioExecutarCodificacao(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	public FormularioExecutarCodificacao(DecodificadorComandos decodificadorComandos, int tipo) {
		super(decodificadorComandos, tipo);
	}

	public boolean isSequencialmenteControlado() {
		return false;
	}

	/**
	 * Empty: the action of this form lives in the submit button's exec.
	 */
	public void exec() throws Throwable {
	}

	/* (não-Javadoc)
	 * @see formularios.FormularioAbstrato#getAction()
	 */
	public String getAction() {
		return "";
	}

	/* (não-Javadoc)
	 * @see formularios.FormularioAbstrato#getNomeGrupoFormularios()
	 */
	public String getNomeGrupoFormularios() {
		return "conteudo";
	}

	/* (não-Javadoc)
	 * @see formularios.FormularioAbstrato#getHtml()
	 */
	public HTML getHtml() {
		return this.html;
	}

	/**
	 * Each of these getters reads the field's current value rather than a stored copy.
	 */
	public String getDataBase() {
		return this.campoDataBase.getValorString();
	}

	public String getNomeClasseBasePersistencia() {
		return this.campoNomeClasseBasePersistencia.getValorString();
	}

	public String getPacoteGeral() {
		return this.campoPacoteGeral.getValorString();
	}

	public String getRaizCaminhoArquivos() {
		return this.campoRaizCaminhoArquivos.getValorString();
	}

	public String getSiglaSistema() {
		return this.campoSiglaSistema.getValorString();
	}

	/**
	 * @return Returns the campoBotaoCodificar.
	 */
	public CampoBotaoSubmit getCampoBotaoCodificar() {
		return campoBotaoCodificar;
	}

	/**
	 * @return Returns the campoDataBase.
	 */
	public CampoFormularioGerador getCampoDataBase() {
		return campoDataBase;
	}
	/**
	 * @return Returns the campoNomeClasseBasePersistencia.
	 */
	public CampoFormularioGerador getCampoNomeClasseBasePersistencia() {
		return campoNomeClasseBasePersistencia;
	}
	/**
	 * @return Returns the campoPacoteGeral.
	 */
	public CampoFormularioGerador getCampoPacoteGeral() {
		return campoPacoteGeral;
	}
	/**
	 * @return Returns the campoRaizCaminhoArquivos.
	 */
	public CampoFormularioGerador getCampoRaizCaminhoArquivos() {
		return campoRaizCaminhoArquivos;
	}
	/**
	 * @return Returns the campoSiglaSistema.
	 */
	public CampoFormularioGerador getCampoSiglaSistema() {
		return campoSiglaSistema;
	}

	public String getNomeClasseBaseRelacionamento() {
		// Built from the acronym after trimming and upper-casing, so a sigla of " abc " gives
		// "RelacionamentoABC".
		return "Relacionamento" + this.getSiglaSistema().trim().toUpperCase();
	}
}
