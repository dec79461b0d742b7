package tabelas;

/**
 * Esta exceção serve para que seja implementada a integridade
 * relacional dentro do sistema de persistência.
 */

public class RestricaoExecucaoComandoPersistencia extends RuntimeException {

	/**
	 * Keep this fixed so serialized instances stay readable. The exception is unchecked, so salvar
	 * and excluir pass it to callers without declaring it.
	 */
	private static final long serialVersionUID = 6916136892075629306L;

	/**
	 * Number of related rows that blocked the command. It is 0 when a required origin row was
	 * missing.
	 */
	private int numeroRegistrosRelacionados = 0;

	/**
	 * The table on the other side of the relation that blocked the command, held as Object.
	 */
	private Object tabelaRegistrosRelacionados = null;

	/**
	 * Constructs a <code>RestricaoExecucaoComandoPersistencia</code> with no detail
	 * message.
	 */
	public RestricaoExecucaoComandoPersistencia() {
	}

	/**
	 * Constructs a <code>RestricaoExecucaoComandoPersistencia</code> with the
	 * specified detail message and cause.
	 * 
	 * @param message
	 *            a <code>String</code> containing this exception's detail
	 *            message.
	 * @param cause
	 *            the cause which is saved for later retrieval by the
	 *            <code>getCause()</code> method.
	 */
	public RestricaoExecucaoComandoPersistencia(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructs a <code>RestricaoExecucaoComandoPersistencia</code> with the
	 * specified detail message.
	 * 
	 * @param message
	 *            a <code>String</code> containing this exception's detail
	 *            message.
	 */
	public RestricaoExecucaoComandoPersistencia(String message) {
		super(message);
	}

	/**
	 * Constructs a <code>RestricaoExecucaoComandoPersistencia</code> with the
	 * specified cause.
	 * 
	 * @param cause
	 *            the cause which is saved for later retrieval by the
	 *            <code>getCause()</code> method.
	 */
	public RestricaoExecucaoComandoPersistencia(Throwable cause) {
		super(cause);
	}

	/**
	 * @return Returns the numeroRegistrosRelacionados.
	 */
	public int getNumeroRegistrosRelacionados() {
		return numeroRegistrosRelacionados;
	}

	/**
	 * @param numeroRegistrosRelacionados
	 *            The numeroRegistrosRelacionados to set.
	 */
	public void setNumeroRegistrosRelacionados(int numeroRegistrosRelacionados) {
		this.numeroRegistrosRelacionados = numeroRegistrosRelacionados;
	}

	/**
	 * @return Returns the tabelaRegistrosRelacionados.
	 */
	public Object getTabelaRegistrosRelacionados() {
		return tabelaRegistrosRelacionados;
	}

	/**
	 * @param tabelaRegistrosRelacionados
	 *            The tabelaRegistrosRelacionados to set.
	 */
	public void setTabelaRegistrosRelacionados(Object tabelaRegistrosRelacionados) {
		this.tabelaRegistrosRelacionados = tabelaRegistrosRelacionados;
	}
}
