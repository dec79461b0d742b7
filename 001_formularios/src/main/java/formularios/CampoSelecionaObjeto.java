/*
 * Form field for selecting an object; its markup comes unchanged from CampoDeFormulario.
 */
package formularios;

public class CampoSelecionaObjeto extends CampoDeFormulario
{	
	public CampoSelecionaObjeto(FormularioAbstrato formulario)
	{
		super(formulario,false,5);
	}
	
	public String getCodigo()
	{
		return super.getCodigo();
	}
}
