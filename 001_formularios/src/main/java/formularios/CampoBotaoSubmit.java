/*
 * Button field whose type is set to TIPO_SUBMIT at construction.
 */
package formularios;

/** Botao do tipo submit.
 *  */
public class CampoBotaoSubmit extends CampoBotao
{
	public  CampoBotaoSubmit(FormularioAbstrato formulario,String textoBotao)
	{
		super(formulario,textoBotao);
		setType(TIPO_SUBMIT);
	}
}
