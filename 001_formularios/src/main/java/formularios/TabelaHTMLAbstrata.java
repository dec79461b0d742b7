/*
 * A FormularioAbstrato that only passes the decoder to its superclass: exec does nothing, and
 * getAction and getElementoPaginaHTML return null.
 */
package formularios;

public class TabelaHTMLAbstrata extends FormularioAbstrato{

	public TabelaHTMLAbstrata(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	@Override
	public void exec() throws Throwable {
	}

	@Override
	public String getAction() {
		return null;
	}

	@Override
	public ElementoPaginaHTML getElementoPaginaHTML(String chave) {
		return null;
	}

}
