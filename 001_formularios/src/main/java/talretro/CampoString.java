/*
 * CampoDeFormulario subclass tied to a form that always gives its parent the arguments false and
 * 1.
 */
package talretro;

import formularios.CampoDeFormulario;
import formularios.FormularioAbstrato;

@SuppressWarnings("serial")
public class CampoString extends CampoDeFormulario {

	public CampoString(FormularioAbstrato formulario) {
		super(formulario, false, 1);
	}

}
