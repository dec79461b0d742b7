/*
 * Stores the operator for getOperadorObjetos. getObjetoDadosInclusao forwards to that operator, so
 * constructing with null makes that call throw NullPointerException.
 */
package formularios;

// Botao submit associado a um OperadorObjetos.
public class CampoBotaoSubmitOperador extends CampoBotaoSubmit
{
	private OperadorObjetos operadorObjetos = null;
	public CampoBotaoSubmitOperador(OperadorObjetos operadorObjetos,FormularioAbstrato formulario,String textoBotao)
	{
		super(formulario,textoBotao);
		this.operadorObjetos = operadorObjetos;
	}
	
	public OperadorObjetos getOperadorObjetos()
	{
		return operadorObjetos;
	}
	
	public Object getObjetoDadosInclusao()
	{
		return operadorObjetos.getObjetoDadosInclusao();
	}
}
