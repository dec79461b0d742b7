package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;

/**
 * Botão de liga e desliga de um tipo de documento no menu do acervo: um ícone (id getIdBotao())
 * com a caixa de marcação do tipo. O estado vem da requisição e fica marcado na página.
 */
public class CampoBotaoSubmenuAcervo extends CampoBotaoSubmitSAFC {

	public CampoBotaoSubmenuAcervo(FormularioAbstratoSAFC formulario, String etiqueta) {
		super(formulario, etiqueta);
	}

	public String getIdBotao() {
		return getNome();
	}

	/**
	 * Primeiro botão da segunda coluna do menu.
	 */
	public boolean isPrimeiroSegundaColuna() {
		return false;
	}

	// o estado do botão não se apaga ao desenhá-lo
	public boolean isHabilitado() {
		// Always enabled, and with an empty informaInicioExpansao, so the state read from the
		// request survives drawing.
		return true;
	}

	public void informaInicioExpansao() {
	}

	public String getCodigo() {
		// The checkbox submits on click, and an unchecked box sends nothing, so switching off
		// arrives as an absent field.
		String marcado = getValorBoolean() ? " checked" : "";
		return "<label id='" + getIdBotao() + "' class='" + (getValorBoolean() ? "ativo" : "inativo")
				+ (isPrimeiroSegundaColuna() ? " primeiroSegundaColuna" : "") + "'><input type='checkbox' name='" + getNome()
				+ "' value='true'" + marcado + " onclick='this.form.submit()' " + getParms() + ">" + getEtiqueta() + "</label>";
	}
}
