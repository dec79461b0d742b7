/*
 * Servlet that streams the rows of a selection-table field as a CSV download. It finds the decoder
 * by the id parameter, then the form and the field by name. A field of any other type gets a plain
 * message instead.
 */
package formularios;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;

import loginterface.LogMensagens;

import util.Messages;

public class ExecCSV extends HttpServlet {
	private static final long serialVersionUID = -2016870636540393716L;

	@Override
	public void service(ServletRequest req, ServletResponse response) throws ServletException, IOException {
		LogMensagens.getLogMensagens().iniciar(Messages.getString("ExecRelatorio.0")); //$NON-NLS-1$
		try {
			OutputStream out = response.getOutputStream();
			String idDec = req.getParameter("id"); //$NON-NLS-1$
			String form = req.getParameter("formulario"); //$NON-NLS-1$
			String campo = req.getParameter("campo"); //$NON-NLS-1$

			DecodificadorComandos dec = PoolDecodificadores.getDedodificador(idDec);
			FormularioAbstrato formulario = dec.getFormulario(form);
			CampoDeFormulario campoForm = formulario.getCampo(campo);

			// The message is written with the platform default charset and no content type.
			if (!(campoForm instanceof CampoTabelaSelecaoObjeto)) {
				String r = Messages.getString("ExecRelatorio.1"); //$NON-NLS-1$
				byte[] bytes = r.getBytes();
				out.write(bytes);
				out.flush();
				out.close();
			} else {
				CampoTabelaSelecaoObjeto campoTab = (CampoTabelaSelecaoObjeto) campoForm;

				response.setContentType("application/csv"); //$NON-NLS-1$
				// The current time in milliseconds gives each download a distinct file name:
				// Documento, then that number, then .csv.
				long time = new Date().getTime();
				String arq = "attachment;filename=Documento" + time + ".csv"; //$NON-NLS-1$ //$NON-NLS-2$
				((HttpServletResponse) response).setHeader("Content-Disposition", arq); //$NON-NLS-1$

				campoTab.getCSV(out);

				out.flush();
				out.close();
			}
		} catch (Throwable e) {
			// Failures are only logged, and the log is closed after the try on both paths.
			LogMensagens.getLogMensagens().addMensagemErro("", e); //$NON-NLS-1$
		}
		LogMensagens.getLogMensagens().encerrar();
	}
}
