/*
 * Wraps an object for Ajax access and gives each connector a number from a counter shared by all
 * instances, taken under the class lock; subclasses report the connected object's field value.
 */
package formularios;

public abstract class ConectorObjetoAjax{

	private static int numIdSeq=0;
	// Takes the next id from the sequence shared by all connectors
	private void getId()
	{
		synchronized (ConectorObjetoAjax.class)
		{
			idConexao=numIdSeq++;
		}
	}
	private int idConexao = 0;
	private Object objetoConectado = null;
	public ConectorObjetoAjax(Object objetoConectado)
	{
		super();
		getId();
		this.objetoConectado = objetoConectado;
	}
	
	public int getIdConexao()
	{
		return idConexao;
	}
	
	public Object getObjetoConectado()
	{
		return objetoConectado;
	}
	
	public abstract String getValorCampoObjetoConectado();
}
