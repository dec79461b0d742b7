package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;

import formularios.CampoDeFormularioBoolean;

/**
 * Caixa de marcação de um formulário SAFC.
 */
public class CampoFormularioBooleanSAFC extends CampoDeFormularioBoolean {

	public CampoFormularioBooleanSAFC(FormularioAbstratoSAFC formulario) {
		// Every SAFC check box is built the same way, with false and type 4 fixed.
		super(formulario, false, 4);
	}
}
