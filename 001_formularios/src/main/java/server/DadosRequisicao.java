/*
 * Request data seen by the server: target path, host, cookie values and parameter values.
 */
package server;

public interface DadosRequisicao {

	public String getDestino();
	
	public String getHost();
	
	public String getValorCookie(String nomeCookie);
	
	public String[] getValoresParametro(String nomeParametro);
	
	
}
