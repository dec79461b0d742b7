/*
 * Generates three browser functions that each open a new window on a report servlet for PDF, CSV
 * or chart output, passing the caller's refCampoTabela string unchanged as the query string.
 */
package formularios;

public class FuncaoJSCrtlR implements FuncaoJS{
	
	private String raiz = null;
	public FuncaoJSCrtlR(String pathRaizAplicacao){
		raiz = pathRaizAplicacao;
	}

	/**
	 * raiz is concatenated directly before 'servlet/', so it needs a trailing slash.
	 */
	public String getCodigo() {
return
"function execPDF(refCampoTabela){ \n \t\t\tvar url = '"+raiz+"servlet/formularios.ExecRelatorio?'+refCampoTabela;\n \t\t\twindow.open (url,'_new');"+		
"}\n"+ 
"function execCSV(refCampoTabela){ \n \t\t\tvar url = '"+raiz+"servlet/formularios.ExecCSV?'+refCampoTabela;\n \t\t\twindow.open (url,'_new');"+		
"}\n"+ 
"function execGraficoCampoTabela(refCampoTabela){ \n \t\t\tvar url = '"+raiz+"servlet/formularios.ExecGrafico?'+refCampoTabela;\n \t\t\twindow.open (url,'_new');"+		
"}\n";
	}
	
	public String getNome(){
		return "CRTL+R";
	}

}
