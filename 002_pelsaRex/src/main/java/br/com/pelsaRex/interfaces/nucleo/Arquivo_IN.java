package br.com.pelsaRex.interfaces.nucleo;

/**
* INTERFACE de Arquivo.
*
* Classes que apareçam mais de uma vez em uma página
* podem ser identificadas por um número sequencial da página de abertura seguido de um número
* sequencial pertencente à classe. Por exemplo Azuleijos. Um certo Azuleijo possui numere quatro na página 3.
* <p>Classes que aparecem somente em uma página devem ser identificadas por um número erquencial de versão do objeto
* para guardar os objetos também como "em edição" ou "ativos".
*
* @param     numerotema: número sequencial pertencente à classe Tema.
* @param 	 numeroobjeto: número sequencial pertencente à classe genérica ObjetoGenerico.
* @param 	 numeroversaoobjeto: número sequencial de versionamento pertencente à classe genérica ObjetoGenerico.
* @param 	 numeroArquivo: número sequencial do arquivo no seu formato digital para qualquer formato digital.
* @param 	 nomeArquivo: nome do arquivo no seu formato digital, geralmente com a sua extensão.
* @param 	 enderecoArquivo: nome do arquivo incluindo o caminho físico no formato URL.
* @param 	 textoDecricaoArquivo: descrição do conteúdo do arquivo pertencente ao tema.
* @param 	 ObjetoGenerico: Objeto pertencente à classe ObjetoGenerico para receber versionamento.
*/
@SuppressWarnings("all")
public interface Arquivo_IN extends ObjetosNegocioSAFC {
	
	/**
	 * The theme number, object number and version number together locate the file's owner; keep
	 * them consistent with getObjetoGenerico().
	 */
	public int getNumerotema();
	
	public int getNumeroobjeto();
	
	public int getNumeroversaoobjeto();
	
	/**
	 * Sequential file number, the same for any digital format.
	 */
	public int getNumeroArquivo();
	
	public String getNomeArquivo();
	
	/**
	 * Full name including the physical path in URL form, unlike getNomeArquivo(), which holds only
	 * the name and usually its extension.
	 */
	public String getEnderecoArquivo();
	
	public String getTextoDescricaoArquivo();
	
	/**
	 * Método para retornar o objeto 
	 * @return Números do tema e do objeto.
	 */	
	public ObjetoGenerico_IN getObjetoGenerico();
		
}
