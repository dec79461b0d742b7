/*
 * Base for command decoders that build a whole page per request. exec binds the user, decodes the
 * request's commands and renders the page with the user's messages appended as JavaScript alerts.
 * It falls back to an error table when the log records an error or anything throws. The main area
 * is an anonymous Area whose HTML comes from the subclass's getHTMLAreaPrincipal, and
 * setFormularioAtivo places the active form into that area. Instances are fetched from
 * PoolDecodificadores by class name and id.
 */
package formularios;

import javax.servlet.ServletRequest;

import loginterface.LogMensagens;

import util.Messages;
import util.StringManager;

public abstract class DecII extends DecodificadorComandos {
	private Usuario usuario = null;

	/**
	 * getHtml asks getHTMLAreaPrincipal on every call, so the area shows whatever the subclass
	 * returns at render time.
	 */
	private Area areaPrincipal = new Area("areaPincipal") {
		@Override
		public HTML getHtml() {
			return DecII.this.getHTMLAreaPrincipal();
		}

	};

	private static final long serialVersionUID = 624770120709914317L;

	@Override
	public void setFormularioAtivo(String nomeGrupo, String nomeFormulario) {
		super.setFormularioAtivo(nomeGrupo, nomeFormulario);
		FormularioAbstrato form = this.getFormulario(nomeFormulario);
		// The form is placed in the main area only when it exists and a group name was given;
		// otherwise only the superclass state changes.
		if ((form != null) && (nomeGrupo != null)) {
			this.getAreaPrincipal().setElemento(form, nomeGrupo);
		}
	}

	@Override
	public String getCodigoHTML(String parms) {
		// Needs usuario to be set, as exec does before it renders.
		return getCodigoHTMLComMensagens(getUsuario().getMensagens(), super.getCodigoHTML(parms));
	}

	/**
	 * O código HTML da página com as mensagens do usuário, cada uma num alerta.
	 */
	public static String getCodigoHTMLComMensagens(String[] msgs, String html) {
		// A null array counts as empty, giving "<!-- MSG:0-->" followed by the page alone.
		if (msgs == null) {
			msgs = new String[0];
		}
		StringBuffer sb = new StringBuffer();
		sb.append("<!-- MSG:" + msgs.length + "-->");
		sb.append(html);

		// Each entry of the caller's array is overwritten with its escaped text. With two
		// messages, the page is followed by scripts defining msgs_sis_0 and msgs_sis_1, and each
		// is alerted in turn.
		for (int i = 0; i < msgs.length; i++) {
			msgs[i] = escaparLiteralJS(msgs[i]);

			sb.append("<script>var msgs_sis_" + i + "='" + msgs[i] + "'; alert(msgs_sis_" + i + ");</script>");

		}
		return sb.toString();
	}

	private static String escaparLiteralJS(String texto) {
		if (texto == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(texto.length() + 16);
		for (int i = 0; i < texto.length(); i++) {
			char c = texto.charAt(i);
			switch (c) {
			case '\\':
				sb.append("\\\\");
				break;
			case '\n':
			case '\r':
				sb.append("\\n");
				break;
			case '\'':
				sb.append("\\'");
				break;
			case '"':
				sb.append("\\\"");
				break;
			default:
				if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '/' || c == '\u2028' || c == '\u2029') {
					String hex = Integer.toHexString(c);
					sb.append("\\u");
					for (int k = hex.length(); k < 4; k++) {
						sb.append('0');
					}
					sb.append(hex);
				} else {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	@Override
	public String getMensagemErro() {
		String msg = null;
		// If building this text throws, for example while reading messages or the log id, the
		// fallback table shows the exception text instead.
		try {
			msg = "<table width='800px' height='280px' border='0' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td>"
					+ "<table width='420' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td height='25' colspan='3' bgcolor='#FAE445' class='titulo'>&nbsp;&nbsp;Alerta de erro</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70' height='70' align='center' valign='middle' bgcolor='#8BB8E4'></td>"
					+ "<td width='350' bgcolor='#8BB8E4' class='txtAzulEscuro'>"
					+ Messages.getString("DecII.3") + Messages.getString("DecII.0")
					+ LogMensagens.getLogMensagens().getIdLog() + Messages.getString("DecII.1")
					+ Messages.getString("DecII.2") + "</td><td bgcolor='#8BB8E4'></td>" + "</tr>"
					+ "</table>" + "</td>" + "</tr>" + "</table>";
		} catch (Throwable e) {
			msg = "<table width='800px' height='280px' border='0' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td>"
					+ "<table width='420' border='0' align='center' cellpadding='0' cellspacing='0'>"
					+ "<tr>"
					+ "<td height='25' colspan='3' bgcolor='#FAE445' class='titulo'>&nbsp;&nbsp;Alerta de erro</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td width='70' height='70' align='center' valign='middle' bgcolor='#8BB8E4'></td>"
					+ "<td width='350' bgcolor='#8BB8E4' class='txtAzulEscuro'>"
					+ Messages.getString("DecII.4") + Messages.getString("DecII.5") + e.toString()
					+ Messages.getString("DecII.6") + Messages.getString("DecII.7")
					+ "</td><td bgcolor='#8BB8E4'></td>" + "</tr>" + "</table>" + "</td>" + "</tr>"
					+ "</table>";
		}
		return msg;
	}

	public String exec(ServletRequest request, Usuario usuario) {
		// The log is started with the user's id and is closed in the finally block on every path.
		LogMensagens.getLogMensagens().iniciar(usuario.getId());
		try {
			this.usuario = usuario;
			decodificarComandos(request);
			String r = getCodigoHTML("");
			// A rendered page is thrown away in favour of the error table whenever the log
			// registered an error during decoding or rendering.
			if (!LogMensagens.getLogMensagens().isRegistrada()) {
				return r;
			}
			return getMensagemErro();
		} catch (Throwable e) {
			LogMensagens.getLogMensagens().addMensagemErro("", e);
			return getMensagemErro();
		} finally {
			LogMensagens.getLogMensagens().encerrar();
		}
	}

	/**
	 * Checked failures from the pool lookup, and a failed cast, are rethrown wrapped in a
	 * RuntimeException.
	 */
	public static DecII getDecodificadorComandos(String id, Class classe) {
		try {
			DecII dec = (DecII) PoolDecodificadores.getDedodificador(classe.getName(), id);
			return dec;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public abstract String getNomeComando();

	public Area getAreaPrincipal() {
		return areaPrincipal;
	}

	public abstract HTML getHTMLAreaPrincipal();

}
