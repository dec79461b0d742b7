package loginterface;

/**
 * Gerencia as mensagens de log de erro ou mensagens
 * de informações para o usuario.<br><br>
 * Instancias podem ser obtidas atraves do metodo estatico: LogMensagens.getLogMensagens()
 */
public class LogMensagens {

	/**
	 * Adiciona um monitor de erros de thread. Nao faz nada.
	 */
	public void addMonitorErrosThread(Object thread) {
		
	}

	/**
	 * Retorna uma nova instancia de LogMensagens.
	 */
	public static LogMensagens getLogMensagens() {
		// Each call builds a fresh instance; nothing is shared between callers.
		return new LogMensagens();
	}

	/**
	 * Registra mensagem no log padrao. Nao faz nada.
	 * @param mensagem Mensagem a ser armazenada no log.
	 */
	public void addMensagem(String mensagem) {
	}
	
	/**
	 * Registra mensagem no log padrao, imprimindo o stack trace do Throwable.
	 * @param mensagem Mensagem a ser armazenada no log.
	 * @param t Erro ocorrido.
	 */
	public void addMensagem(String mensagem, Throwable t) {
		// A null Throwable throws NullPointerException here, and the message itself is never
		// written.
		t.printStackTrace();
	}

	/**
	 * Diz se este objeto possui registrador de log ou nao.
	 */
	public boolean isRegistrada() {
		// Always false, so callers checking registration will never see a registered log.
		return false;
	}

	/**
	 * @return Identificador do log.
	 */
	public String getIdLog() {
		// The same fixed identifier is returned by every instance.
		return "LOGID";
	}
	
	/**
	 * Encerra o LOG.
	 */
	public void encerrar() {
	}
	
	/**
	 * Inicia este log.
	 * 
	 * @param idDadosImpressao Identificador dos dados de impressão usado para montar os dados de log.
	 */
	public void iniciar(String idDadosImpressao) {
		
	}

	/**
	 * Registra mensagem de erro no log padrao, imprimindo o stack trace do Throwable.
	 * @param mensagem Mensagem a ser armazenada no log.
	 * @param t Erro ocorrido.
	 */
	public void addMensagemErro(String mensagem, Throwable t) {
		// As with addMensagem, a null Throwable throws NullPointerException and the message is
		// dropped.
		t.printStackTrace();
	}

	/**
	 * Registra mensagem de erro no log padrao. Nao faz nada.
	 * @param mensagem Mensagem a ser armazenada no log.
	 */
	public void addMensagemErro(String mensagem) {
	}

}
