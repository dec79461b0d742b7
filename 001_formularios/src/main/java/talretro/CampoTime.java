/*
 * CampoDeFormularioTimestamp subclass built with the arguments false and 1, whose format is then
 * set to the pattern HH:mm:ss.
 */
package talretro;

import formularios.CampoDeFormularioTimestamp;
import formularios.FormularioAbstrato;

@SuppressWarnings("serial")
public class CampoTime extends CampoDeFormularioTimestamp {

	public CampoTime(FormularioAbstrato formulario) {
		super(formulario, false, 1);
		setFormato("HH:mm:ss");
	}

}
