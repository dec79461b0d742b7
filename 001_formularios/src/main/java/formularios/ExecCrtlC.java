/*
 * Servlet that copies a field's chosen objects into a decoder's transfer area. The response only
 * echoes the parameters and is closed before the lookup, so the client learns nothing of the
 * outcome. An objeto value of "null" stops right after the echo.
 */
package formularios;

import java.io.IOException;
import java.io.OutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;

public class ExecCrtlC extends HttpServlet {
	private static final long serialVersionUID = -667159896666514044L;

	public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException {
		res.setContentType("text/plain"); //$NON-NLS-1$
		OutputStream out = res.getOutputStream();

		String idDec = req.getParameter("id"); //$NON-NLS-1$
		String form = req.getParameter("formulario"); //$NON-NLS-1$
		String campo = req.getParameter("campo"); //$NON-NLS-1$
		String objeto = req.getParameter("objeto"); //$NON-NLS-1$
		// The echo is the plain concatenation of the parameters, so id 7, form f, field c and
		// object x give "7fcx".
		String r = idDec + form + campo + objeto;
		byte[] bytes = r.getBytes();
		out.write(bytes);
		out.flush();
		out.close();
		if (objeto.equals("null")) { //$NON-NLS-1$
			return;
		}

		DecodificadorComandos dec = PoolDecodificadores.getDedodificador(idDec);
		FormularioAbstrato formulario = dec.getFormulario(form);
		CampoDeFormulario campoForm = formulario.getCampo(campo);

		// tipo 4: referência a vários objetos, separados por ';'
		if ((campoForm.getType() == CampoDeFormulario.TIPO_CHECKBOX) && (objeto.indexOf(";") > 0)) {
			Vector objSel = new Vector();
			StringTokenizer st = new StringTokenizer(objeto, ";");
			while (st.hasMoreTokens()) {
				Object obj = campoForm.getObjetoListaPossiveis(st.nextElement());
				if (obj != null) {
					objSel.add(obj);
				}

			}
			dec.setObjetoAreaTransferencia(objSel);
		} else {
			dec.setObjetoAreaTransferencia(campoForm.getObjetoListaPossiveis(objeto));
		}
	};

	/**
	 * Variant that matches against the field's full list of possible objects. For checkboxes it
	 * keeps every object whose code appears anywhere inside objeto. Otherwise it stores the first
	 * object whose code equals objeto, and nothing if none does.
	 */
	public void service_old(ServletRequest req, ServletResponse res) throws ServletException, IOException {
		OutputStream out = res.getOutputStream();

		String idDec = req.getParameter("id"); //$NON-NLS-1$
		String form = req.getParameter("formulario"); //$NON-NLS-1$
		String campo = req.getParameter("campo"); //$NON-NLS-1$
		String objeto = req.getParameter("objeto"); //$NON-NLS-1$
		String r = idDec + form + campo + objeto;
		byte[] bytes = r.getBytes();
		out.write(bytes);
		out.flush();
		out.close();
		if (objeto.equals("null")) { //$NON-NLS-1$
			return;
		}

		DecodificadorComandos dec = PoolDecodificadores.getDedodificador(idDec);
		FormularioAbstrato formulario = dec.getFormulario(form);
		CampoDeFormulario campoForm = formulario.getCampo(campo);
		ListaIdentificada[] objs = campoForm.getObjetosPossiveis();

		if ((campoForm.getType() == CampoDeFormulario.TIPO_CHECKBOX) && (objeto.indexOf(";") > 0)) {
			Vector objSel = new Vector();
			for (int i = 0; i < objs.length; i++) {
				if (objeto.indexOf(objs[i].getCodigoIdentificadorLista()) >= 0) {
					objSel.add(objs[i]);
				}
			}
			dec.setObjetoAreaTransferencia(objSel);
		} else {
			for (int i = 0; i < objs.length; i++) {
				if (objs[i].getCodigoIdentificadorLista().equals(objeto)) {
					dec.setObjetoAreaTransferencia(objs[i]);
					break;
				}
			}
		}
	};
}
