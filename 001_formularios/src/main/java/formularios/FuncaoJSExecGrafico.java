package formularios;

/**
 * Emits the helper that opens the chart servlet for a column of the operator's table, in a new
 * window; the function name carries the operator's name.
 */
public class FuncaoJSExecGrafico implements FuncaoJS {

	private String raiz = null;

	private OperadorObjetos operador = null;

	/**
	 * The root is inserted verbatim before "servlet/", so it needs a trailing slash.
	 */
	public FuncaoJSExecGrafico(String pathRaizAplicacao, OperadorObjetos operador) {
		raiz = pathRaizAplicacao;
		this.operador = operador;
	}

	public String getCodigo() {
		FormularioAbstrato formulario = operador.getFormulario();
// Example: root "/app/" gives "/app/servlet/formularios.ExecGrafico?id=...". The id and class name
// are fixed when the code is built; the field comes from the caller at run time.
return
"function execGrafico_"+operador.getNome()+"(campo){ \n \t\t\tvar url = '"+raiz+"servlet/formularios.ExecGrafico?id="+
formulario.getDecodificadorComandos().getId()+"&formulario="+formulario.getClassName()+"&campo='+campo;\n \t\t\twindow.open (url,'_new');"+
"}\n";
	}

	public String getNome() {
		// One function per operator name, since the decoder adds each name only once.
		return "GRAFICO " + operador.getNome();
	}

}
