/*
 * CampoDeFormularioInt subclass tied to a form that always gives its parent the arguments false
 * and 1.
 */
package talretro;

import formularios.CampoDeFormularioInt;
import formularios.FormularioAbstrato;

@SuppressWarnings("serial")
public class CampoInt extends CampoDeFormularioInt {

	public CampoInt(FormularioAbstrato formulario) {
		super(formulario, false, 1);
	}

}
