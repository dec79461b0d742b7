/*
 * Keeps boolean form fields mutually exclusive: fields registered with addCampo form a group, and
 * when one of them reports that it became true, every other field in the group is set to false.
 */
package formularios;

import java.util.Vector;

import loginterface.LogMensagens;

import util.Messages;

public class ControladorCamposBoolean {
	private Vector campos = new Vector();

	public ControladorCamposBoolean() {
	}

	public void addCampo(CampoDeFormularioBoolean campo) {
		campos.add(campo);
	}

	public void informaAtribuicao(CampoDeFormularioBoolean campo) {
		if (campo.getValorBoolean()) {
			for (int i = 0; i < campos.size(); i++) {
				CampoDeFormularioBoolean campoArm = (CampoDeFormularioBoolean) campos.elementAt(i);
				// The field that triggered the call is skipped, so it keeps its true value.
				if (campo != campoArm) {
					LogMensagens.getLogMensagens().addMensagem(Messages.getString("ControladorCamposBoolean.0") + campo.getNome());
					campoArm.setValor(new Boolean(false));
				}
			}
		}
	}
}
