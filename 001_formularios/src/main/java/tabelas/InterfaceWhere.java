package tabelas;

/**
Permite abstrair a implementacão de uma query. Ou seja, pode-se executar uma query usando 
códio SQL ou Códio Java.
para isso basta criar uma classe concreta implementando esse interface.
 */
public interface InterfaceWhere{
	
	/**
	 * Returns the query text the implementation produces.
	 */
	public String getTexto();

}
