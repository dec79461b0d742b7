/*
 * Labelled button field whose value is cleared by setNull at expansion start and on every
 * isHabilitado call.
 */
package formularios;

public class CampoBotao extends CampoDeFormularioBoolean
{

	
	public CampoBotao(FormularioAbstrato formulario,String textoBotao)
	{
		super(formulario,false,9);
		setEtiqueta(textoBotao);
	}
	
	public void informaInicioExpansao()
	{
		setNull();
	}
	
	public boolean isHabilitado()
	{
		setNull();
		return super.isHabilitado();
	}
	
	
}
