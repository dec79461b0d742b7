/*
 * Defines the form for the site's opening page. It holds an HTML template loaded from a fixed path
 * and a tile operator bound to this form, and exposes both through getters.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.custom.gui.oo.OperadorAzuleijo;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPaginaAberturaSite extends FormularioAbstratoSAFC {

	private HTML_SAFC html = new HTML_SAFC(this,
			"_c/paginaInicial/paginaInicial.html");

	private OperadorAzuleijo operadorAzuleijo = new OperadorAzuleijo(this);

	public FormularioPaginaAberturaSite(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	public HTML getHtml() {
		return html;
	}

	/**
	 * Returns the constant 5 on every call.
	 */
	public int getTipoAreaPrincipal() {
		return 5;
	}

	public OperadorAzuleijo getOperadorAzuleijo() {
		return operadorAzuleijo;
	}

	/**
	 * Returns true unconditionally, so every instance reports itself as blocked.
	 */
	public boolean isBloqueado() {
		return true;
	}

}
