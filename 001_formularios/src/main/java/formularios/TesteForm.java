/*
 * A stub subclass of DecodificadorComandos: each construction bumps and prints a static counter,
 * the accessors return fixed text, an empty array or null, and main builds one instance with a
 * null request, then calls decodificarComandos(null) four times on it.
 */
package formularios;

import javax.servlet.http.HttpServletRequest;

public class TesteForm extends DecodificadorComandos{
	
	private static final long serialVersionUID = 1L;
	
	public TesteForm(HttpServletRequest request){
		super();
		// The counter is static, so it counts across all instances; the first construction prints
		// 1.
		cont++;
		System.out.println(cont);
	}
	
	private static int cont = 0;

	public static java.lang.String camando = "classe";
	
	public void exec() throws java.lang.Exception{
		System.out.println("rodando");
	}

	/**
	 * @see formularios.DecodificadorComandos#getNomeComando()
	 */
	@Override
	public java.lang.String getNomeComando() {
		return "nome comando";
	}

	/**
	 * @see formularios.DecodificadorComandos#getFormularios()
	 */
	@Override
	public FormularioAbstrato[] getFormularios() {
		// Returns a zero-length array, while getCampos returns null.
		return new FormularioAbstrato[0];
	}

	public static void main(String[] args)  throws java.lang.Exception{
		DecodificadorComandos dec = new TesteForm(null);
		dec.decodificarComandos(null);
		dec.decodificarComandos(null);
		dec.decodificarComandos(null);
		dec.decodificarComandos(null);
	}


	@Override
	public String getComando() {

		return "nome comando";
	}


	public CampoDeFormulario[] getCampos() {

		return null;
	}


	public FormularioComando getFormularioComando() {

		return null;
	}


	public GerenciadorInclusoes getGerenciadorInclusoes() {
		return null;
	}


	@Override
	public String getFormularioDefault() {

		return null;
	}
}
