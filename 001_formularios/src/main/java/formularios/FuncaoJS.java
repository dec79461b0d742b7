package formularios;

/**
 * Funcao java script a ser colocada no HTML
 */
public interface FuncaoJS {

	/**
	 * Retorna o nome da função usado
	 * 
	 * @return nome a função.
	 */
	public String getNome();

	/**
	 * @return codigo da função java script.
	 */
	public String getCodigo();
}
