package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.AtributoListagemObjetoNegocio;
import formularios.CampoDeFormularioTimestamp;
import formularios.FormularioAbstrato;

/**
 * Campo de data e hora de um operador ou formulário SAFC, no formato de getFormato().
 */
public class CampoFormularioTimestampSAFC extends CampoDeFormularioTimestamp {

	/**
	 * Null when built from a form or without a name; the field then gives no listing column.
	 */
	private AtributoListagemObjetoNegocio atr = null;

	public CampoFormularioTimestampSAFC(OperadorObjetosAbstratoSAFC operador, String nome, int tipo) {
		this(operador.getFormulario(), false, tipo);
		atr = CampoFormularioSAFC.getAtributoListagem(nome);
	}

	public CampoFormularioTimestampSAFC(FormularioAbstrato formulario, boolean requerido, int tipo) {
		super(formulario, requerido, tipo);
		// getFormato is called from the constructor, so an override must not read the subclass's
		// own fields, which are still unset here.
		setFormato(getFormato());
		// Only this single pattern is accepted: two-digit day and month, four-digit year, 24-hour
		// time with seconds.
		setFormatosValidos(new String[] { getFormato() });
	}

	/**
	 * Formato de apresentação e de leitura do valor.
	 */
	public String getFormato() {
		return "dd/MM/yyyy HH:mm:ss";
	}

	public AtributoListagemObjetoNegocio getAtributoListagemObjetoNegocio() {
		return atr;
	}
}
