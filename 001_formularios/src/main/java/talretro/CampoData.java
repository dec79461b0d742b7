/*
 * CampoDeFormularioData subclass tied to a form that always gives its parent the arguments false
 * and 1.
 */
package talretro;

import formularios.CampoDeFormularioData;
import formularios.FormularioAbstrato;

@SuppressWarnings("serial")
public class CampoData extends CampoDeFormularioData {

	public CampoData(FormularioAbstrato formulario) {
		super(formulario, false, 1);
	}

}
