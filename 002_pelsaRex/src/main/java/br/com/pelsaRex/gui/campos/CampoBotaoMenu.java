package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;

/**
 * Item do menu do site: um botão (o rótulo pode ser HTML) dentro de um div da classe do item.
 * Pressionado, ativa o formulário vinculado; o envio vai ao endereço da seção (sem seção, ao
 * endereço sem parâmetros), e o item fica ativo enquanto a página mostra a seção.
 */
public abstract class CampoBotaoMenu extends CampoBotaoSubmitSAFC {

	public CampoBotaoMenu(FormularioAbstratoSAFC formulario, String etiqueta) {
		super(formulario, etiqueta);
	}

	public abstract Class getClassFormularioVinculado();

	/**
	 * Classe CSS do item.
	 */
	public String getClasseItem() {
		return "";
	}

	/**
	 * Seção ('secao') que o item abre; null se não abre seção.
	 */
	public String getNomeSecao() {
		return null;
	}

	public String getStyleDiv() {
		return "";
	}

	public boolean isItemMenuAtivo() {
		// An item without a section is never marked active.
		return getNomeSecao() != null && getNomeSecao().equals(getDecodificadorSAFC().getSecaoAtiva());
	}

	public boolean exec() {
		getDecodificadorSAFC().setFormularioAtivo(getClassFormularioVinculado());
		return false;
	}

	public String getCodigo() {
		if (!isHabilitado()) {
			return "";
		}
		// formaction sends the form to "?secao=name", or to "?" without a section, so the page
		// address carries the section after the click.
		String destino = " formaction='?" + (getNomeSecao() == null ? "" : "secao=" + getNomeSecao()) + "'";
		// value='true' makes the pressed button's name arrive as true in the request.
		return "<div class='" + getClasseItem() + (isItemMenuAtivo() ? " ativo" : "") + "' style='" + getStyleDiv() + "'>"
				+ "<button type='submit' name='" + getNome() + "' id='" + getNome() + "' value='true'" + destino + " "
				+ getParms() + ">" + getEtiqueta() + "</button></div>";
	}
}
