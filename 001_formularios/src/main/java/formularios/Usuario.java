package formularios;

public interface Usuario {
	/**
	 * Código identificador do usuário
	 * @return
	 */
	public java.lang.String getId();
	
	/**
	 * a fun-cao desse metodo é definir uma mensagem um atributo a ser usado ao gerar uma lista de 
	 * mensagens. este atributo nao tem por objetivo original o uso pelos metodos de insercao, alteracao
	 * ou excusao.
	 * @param mensagem
	 */
	public void setMensagemSistema(java.lang.String mensagem);
	
	/**
	 * Mensagens gravadas no usuário que permitem a criaçao
	 * de listagem de mensagens por dados que compõem a apresentacao
	 * dos resultados da execuçao do sistema
	 * @return
	 */
	public java.lang.String[] getMensagens();
}
