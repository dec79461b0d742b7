/*
 * Submit button tied to an SAFC form. A button built for an operator attaches to that operator's
 * form, and getDecodificadorSAFC reaches the session decoder through whichever form the button
 * holds.
 */
package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.base.DecodificadorSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.CampoBotaoSubmit;

/**
 * Botão de envio de um formulário SAFC ou de um dos seus operadores.
 */
public class CampoBotaoSubmitSAFC extends CampoBotaoSubmit {

	public CampoBotaoSubmitSAFC(FormularioAbstratoSAFC formulario, String textoBotao) {
		super(formulario, textoBotao);
	}

	public CampoBotaoSubmitSAFC(OperadorObjetosAbstratoSAFC operador, String textoBotao) {
		super(operador.getFormulario(), textoBotao);
	}

	public DecodificadorSAFC getDecodificadorSAFC() {
		return ((FormularioAbstratoSAFC) getFormulario()).getDecodificadorSAFC();
	}
}
