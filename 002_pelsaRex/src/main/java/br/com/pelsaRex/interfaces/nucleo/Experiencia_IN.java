package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de Experiência.
 *
 * @param     numeroobjeto: número sequencial retirado da classe ObjetoGenerico através do método getNumeroobjeto().
 * @param     numeroversaoobjeto: número sequencial de versão pertencente à classe ObjetoGenerico e retirado usando o método getNumeroversaoobjeto().
 * @param   textoCreditos: Frase com informação de créditos em cada parte da conversa.
 * @param 	 objetoGenerico: Objeto pertencente à classe genérica que guarda número do objeto e versão.
 */
@SuppressWarnings("all")
public interface Experiencia_IN extends ObjetosNegocioSAFC {

	public int getNumeroobjeto();
	
	public int getNumeroversaoobjeto();
	
	
	/**
	 * Credits phrase shown with each part of the conversation; the object and version numbers come
	 * from getObjetoGenerico().
	 */
	public String getTextoCreditos();
	
	
	public ObjetoGenerico_IN getObjetoGenerico();

}
