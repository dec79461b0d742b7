/*
 * Subclass base that makes file name and base path abstract, so each template supplies the path
 * HTML joins and opens.
 */
package formularios;


public abstract class HTML_II extends HTML {
	
	public HTML_II() {
		super();
	}
	
	public HTML_II(FormularioAbstrato formulario) {
		super(formulario);
	}
	
	public HTML_II(OperadorObjetos operadorObjetos) {
		super(operadorObjetos);
	}
	
	public HTML_II(String htmlFonte) {
		super(htmlFonte);
	}
	
	public abstract String getNomeArquivo();
	
	public abstract String getNomeBaseArquivos();

}
