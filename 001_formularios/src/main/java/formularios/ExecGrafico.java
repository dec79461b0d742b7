/*
 * Servlet that renders a field's chart as an inline PNG. The drawing is handed to the field's
 * InterfaceGeradoraGrafica together with the request, the form and the matching object operator.
 * Failures are logged, and the log is closed afterwards.
 */
package formularios;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import loginterface.LogMensagens;

import util.InterfaceGeradoraGrafica;
import util.Messages;

public class ExecGrafico extends HttpServlet {
	private static final long serialVersionUID = -667159896666514044L;

	@Override
	public void service(ServletRequest req, ServletResponse response) throws ServletException, IOException {
		LogMensagens.getLogMensagens().iniciar(Messages.getString("ExecGrafico.0")); //$NON-NLS-1$
		try {
			OutputStream out = response.getOutputStream();

			String idDec = req.getParameter("id"); //$NON-NLS-1$
			// The form name is read from "form" first, falling back to "formulario".
			String form = req.getParameter("form"); //$NON-NLS-1$
			if (form == null) {
				form = req.getParameter("formulario"); //$NON-NLS-1$
			}
			String campo = req.getParameter("campo"); //$NON-NLS-1$

			DecodificadorComandos dec = PoolDecodificadores.getDedodificador(idDec);
			FormularioAbstrato formulario = dec.getFormulario(form);

			OperadorObjetos op = null;
			OperadorObjetos[] ops = formulario.getOperadoresObjetos();
			// There is no break, so when several operator names are prefixes of campo, the last
			// one in the array wins.
			for (int i = 0; i < ops.length; i++) {
				String nmOp = ops[i].getNome();
				if (campo.startsWith(nmOp)) {
					op = ops[i];
				}
			}
			CampoDeFormulario campoForm = formulario.getCampo(campo);
			// A name the form doesn't know is read as an operator column: the digits after "__"
			// index the operator's table fields, so "x__2" picks the third one. This needs an
			// operator to have matched above.
			if (campoForm == null) {
				int posBarra = campo.indexOf("__");
				int posCampo = Integer.parseInt(campo.substring(posBarra + 2));
				CampoDeFormulario[] campos = ((CampoTabelaSelecaoObjeto) op.getCampoSelecionaObjeto())
						.getCampoAtributoObjetoNegocios();
				campoForm = campos[posCampo];
			}

			// virá como imagem
			response.setContentType("image/png"); //$NON-NLS-1$
			// The millisecond timestamp gives each inline file a distinct name.
			long time = new Date().getTime();
			String arq = "inline;filename=G" + time + ".png"; //$NON-NLS-1$ //$NON-NLS-2$
			((HttpServletResponse) response).setHeader("Content-Disposition", arq); //$NON-NLS-1$

			InterfaceGeradoraGrafica gerGraf = campoForm.getInterfaceGeradoraGrafica();
			gerGraf.gerarGrafico(out, (HttpServletRequest) req, formulario, op, campoForm);

			out.flush();
			out.close();
		} catch (Throwable e) {
			LogMensagens.getLogMensagens().addMensagemErro("", e); //$NON-NLS-1$
		}
		LogMensagens.getLogMensagens().encerrar();
	}
}
