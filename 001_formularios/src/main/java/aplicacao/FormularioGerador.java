/*
 * Main generator form, rendered from form.html. Its Carregar button loads the model through
 * NucleoGerador. It owns an operator for models plus column and relationship operators, and both
 * of those work against that model operator. Getters expose each operator, the button and a test
 * field, and rendering is inherited unchanged.
 */
package aplicacao;

import formularios.CampoBotaoSubmit;
import formularios.CampoDeFormulario;
import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;
import formularios.HTML;

public class FormularioGerador extends FormularioAbstrato {

	private HTML html = new HTML_GR(this) {
		public String getNomeArquivo() {
			return "form.html";
		}
	};

	private CampoBotaoSubmit campoBotao = new CampoBotaoSubmit(this, "Carregar") {
		public boolean exec() {
			// Loading reads no value from this form; the click only triggers NucleoGerador.
			NucleoGerador.carregarModelo();
			return false;
		}
	};

	private CampoDeFormulario campoTeste = new CampoDeFormulario(this, false, 1);

	private OperadorObjetosModelo operadorObjetosModelo = new OperadorObjetosModelo(this);

	/**
	 * Both this and the next operator depend on operadorObjetosModelo already being set; Java runs
	 * field initializers top to bottom, so keep that declaration above them.
	 */
	private OperadorObjetosColunaModelo operadorObjetosColunaModelo = new OperadorObjetosColunaModelo(this, this.operadorObjetosModelo);

	private OperadorObjetosRelacionamento operadorObjetosRelacionamento = new OperadorObjetosRelacionamento(this, this.operadorObjetosModelo);

	public FormularioGerador(DecodificadorComandos decodificadorComandos, int tipo) {
		super(decodificadorComandos, tipo);
	}

	public FormularioGerador(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	/**
	 * Empty; the button's exec carries the form's action.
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
	 * @see formularios.FormularioAbstrato#getHtml()
	 */
	public HTML getHtml() {
		return this.html;
	}

	/* (não-Javadoc)
	 * @see formularios.FormularioAbstrato#getNomeGrupoFormularios()
	 */
	public String getNomeGrupoFormularios() {
		return "conteudo";
	}

	/**
	 * @return Returns the campoBotao.
	 */
	public CampoBotaoSubmit getCampoBotao() {
		return this.campoBotao;
	}

	/**
	 * @return Returns the campoTeste.
	 */
	public CampoDeFormulario getCampoTeste() {
		return this.campoTeste;
	}

	public String getCodigoHTML(String parms) {
		// Delegates to the inherited rendering and returns its result unchanged.
		String s = super.getCodigoHTML(parms);
		return s;
	}

	public boolean isSequencialmenteControlado() {
		return false;
	}

	/**
	 * @return Returns the operadorObjetosModelo.
	 */
	public OperadorObjetosModelo getOperadorObjetosModelo() {
		return operadorObjetosModelo;
	}
	/**
	 * @return Returns the operadorObjetosColunaModelo.
	 */
	public OperadorObjetosColunaModelo getOperadorObjetosColunaModelo() {
		return operadorObjetosColunaModelo;
	}
	/**
	 * @return Returns the operadorObjetosRelacionamento.
	 */
	public OperadorObjetosRelacionamento getOperadorObjetosRelacionamento() {
		return operadorObjetosRelacionamento;
	}
}
