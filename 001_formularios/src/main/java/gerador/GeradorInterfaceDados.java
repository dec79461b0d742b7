/*
 * Generates the source text of a Java interface named SIA plus a table's logical name, declaring a
 * getter and a setter for each key field and then for each non-key field of the given
 * DefinicaoTabela. gerar opens the output through the inherited prepararArquivoSaida and writes
 * lines with the inherited write methods. It closes the output in finally, even when generation
 * throws. setSuperInterface should be called before gerar, since its value is pasted into the
 * extends clause.
 */
package gerador;

public class GeradorInterfaceDados extends GeradorCodigo{

	private DefinicaoTabela 	definicaoTabela = null;
	private String 				superInterface = null;
	private String				nomeClasse = null;
	
	 
	public GeradorInterfaceDados(String path, String nomePacote){
		super(path, nomePacote, "SIA");
	}
	 
	public void gerar(DefinicaoTabela defTab) throws Exception{
		this.prepararArquivoSaida(defTab);
		try{
		
		definicaoTabela = defTab;
		// nomeClasse is kept in a field so getNomeClasse can report the generated name after
		// gerar; for example, logical name Cliente gives SIACliente.
		nomeClasse = "SIA"+definicaoTabela.getNomeLogico();
		write("package "+getNomePacote()+"; ");
		write(2);
		write("public interface "+nomeClasse+" extends "+superInterface+"  {");
		write(2);
		//os dados
		CampoTabela[] camposTabela = definicaoTabela.getCamposChave();
		for(int i=0;i<camposTabela.length;i++){
			write(getGets(camposTabela[i]));
			write(getSets(camposTabela[i]));
			write(1);
		}
		camposTabela = definicaoTabela.getCamposNaoChave();
		for(int i=0;i<camposTabela.length;i++){			
			write(getGets(camposTabela[i]));
			write(getSets(camposTabela[i]));
			write(1);
		}
		
		write(2);
		write("}");
		}finally{
			this.fecharArquivoSaida();
		}
		
		
	}
	
	private String getGets(CampoTabela campoTabela){
		String saida = "";
		
		// Type codes map 1 to String, 2 to int, and 3, 4 and 5 to GregorianCalendar. Any other
		// code yields a line starting with ///, so it lands in the output as a comment rather than
		// as a declaration.
		switch(campoTabela.getTipo()){
			case(1):
				saida = "public String get"+campoTabela.getNomeLogico()+"();";
				break;
			case(2):
				saida = "public int get"+campoTabela.getNomeLogico()+"();";
				break;
			case(3):
				saida = "public GregorianCalendar get"+campoTabela.getNomeLogico()+"();";
				break;
			case(4):
				saida = "public GregorianCalendar get"+campoTabela.getNomeLogico()+"();";
				break;
			case(5):
				saida = "public GregorianCalendar get"+campoTabela.getNomeLogico()+"();";
				break;
			default:
				saida = "/// Campo de tipo desconhecido "+campoTabela.getNomeLogico()+" tipo="+campoTabela.getTipo();
		}		
		return saida;
	}
	
	private String getSets(CampoTabela campoTabela){
		String saida = "";
		
		// Uses the same type mapping as getGets, so each getter and setter pair agrees on the
		// field type.
		switch(campoTabela.getTipo()){
			case(1):
				saida = "public void set"+campoTabela.getNomeLogico()+"(String valor);";
				break;
			case(2):
				saida = "public void set"+campoTabela.getNomeLogico()+"(int valor);";
				break;
			case(3):
				saida = "public void set"+campoTabela.getNomeLogico()+"(GregorianCalendar data);";
				break;
			case(4):
				saida = "public void set"+campoTabela.getNomeLogico()+"(GregorianCalendar data);";
				break;
			case(5):
				saida = "public void set"+campoTabela.getNomeLogico()+"(GregorianCalendar data);";
				break;
			default:
				saida = "/// Campo de tipo desconhecido "+campoTabela.getNomeLogico()+" tipo="+campoTabela.getTipo();
		}		
		return saida;
	}
	
	
	
	//demais métodos	
	public void setSuperInterface(String superInterface) {
		this.superInterface = superInterface;
	}
	
	public String getNomeClasse() {
		return nomeClasse;
	}
		
	
	
	
	
}
