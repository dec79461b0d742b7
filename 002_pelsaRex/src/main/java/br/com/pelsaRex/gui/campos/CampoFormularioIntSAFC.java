package br.com.pelsaRex.gui.campos;

import aplicacao.CampoFormularioGeradorInt;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.FormularioAbstrato;

/**
 * Campo inteiro de um operador ou formulário SAFC.
 */
public class CampoFormularioIntSAFC extends CampoFormularioGeradorInt {

	public CampoFormularioIntSAFC(OperadorObjetosAbstratoSAFC operador, String nome, int tipo) {
		super(operador, nome, tipo, null);
		setFormulario(operador.getFormulario());
	}

	public CampoFormularioIntSAFC(FormularioAbstrato formulario, boolean requerido, int tipo) {
		super(formulario, requerido, tipo);
	}

	/**
	 * O valor inteiro; 0 sem valor.
	 */
	public int getInt() {
		Integer valor = getValorInt();
		return valor == null ? 0 : valor.intValue();
	}
}
