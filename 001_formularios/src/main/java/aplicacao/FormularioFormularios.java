/*
 * Form rendered from formForms.html that owns two object operators, one for forms and one for
 * operator models, and exposes both through getters. Each receives this form, and the
 * operator-model one is also built on top of the forms operator.
 */
package aplicacao;

import aplicacao.oo.OperadorObjetosFormulario;
import aplicacao.oo.OperadorObjetosModeloOperadores;

import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;
import formularios.HTML;

public class FormularioFormularios extends FormularioAbstrato {

	private OperadorObjetosFormulario operadorObjetosFormulario = new OperadorObjetosFormulario(this);

	/**
	 * Field initializers run in declaration order, so operadorObjetosFormulario must stay above
	 * this line or null is passed here.
	 */
	private OperadorObjetosModeloOperadores operadorObjetosModeloOperadores = new OperadorObjetosModeloOperadores(this, this.operadorObjetosFormulario);

	private HTML_GR html = new HTML_GR(this) {
		public String getNomeArquivo() {
			return "formForms.html";
		}
	};

	public FormularioFormularios(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	public void exec() throws Throwable {
	}

	public String getAction() {
		return "";
	}

	public HTML getHtml() {
		return this.html;
	}

	public String getNomeGrupoFormularios() {
		return "conteudo";
	}

	/**
	 * @return Returns the operadorObjetosFormulario.
	 */
	public OperadorObjetosFormulario getOperadorObjetosFormulario() {
		return operadorObjetosFormulario;
	}
	/**
	 * @return Returns the operadorObjetosModeloOperadores.
	 */
	public OperadorObjetosModeloOperadores getOperadorObjetosModeloOperadores() {
		return operadorObjetosModeloOperadores;
	}
}
