/*
 * Answers an AJAX call fired when a selection changes: it finds a pooled DecodificadorComandos by
 * the "id" parameter, then the form named by "formulario" and its field named by "campo", and
 * writes that field's HTML back as the response body.
 */
package formularios;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;

import loginterface.LogMensagens;

/**
 * Atende uma requisicao de AJAX quando o usuario troca uma
 * SELECAO de um campo CampoTabelaSelecaoObjetoAjax
 */

public class ServletAtualizaCampo extends HttpServlet{

	private static final long serialVersionUID = 7915708126182273692L;

	public void service(ServletRequest req, ServletResponse res) throws ServletException,IOException {

		LogMensagens.getLogMensagens().iniciar("ServletAtualizaCampo");

		try{

			OutputStream out = res.getOutputStream();

			String idDec = req.getParameter("id");
			String form = req.getParameter("formulario");
			String campo = req.getParameter("campo");

			String r=null;
			DecodificadorComandos dec = PoolDecodificadores.getDedodificador(idDec);
			FormularioAbstrato formulario = dec.getFormulario(form);
				
			CampoDeFormulario campoForm = formulario.getCampo(campo);
			// CampoTabelaSelecaoObjetoAjax fields are rendered through superGetCodigoHTML, while
			// every other field type uses getCodigoHTML; both get an empty string argument.
			if(campoForm instanceof CampoTabelaSelecaoObjetoAjax){
				CampoTabelaSelecaoObjetoAjax campoAjax = (CampoTabelaSelecaoObjetoAjax)campoForm;
				r = campoAjax.superGetCodigoHTML("");
			}else{
				r = campoForm.getCodigoHTML("");
			}
			// getBytes uses the platform default charset, and no content type is set on the
			// response.
			byte []bytes = r.getBytes();
			out.write(bytes);
			out.flush();
			out.close();

		}catch(Throwable e){
			// Any failure is only logged, including a null decoder, form or field; the client then
			// gets whatever was written, possibly an empty body.
			LogMensagens.getLogMensagens().addMensagemErro("",e);
		}finally{
			LogMensagens.getLogMensagens().encerrar();
		}

	}
	

}
