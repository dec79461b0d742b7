package br.com.pelsaRex.gui.campos;

import aplicacao.CampoFormularioGeradorInt;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.FormularioAbstrato;
import formularios.OperadorObjetos;

/**
 * Campo inteiro de um operador ou formulário SAFC; num operador só de leitura, ou num formulário
 * bloqueado, o campo do operador mostra o seu valor como texto.
 */
public class CampoFormularioIntSAFC extends CampoFormularioGeradorInt {

	/**
	 * Null for fields built from a form, so only operator fields also follow the operator's and
	 * the form's locked state.
	 */
	private OperadorObjetos operador = null;

	public CampoFormularioIntSAFC(OperadorObjetosAbstratoSAFC operador, String nome, int tipo) {
		super(operador, nome, tipo, null);
		setFormulario(operador.getFormulario());
		this.operador = operador;
	}

	public boolean isBloqueado() {
		return super.isBloqueado() || (operador != null && (operador.isEdicaoBloqueada() || getFormulario().isBloqueado()));
	}

	public CampoFormularioIntSAFC(FormularioAbstrato formulario, boolean requerido, int tipo) {
		super(formulario, requerido, tipo);
	}

	/**
	 * O valor inteiro; 0 sem valor.
	 */
	public int getInt() {
		Integer valor = getValorInt();
		// An empty field and a stored 0 both read as 0; use getValorInt to tell them apart.
		return valor == null ? 0 : valor.intValue();
	}
}
