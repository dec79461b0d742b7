/*
 * Tests DecodificadorComandos end to end. Raw HTTP text goes into a loopback socket,
 * server.Requisicao parses it, and the parsed request is handed to a Decodificador subclass.
 * FormTexto and FormArquivo share the group "principal", so making one active deactivates the
 * other. The forms record button presses, exec calls and activation hooks in counters and an event
 * string, which the tests assert on. Each test builds its own Decodificador, so no state passes
 * between tests.
 */
package formularios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;

import org.junit.Test;

import server.Requisicao;

/**
 * O decodificador atendendo requisições do servidor web do framework (server.Requisicao sobre um
 * socket), com dois formulários do mesmo grupo.
 */
public class DecodificadorComandosTest {

	/**
	 * Names "cmd" as the request parameter that carries the target form's class name, matching
	 * what post() sends, and falls back to FormTexto when a request names no form, as the GET
	 * tests rely on.
	 */
	public static class Decodificador extends DecodificadorComandos {
		public String getNomeComando() {
			return "cmd";
		}

		public String getFormularioDefault() {
			return FormTexto.class.getName();
		}
	}

	/**
	 * The !id markers in getHtml place the fields texto, tema, hora and gravar in the rendered
	 * page, and quandoDesativar leaves a trace in eventos for the group-switch test.
	 */
	public static class FormTexto extends FormularioAbstrato {
		int gravacoes = 0;
		String eventos = "";
		private CampoDeFormulario texto = new CampoDeFormulario(this, false, CampoDeFormulario.TIPO_TEXTO);
		private CampoDeFormulario tema = new CampoDeFormulario(this, false, CampoDeFormulario.TIPO_SELECT);
		private CampoDeFormularioTimestamp hora = new talretro.CampoTime(this);
		private CampoBotaoSubmit gravar = new CampoBotaoSubmit(this, "Gravar") {
			public boolean exec() {
				// Counts each time the decoder runs the button, so the sequence-code test can tell
				// a repeated submission from a new one.
				gravacoes++;
				return false;
			}
		};

		public FormTexto(DecodificadorComandos dec) {
			super(dec);
		}

		public CampoDeFormulario getTexto() {
			return texto;
		}

		public CampoDeFormulario getTema() {
			return tema;
		}

		public CampoDeFormularioTimestamp getHora() {
			return hora;
		}

		public CampoBotaoSubmit getGravar() {
			return gravar;
		}

		public HTML getHtml() {
			return new HTML("<p><!-- !id='texto' --> <!-- !id='tema' --> <!-- !id='hora' --> <!-- !id='gravar' --></p>");
		}

		public String getNomeGrupoFormularios() {
			return "principal";
		}

		public void quandoDesativar() {
			eventos += "desativado ";
		}

		public void exec() {
		}

		public String getAction() {
			return "/Gerador";
		}
	}

	/**
	 * Inherits FormTexto's fields and group and adds a file field, which the last test expects to
	 * switch the rendered form to multipart encoding.
	 */
	public static class FormArquivo extends FormTexto {
		int execucoes = 0;
		ByteArrayOutputStream recebido = new ByteArrayOutputStream();
		/**
		 * Received file bytes go into the in-memory buffer recebido, so the test can compare the
		 * upload directly.
		 */
		private CampoDeFormularioInputStream arquivo = new CampoDeFormularioInputStream(this, false) {
			public OutputStream getOutputStream() {
				return recebido;
			}
		};

		public FormArquivo(DecodificadorComandos dec) {
			super(dec);
		}

		public CampoDeFormularioInputStream getArquivo() {
			return arquivo;
		}

		public void quandoAtivar() {
			eventos += "ativado ";
		}

		public void exec() {
			execucoes++;
		}
	}

	/**
	 * Binds an ephemeral port and writes the whole request before accept; the connection waits in
	 * the backlog and the small payload fits in the socket buffers. shutdownOutput gives the
	 * reader an end of stream, and run executes synchronously on this thread.
	 */
	private static Requisicao requisicao(String dados) throws Exception {
		try (ServerSocket servidor = new ServerSocket(0)) {
			Socket cliente = new Socket(InetAddress.getLoopbackAddress(), servidor.getLocalPort());
			cliente.getOutputStream().write(dados.getBytes("ISO-8859-1"));
			cliente.shutdownOutput();
			Requisicao requisicao = new Requisicao(servidor.accept());
			requisicao.run();
			return requisicao;
		}
	}

	/**
	 * Content-Length uses the character count, which equals the byte count only because requisicao
	 * writes ISO-8859-1, one byte per char.
	 */
	private static Requisicao post(String tipo, String corpo) throws Exception {
		return requisicao("POST /Gerador HTTP/1.1\r\nContent-Type: " + tipo + "\r\nContent-Length: " + corpo.length()
				+ "\r\n\r\n" + corpo);
	}

	/**
	 * campos must already be URL-encoded "&name=value" pairs; ncs "0" matches the NCS value a
	 * fresh decoder renders.
	 */
	private static Requisicao post(Class form, String ncs, String campos) throws Exception {
		return post("application/x-www-form-urlencoded", "cmd=" + URLEncoder.encode(form.getName(), "UTF-8") + "&NCS=" + ncs + campos);
	}

