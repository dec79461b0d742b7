package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;

import formularios.AtributoListagemObjetoNegocio;
import formularios.CampoDeFormularioData;
import formularios.FormularioAbstrato;

/**
 * Campo de data de um operador ou formulário SAFC, no formato de getFormato(); com o calendário
 * sugestivo a página oferece um calendário para escolher a data.
 */
public class CampoFormularioDataSAFC extends CampoDeFormularioData {

	/**
	 * Null when built from a form or without a name; the field then gives no listing column.
	 */
	private AtributoListagemObjetoNegocio atr = null;

	public CampoFormularioDataSAFC(OperadorObjetosAbstratoSAFC operador, String nome, int tipo) {
		this(operador.getFormulario(), false, tipo);
		atr = CampoFormularioSAFC.getAtributoListagem(nome);
	}

	public CampoFormularioDataSAFC(FormularioAbstrato formulario, boolean requerido, int tipo) {
		super(formulario, requerido, tipo);
		// getFormato is called from the constructor, so an override must not read the subclass's
		// own fields, which are still unset here.
		setFormato(getFormato());
		// Only the two-digit day and month and four-digit year pattern is accepted.
		setFormatosValidos(new String[] { getFormato() });
	}

	public String getFormato() {
		return "dd/MM/yyyy";
	}

	public boolean usarCalendarioSugestivo() {
		return true;
	}

	public String getParms() {
		if (usarCalendarioSugestivo()) {
			// The class is appended after the inherited parameters and marks the input for the
			// page's calendar.
			return super.getParms() + " class='calendarioSugestivo' ";
		}
		return super.getParms();
	}

	public AtributoListagemObjetoNegocio getAtributoListagemObjetoNegocio() {
		return atr;
	}
}
