package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de linhas de texto longo.
 *  
 * @param     numeroTexto: número de identificação de texto comum a linhas de texto atribuído à classe principal.
 * @param     numeroLinhaTexto: número sequencial dentro de cada texto anterior.
 * @param     textoLinha: texto com as informações com a linha de texto no SAFC web.
 */
@SuppressWarnings("all")
public interface LinhaTextoLongo_IN extends ObjetosNegocioSAFC {
	
	/**
	 * A long text is stored as lines sharing this number; sort them by getNumeroLinhaTexto() to
	 * rebuild the full text.
	 */
	public int getNumeroTexto();
	public int getNumeroLinhaTexto();
	public String getTextoLinha();
}
