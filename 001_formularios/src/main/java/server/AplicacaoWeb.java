/*
 * Interface for a server application run per request; it supplies a cookie domain and an optional
 * file to redirect to.
 */
package server;

public interface AplicacaoWeb {
	
	public void executar(RequisicaoWeb requisicao, Atendente atendente);
	
	public String getNomeDominio();
	
	public String getComandoRedirecionamentoParaArquivo();
	
}
