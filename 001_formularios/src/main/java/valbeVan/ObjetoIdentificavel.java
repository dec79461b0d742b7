package valbeVan;

/**
 * Identifica um objeto para o container dele.
 * Um objeto sera classificado de acordo com a sua
 * classe e tambem com sua identidade.
 * 
 */
public interface ObjetoIdentificavel{
	
	/**
	 * Retorna a identidade para este objeto.<br><br>
	 * Lembramos que a cadeia retornada para este objeto indicara este objeto no cache.<br><br>
	 * A cadeia retornada deve se usar somente crases da tabela ASCII. Se for usar outro 
	 * caracteres sera armazenado no cache do objeto mas talvez voce nao consiga recuperar o 
	 * objeto. 
	 */
	public String getIdentidade();
	
}
