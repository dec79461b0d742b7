package formularios;

/**
 * Classe abstrata que descreve o algorítmo do controlador da repetição de
 * grupos de campos.
 **/
public abstract class ControladorRepeticaoCampos {

	/**
	 * Executa a iteração indicada e retorna se deve ter uma iteração
	 * subseqüênte.<br>
	 * 
	 * @param iteracao
	 *            iteração a ser executada.
	 * @return se tem uma iteração seguinte.
	 */
	public abstract boolean executarIteracao(int iteracao);
}
