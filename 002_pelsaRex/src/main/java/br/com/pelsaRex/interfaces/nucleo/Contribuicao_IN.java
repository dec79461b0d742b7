package br.com.pelsaRex.interfaces.nucleo;

import java.util.GregorianCalendar;

/** 
 * INTERFACE DE "Contribuição de Pessoas".
 *  Esta classe permite que visitantes enviem conteúdos
 *  para o Projeto SAFC.
 *  
 * @param 	numeroobjeto: número sequencial pertencente à classe ObjetoGenerico. Usar somente para "Contribuição".
 * @param 	numeroversaoobjeto: número sequencial de versionamento para objetos e tipos de objetos pertencentes à classe ObjetoGenerico. Usar somente para "Contribuição".
 * @param 	nomePessoaVisitante: nome da pessoa a quem a contribuição pertence.
 * @param 	enederecoEletronicoPesssoaVisitante: endereço eletrônico da pessoa que está enviando a contribuição.
 * @param 	numeroTelefonePessoaVisitante: número de telefone para contato.
 * @param 	textoLinkEnviado: endereço HTTP de um site externo para visitas do sistema receber como contribuição.
 * @param 	textoComentarioPessoaVisitante: texto simples com comentário.
 * @param 	arquivoEnviadoPessoaVisitante: endereço do arquivo a ser anexado pelo usuário para ser capturado pelo sistema. 
 * @param 	momentoContribuicao: momento em que a contribuição é enviada pelo visitante usando "paste" no browser.
 * @param 	objeto: Objeto genérico no qual esta contribuição está guardada.
 */
@SuppressWarnings("all")
public interface Contribuicao_IN extends ObjetosNegocioSAFC {

	/**
	 * Together with getNumeroversaoobjeto() this is the key of the contribution; both values
	 * belong to the cloned generic object, so each contribution is tied to one version of one
	 * object.
	 */
	public int getNumeroobjeto();

	/**
	 * Version number of that object. The attached file is returned as an address string, not as
	 * file content, and the moment of the paste is kept as a calendar.
	 */
	public int getNumeroversaoobjeto();

	/** 
 * @return nomePessoaVisitante: nome da pessoa a quem a contribuição pertence. */
	public String getNomePessoaVisitante();

	/** 
 * @return enederecoEletronicoPesssoaVisitante: endereço eletrônico da pessoa que está enviando a contribuição. */
	public String getEnderecoEletronicoPessoaVisitante();

	/** 
 * @return numeroTelefonePessoaVisitante: número de telefone para contato. */
	public String getNumeroTelefonePessoaVisitante();

	/** 
 * @return textoLinkEnviado: endereço HTTP de um site externo para visitas do sistema receber como contribuição. */
	public String getTextoLinkEnviado();

	/** 
 * @return textoComentarioPessoaVisitante: texto simples com comentário. */
	public String getTextoComentarioPessoaVisitante();

	/** 
 * @return arquivoEnviadoPessoaVisitante: endereço do arquivo a ser anexado pelo usuário para ser capturado pelo sistema. */
	public String getArquivoEnviadoPessoaVisitante();

	/** 
 * @return momentoContribuicao: momento em que a contribuição é enviada pelo visitante usando "paste" no browser. */
	public GregorianCalendar getMomentoContribuicao();
	
	/** 
 * Unidade clonada para receber contribuições.
 * @return ObjetoGenerico: Unidade clonada para receber contribuições e guardar momento do "paste". */
	public ObjetoGenerico_IN getObjetoGenerico();
}
