/*
 * CampoDeFormularioTimestamp subclass tied to a form that always gives its parent the arguments
 * false and 1, keeping its parent's format.
 */
package talretro;

import formularios.CampoDeFormularioTimestamp;
import formularios.FormularioAbstrato;

@SuppressWarnings("serial")
public class CampoTimestamp extends CampoDeFormularioTimestamp {

	public CampoTimestamp(FormularioAbstrato formulario) {
		super(formulario, false, 1);
	}

}
