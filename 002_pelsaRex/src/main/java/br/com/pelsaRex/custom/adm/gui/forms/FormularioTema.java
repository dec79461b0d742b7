/*
 * Defines the theme form: a template from a fixed path, a theme operator, and a narrative operator
 * that is handed that same theme operator, all exposed through getters.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.custom.adm.gui.oo.OperadorNarrativa;
import br.com.pelsaRex.custom.adm.gui.oo.OperadorTema;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioTema extends FormularioAbstratoSAFC {
	private HTML_SAFC html = new HTML_SAFC(this, "_a/tema/form.html");
	private OperadorTema operadorTema = new OperadorTema(this);
	/**
	 * Must stay below operadorTema: field initializers run in textual order, so moving this line
	 * above it would pass null.
	 */
	private OperadorNarrativa operadorNarrativa = new OperadorNarrativa(this,
			operadorTema);

	public FormularioTema(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	public OperadorTema getOperadorTema() {
		return operadorTema;
	}

	public OperadorNarrativa getOperadorNarrativa() {
		return operadorNarrativa;
	}

	public HTML getHtml() {
		return html;
	}

}
