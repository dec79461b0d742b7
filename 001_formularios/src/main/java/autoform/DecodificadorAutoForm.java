package autoform;

import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;

import javax.servlet.http.HttpServletRequest;

/** Decodificador de Formulario - Processa os comandos encaminhados via HTTP.
*/
public class DecodificadorAutoForm extends DecodificadorComandos
{
	/**
	 * Returns null, so this decoder supplies no default form.
	 */
	public String getFormularioDefault() {return null;}
	
	/**
	 * This name is also the hidden field name that forms write to tell the decoder which form
	 * class is sending.
	 */
	public String getNomeComando() {return "ComandoDecodificadorAutoForm";}
	
	/**Decodifica e Executa os Comandos recebidos (versão para o AutoForm).
	 * 
	 * @param request - HttpServletRequest
	 * @return FormularioAbstrato
	 *  */
	public FormularioAbstrato decodificarComandos(HttpServletRequest  request) throws Exception
	{
		// Defers all decoding to the base class and returns its form unchanged.
		FormularioAbstrato formulario =  super.decodificarComandos(request);
		return formulario;
	}

	/**
	 * Returns an empty sequence code for every command.
	 */
	public String getCodigoSequencialComando() {
		return "";
	}
	
	
}
