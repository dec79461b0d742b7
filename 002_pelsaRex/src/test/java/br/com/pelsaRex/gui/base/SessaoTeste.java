/*
 * Drives DecodificadorSAFC in tests without a servlet container, by building ServletRequest
 * dynamic proxies that carry either name/value parameters or a multipart body. pedir is the base
 * path. enviar prefixes the command and sequence-control pairs so the decoder sees a form
 * submission. enviarArquivo writes those same fields as multipart parts plus one file part. banco
 * prepares the database each test class runs against.
 */
package br.com.pelsaRex.gui.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;

import br.com.pelsaRex.tabelas.AdmTabelas;

import formularios.FormularioAbstrato;

/**
 * Uma sessão do site para os testes: o DecodificadorSAFC recebe requisições com os parâmetros
 * dados (como um post do formulário) ou com um corpo multipart.
 */
public class SessaoTeste {

	/**
	 * Each session owns its decoder, and form lookups and sequence codes are read from it.
	 */
	private DecodificadorSAFC decodificador = new DecodificadorSAFC();

	/**
	 * O banco SAFC da classe de teste (cada classe roda na sua JVM): o Derby do stand-in numa
	 * pasta temporária, com as tabelas de AdmTabelas.
	 */
	public static TestRule banco() {
		// The folder is the outer rule, so it exists before before() reads its root, and it is
		// removed after the class finishes.
		final TemporaryFolder pasta = new TemporaryFolder();
		return RuleChain.outerRule(pasta).around(new ExternalResource() {
			protected void before() {
				// Set before AdmTabelas.main, because Derby reads derby.system.home when it boots,
				// and this makes it place its databases inside the temporary folder.
				System.setProperty("derby.system.home", pasta.getRoot().getPath());
				AdmTabelas.main(new String[0]);
			}
		});
	}

	public DecodificadorSAFC getDecodificador() {
		return decodificador;
	}

	/**
	 * Looks the form up by its fully qualified class name, the same value enviar sends in the
	 * command field.
	 */
	public FormularioAbstrato getFormulario(Class classe) {
		return decodificador.getFormulario(classe.getName());
	}

	/**
	 * Requisição com os pares nome, valor dados (sem formulário, só parâmetros da página).
	 */
	public void pedir(String... nomesValores) throws Exception {
		Hashtable<String, String> parametros = new Hashtable<String, String>();
		// Reads the arguments two at a time. An odd count throws ArrayIndexOutOfBoundsException on
		// the last name, a null value makes Hashtable.put throw NullPointerException, and a
		// repeated name keeps only its last value.
		for (int i = 0; i < nomesValores.length; i += 2) {
			parametros.put(nomesValores[i], nomesValores[i + 1]);
		}
		// Passes no content type and no body, so this is a plain parameter request.
		decodificador.decodificarComandos(requisicao(parametros, null, null));
	}

	/**
	 * Envio do formulário com os pares nome, valor dos seus campos.
	 */
	public void enviar(Class formulario, String... nomesValores) throws Exception {
		// Adds four slots for two leading pairs: the command field with the form's class name, and
		// the sequence-control field with the decoder's current sequential code, read at call
		// time.
		String[] comComando = new String[nomesValores.length + 4];
		comComando[0] = decodificador.getNomeComando();
		comComando[1] = formulario.getName();
		comComando[2] = decodificador.getNomeCampoControleSequenciaComando();
		comComando[3] = decodificador.getCodigoSequencialComando();
		System.arraycopy(nomesValores, 0, comComando, 4, nomesValores.length);
		pedir(comComando);
	}

	/**
	 * Envio multipart do formulário: os campos de texto dados e um arquivo no campo nomeArquivo.
	 */
	public void enviarArquivo(Class formulario, String campoArquivo, String nomeArquivo, byte[] conteudo, String... nomesValores) throws Exception {
		// Every part shares this boundary. Each part opens with two dashes before it, and the body
		// ends with two dashes after it.
		String limite = "----limiteTeste";
		ByteArrayOutputStream corpo = new ByteArrayOutputStream();
		parte(corpo, limite, decodificador.getNomeComando(), formulario.getName());
		parte(corpo, limite, decodificador.getNomeCampoControleSequenciaComando(), decodificador.getCodigoSequencialComando());
		for (int i = 0; i < nomesValores.length; i += 2) {
			parte(corpo, limite, nomesValores[i], nomesValores[i + 1]);
		}
		// Declares the file part as application/octet-stream. The headers are encoded as
		// ISO-8859-1, while conteudo is written as raw bytes.
		corpo.write(("--" + limite + "\r\nContent-Disposition: form-data; name=\"" + campoArquivo + "\"; filename=\"" + nomeArquivo
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("ISO-8859-1"));
		corpo.write(conteudo);
		corpo.write(("\r\n--" + limite + "--\r\n").getBytes("ISO-8859-1"));
		// The parameter table stays empty, so every field, the command included, travels only in
		// the multipart body.
		decodificador.decodificarComandos(requisicao(new Hashtable<String, String>(), "multipart/form-data; boundary=" + limite, corpo.toByteArray()));
	}

	/**
	 * Writes one text part in order: boundary line, Content-Disposition with the field name, a
	 * blank line, then the value and CRLF.
	 */
	private static void parte(ByteArrayOutputStream corpo, String limite, String nome, String valor) throws IOException {
		corpo.write(("--" + limite + "\r\nContent-Disposition: form-data; name=\"" + nome + "\"\r\n\r\n" + valor + "\r\n").getBytes("ISO-8859-1"));
	}

	/**
	 * Only getParameter, getParameterValues, getContentType and getInputStream get real answers;
	 * every other method falls through to the defaults below.
	 */
	private static ServletRequest requisicao(final Hashtable<String, String> parametros, final String tipo, final byte[] corpo) {
		return (ServletRequest) Proxy.newProxyInstance(SessaoTeste.class.getClassLoader(), new Class[] { ServletRequest.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method metodo, Object[] args) {
						String nome = metodo.getName();
						if (nome.equals("getParameter")) {
							return parametros.get(args[0]);
						}
						if (nome.equals("getParameterValues")) {
							String valor = parametros.get(args[0]);
							// Each parameter holds one value, so the result is either null or a
							// one-element array.
							return valor == null ? null : new String[] { valor };
						}
						if (nome.equals("getContentType")) {
							return tipo;
						}
						if (nome.equals("getInputStream")) {
							// Creates a new stream over corpo on each call, so every read starts
							// again from the first byte.
							final ByteArrayInputStream in = new ByteArrayInputStream(corpo);
							return new ServletInputStream() {
								// Returns in.read() as is, so -1 signals the end of the body.
								public int read() {
									return in.read();
								}
							};
						}
						// Methods returning boolean or int get non-null defaults, since a null
						// would fail when unboxed to the primitive return type. Int methods get
						// -1.
						if (metodo.getReturnType() == boolean.class) {
							return Boolean.FALSE;
						}
						if (metodo.getReturnType() == int.class) {
							return Integer.valueOf(-1);
						}
						// toString shows the parameters in assertion messages, and any remaining
						// method returns null.
						return nome.equals("toString") ? "RequisicaoTeste" + parametros : null;
					}
				});
	}
}
