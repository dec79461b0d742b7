package br.com.pelsaRex.gui.campos;

import aplicacao.AtributoListagemCampo;
import aplicacao.CampoFormularioGerador;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;

import formularios.AtributoListagemObjetoNegocio;
import formularios.FormularioAbstrato;
import formularios.OperadorObjetos;

/**
 * Campo de texto de um operador ou formulário SAFC. O rótulo dado com o operador é o título da
 * coluna na listagem; num operador só de leitura, ou num formulário bloqueado (as páginas de
 * visita), o campo do operador mostra o seu valor como texto.
 */
public class CampoFormularioSAFC extends CampoFormularioGerador {

	/**
	 * Stays null for fields built from a form, which then skip the read-only check in isBloqueado.
	 */
	private OperadorObjetos operador = null;

	public CampoFormularioSAFC(OperadorObjetosAbstratoSAFC operador, String nome, int tipo) {
		super(operador, nome, tipo);
		// Operator fields still need the form, for getNucleoSAFC and for the locked check.
		setFormulario(operador.getFormulario());
		this.operador = operador;
	}

	public CampoFormularioSAFC(FormularioAbstrato formulario, boolean requerido, int tipo) {
		super(requerido, tipo);
		setFormulario(formulario);
	}

	public CampoFormularioSAFC(FormularioAbstratoSAFC formulario) {
		// Shorthand for an unrequired field of type 1 on a SAFC form.
		this(formulario, false, 1);
	}

	public boolean isBloqueado() {
		return super.isBloqueado() || (operador != null && isSoLeitura(operador));
	}

	/**
	 * O operador é só de leitura, ou o seu formulário está bloqueado.
	 */
	static boolean isSoLeitura(OperadorObjetos operador) {
		return operador.isEdicaoBloqueada() || operador.getFormulario().isBloqueado();
	}

	public NucleoSAFC getNucleoSAFC() {
		// Requires the field's form to be a FormularioAbstratoSAFC, or this throws
		// ClassCastException.
		return ((FormularioAbstratoSAFC) getFormulario()).getNucleoSAFC();
	}

	/**
	 * Coluna da listagem com o rótulo do campo; null sem rótulo.
	 */
	public static AtributoListagemObjetoNegocio getAtributoListagem(String nome) {
		if (nome == null) {
			return null;
		}
		return new AtributoListagemCampo(nome, null);
	}
}