	@Test
	public void getMostraOFormularioAtivoComSeusCampos() throws Exception {
		Decodificador dec = new Decodificador();
		dec.decodificarComandos(requisicao("GET /Gerador HTTP/1.1\r\nHost: teste\r\n\r\n"));
		// títulos e códigos de opção vindos dos dados saem codificados
		((FormTexto) dec.getFormulario(FormTexto.class.getName())).getTema().setValoresPossiveis(new Object[] { "d'o" }, new Object[] { "<b>Arte</b>" });

		String html = dec.getCodigoHTML("");
		assertTrue(html, html.contains("<form id='formularios_DecodificadorComandosTest$FormTexto'"));
		assertTrue(html, html.contains("name='cmd' value='" + FormTexto.class.getName() + "'"));
		assertTrue(html, html.contains("NAME='NCS' value='0'"));
		assertTrue(html, html.contains("name='texto'"));
		assertTrue(html, html.contains("value='Gravar'"));
		// The apostrophe in the code becomes &#39; and the brackets in the title become &lt; and
		// &gt;.
		assertTrue(html, html.contains("<option value='d&#39;o'>&lt;b&gt;Arte&lt;/b&gt;</option>"));
	}

	@Test
	public void postCarregaOsCamposEExecutaOBotaoUmaVezPorCodigoDeSequencia() throws Exception {
		Decodificador dec = new Decodificador();
		// %C3%A1 is the UTF-8 encoding of "á" and %3A is ":", so the fields receive "olá mundo"
		// and "14:05:09".
		FormTexto form = (FormTexto) dec.decodificarComandos(post(FormTexto.class, "0", "&texto=ol%C3%A1+mundo&hora=14%3A05%3A09&gravar=Gravar"));
		assertEquals("olá mundo", form.getTexto().getValorString());
		assertEquals("14:05:09", form.getHora().getValorString());
		assertEquals(1, form.gravacoes);

		// a mesma página enviada de novo (voltar, recarregar) não repete o comando
		assertSame(form, dec.decodificarComandos(post(FormTexto.class, "0", "&texto=x&gravar=Gravar")));
		assertEquals(1, form.gravacoes);
		// Sending the code the decoder now reports counts as a new command, so gravar runs again.
		dec.decodificarComandos(post(FormTexto.class, dec.getCodigoSequencialComando(), "&gravar=Gravar"));
		assertEquals(2, form.gravacoes);
	}

	@Test
	public void postMultipartEntregaOArquivoAoCampoDeFluxo() throws Exception {
		Decodificador dec = new Decodificador();
		String b = "--XaLo";
		// texto acentuado, em UTF-8 (o file.encoding dos testes), com um "ã" partido entre blocos de 512 bytes
		String texto = "texto" + "João Três ".repeat(60);
		String corpo = b + "\r\nContent-Disposition: form-data; name=\"cmd\"\r\n\r\n" + FormArquivo.class.getName() + "\r\n"
				+ b + "\r\nContent-Disposition: form-data; name=\"NCS\"\r\n\r\n0\r\n"
				+ b + "\r\nContent-Disposition: form-data; name=\"texto\"\r\n\r\n" + new String(texto.getBytes("UTF-8"), "ISO-8859-1") + "\r\n"
				+ b + "\r\nContent-Disposition: form-data; name=\"arquivo\"; filename=\"notas.txt\"\r\nContent-Type: text/plain\r\n\r\n"
				+ "linha 1\r\nlinha 2\r\n" + b + "--\r\n";
		FormArquivo form = (FormArquivo) dec.decodificarComandos(post("multipart/form-data; boundary=XaLo", corpo));

		// The CRLF before the closing boundary belongs to the delimiter, so the stored file ends
		// at "linha 2".
		assertEquals("linha 1\r\nlinha 2", form.recebido.toString("ISO-8859-1"));
		assertEquals("notas.txt", form.getArquivo().getValorString());
		assertEquals(texto, form.getTexto().getValorString());
		// With no button in the body, exec still ran once for the submission.
		assertEquals(1, form.execucoes);
	}

	@Test
	public void formularioNomeadoPassaASerOAtivoDoGrupo() throws Exception {
		Decodificador dec = new Decodificador();
		// A GET without cmd activates the default form, FormTexto.
		dec.decodificarComandos(requisicao("GET /Gerador HTTP/1.1\r\n\r\n"));
		FormTexto texto = (FormTexto) dec.getFormulario(FormTexto.class.getName());
		assertTrue(dec.isFormularioAtivo(FormTexto.class.getName()));

		FormArquivo arquivo = (FormArquivo) dec.decodificarComandos(post(FormArquivo.class, "0", ""));
		assertEquals(FormArquivo.class.getName(), dec.getFormularioAtivo("principal"));
		assertFalse(dec.isFormularioAtivo(FormTexto.class.getName()));
		assertEquals("desativado ", texto.eventos);
		assertEquals("ativado ", arquivo.eventos);
		String html = dec.getCodigoHTML("");
		assertTrue(html, html.contains("enctype='multipart/form-data'"));
		// Only the group's active form is rendered, so FormTexto's form id is gone.
		assertFalse(html, html.contains("FormTexto'"));
	}
}
