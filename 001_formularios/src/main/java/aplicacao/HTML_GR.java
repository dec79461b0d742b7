/*
 * HTML base for this application's pages: templates are read as resource streams from the /html/
 * folder, and each subclass only names its file.
 */
package aplicacao;

import formularios.FormularioAbstrato;
import formularios.HTML;
import formularios.OperadorObjetos;

public abstract class HTML_GR extends HTML {

	public HTML_GR() {
		super();
	}

	public HTML_GR(FormularioAbstrato formulario) {
		super(formulario);
	}

	public HTML_GR(OperadorObjetos operadorObjetos) {
		super(operadorObjetos);
	}

	public HTML_GR(String htmlFonte) {
		super(htmlFonte);
	}

	/* (não-Javadoc)
	 * @see formularios.HTML#isFonteResourceAsStream()
	 */
	public boolean isFonteResourceAsStream() {
		return true;
	}

	/* (não-Javadoc)
	 * @see formularios.HTML#getNomeBaseArquivos()
	 */
	public String getNomeBaseArquivos() {
		return "/html/";
	}

	/* (não-Javadoc)
	 * @see formularios.HTML#getNomeArquivo()
	 */
	public abstract String getNomeArquivo();

}
