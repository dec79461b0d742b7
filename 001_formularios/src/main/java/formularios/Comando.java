/*
 * Holds a position string together with a page element, both given to the constructor and returned
 * unchanged by the two getters.
 */
package formularios;

class Comando {

	private String posicao = null;

	private ElementoPaginaHTML elementoPaginaHTML = null;

	public Comando(String posicao, ElementoPaginaHTML elementoPaginaHTML) {

		super();
		this.posicao = posicao;
		this.elementoPaginaHTML = elementoPaginaHTML;

	}

	public ElementoPaginaHTML getElementoPaginaHTML() {

		return elementoPaginaHTML;

	}

	public String getPosicao() {

		return posicao;
	}
}
