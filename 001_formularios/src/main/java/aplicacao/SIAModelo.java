package aplicacao;

/**
 * Métodos para integração do Sistema Iterativo de Administração ao sistema de
 * Geração
 * 
 */
public interface SIAModelo {

	/**
	 * Logical and physical names of the model, read from the form by the operator.
	 */
	public String getNomeLogico();
	
	public String getNomeFisico();
	
	
	/**
	 * Flags that restrict the model to one view.
	 */
	public boolean isLogicalOnly();
	
	public boolean isFisicalOnly();
	
	
	
}
