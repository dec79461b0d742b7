package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de Atividade Realizada.
 *
 * @param     numeroobjeto: número sequencial retirado da classe ObjetoGenerico através do método getNumeroobjeto().
 * @param     numeroversaoobjeto: número sequencial de versão pertencente à classe ObjetoGenerico e retirado usando o método getNumeroversaoobjeto().
 * @param   textoComplementarfimPagina: Texto complementar para o fim da página.
 * @param 	 objetoGenerico: Objeto pertencente à classe genérica que guarda número do objeto e versão.
 */
@SuppressWarnings("all")
public interface Atividade_IN extends ObjetosNegocioSAFC {

	public int getNumeroobjeto();
	
	public int getNumeroversaoobjeto();
	
	
	public String getTextoComplementarfimPagina();
	
	
	public String getTextoCreditos();
	
	
	/**
	 * Number and version of the following activity; the pair identifies it only together, so read
	 * both.
	 */
	public int getNumeroObjetoAtividadePosterior();
	public int getNumeroVersaoObjetoPosterior();
	
	
	/**
	 * Earlier activities come as an array, while only a single following activity is returned.
	 */
	public Atividade_IN[] getAtividadeAnteriorsRelacionados();
	
	
	public Atividade_IN getAtividadesPosteriores();
	
	
	public ObjetoGenerico_IN getObjetoGenerico();
	
}
