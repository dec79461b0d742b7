/*
 * Starts the framework's web server once for the whole class on a free local port, serving a
 * temporary root folder. Each test then sends raw HTTP/1.1 text over sockets to check static
 * files, folder listings, url-encoded and multipart posts, the code generator, and form state kept
 * in a session. Every request opens its own socket and reads until the server closes it, so each
 * helper returns the full response, headers included. The gerador.modelo property points the
 * generator at the exemplo.erx test resource.
 */
package server;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * O ServidorWeb rodando numa porta livre, atendendo arquivos, a listagem de pasta e o aplicativo
 * gerador, com requisições escritas como um navegador as envia.
 */
public class ServidorWebTest {

	@ClassRule
	public static TemporaryFolder pasta = new TemporaryFolder();

	private static File raiz;

	private static int porta;

	@BeforeClass
	public static void iniciarServidor() throws Exception {
		raiz = pasta.newFolder("raiz");
		// A request for a missing file is answered with this page's content.
		escrever(new File(raiz, "ERRO403.html"), "pagina de erro 403");
		// docs has an index.html and semindice has none, so requests for these two folders take
		// different paths.
		new File(raiz, "docs").mkdir();
		escrever(new File(raiz, "docs/index.html"), "indice dos docs");
		escrever(new File(raiz, "docs/leiame.txt"), "leia-me");
		new File(raiz, "semindice").mkdir();
		escrever(new File(raiz, "semindice/nota.txt"), "nota");
		System.setProperty("gerador.modelo", new File(ServidorWebTest.class.getResource("/exemplo.erx").toURI()).getPath());

		// Binding port 0 asks the system for a free port, which is released at once so the server
		// can bind it.
		ServerSocket livre = new ServerSocket(0);
		porta = livre.getLocalPort();
		livre.close();
		ServidorWeb.setPorta(porta);
		Thread servidor = new Thread() {
			public void run() {
				ServidorWeb.main(new String[] { raiz.getPath() });
			}
		};
		// A daemon thread lets the JVM exit after the tests without stopping the server.
		servidor.setDaemon(true);
		servidor.start();
		// Polls up to 100 times, 50 ms apart (about five seconds), until a connection succeeds; if
		// none does, the tests still run and fail on their first request.
		for (int i = 0; i < 100; i++) {
			try {
				new Socket("127.0.0.1", porta).close();
				return;
			} catch (IOException e) {
				Thread.sleep(50);
			}
		}
	}

	@Test
	public void atendeArquivosEListaPasta() throws Exception {
		assertTrue(requisitar(get("/nao_existe.html")).endsWith("pagina de erro 403"));
		// __DIR lists a folder with links rooted at /.
		assertTrue(requisitar(get("/__DIR?dir=docs")).contains("<a href='/docs/leiame.txt'>leiame.txt</a>"));
	}

	@Test
	public void pastaComOuSemBarraAtendeSeuIndex() throws Exception {
		assertTrue(requisitar(get("/docs/")).endsWith("indice dos docs"));
		// Without the trailing slash, the folder's index.html is still served.
		assertTrue(requisitar(get("/docs")).endsWith("indice dos docs"));
	}

	@Test
	public void pastaSemIndexAtendeAListagemUmaVezComLinksQueChegamAosArquivos() throws Exception {
		String[] pastas = { "/semindice/", "/semindice" };
		for (int i = 0; i < pastas.length; i++) {
			String lista = requisitar(get(pastas[i]));
			assertFalse(lista, lista.contains("pagina de erro 403"));
			// The first href in the listing must resolve to nota.txt.
			Matcher link = Pattern.compile("href='([^']*)'").matcher(lista);
			assertTrue(lista, link.find());
			// o link como o navegador o resolve a partir do endereço da pasta
			String arquivo = new URI("http://127.0.0.1" + pastas[i]).resolve(link.group(1)).getRawPath();
			assertTrue(link.group(1), requisitar(get(arquivo)).endsWith("nota"));
		}
	}

	@Test
	public void postUrlEncodedComContentTypeDepoisDoContentLengthChegaAoAplicativo() throws Exception {
		// %2E decodes to '.', so br.url.encoded in the echoed field shows that the body was
		// decoded.
		String resposta = requisitar(post("application/x-www-form-urlencoded",
				"EX=aplicacao.FormularioExecutarCodificacao&campoPacoteGeral=br.url%2Eencoded"));
		assertTrue(resposta, resposta.contains("value='br.url.encoded'"));
	}

	@Test
	public void postMultipartChegaAoAplicativo() throws Exception {
		// Two parts separated by the boundary XYZ carry the form name and the field, and --XYZ--
		// closes the body.
		String resposta = requisitar(post("multipart/form-data; boundary=XYZ",
				"--XYZ\r\nContent-Disposition: form-data; name=\"EX\"\r\n\r\naplicacao.FormularioExecutarCodificacao\r\n"
						+ "--XYZ\r\nContent-Disposition: form-data; name=\"campoPacoteGeral\"\r\n\r\nbr.multipart\r\n--XYZ--\r\n"));
		assertTrue(resposta, resposta.contains("value='br.multipart'"));
	}

	@Test
	public void geradorCarregaOModeloECriaOsCodigos() throws Exception {
		// Loading the model lists its entities, @CLI and @PDD among them.
		String lista = requisitar(post("application/x-www-form-urlencoded", "EX=aplicacao.FormularioGerador&campoBotao=Carregar"));
		assertTrue(lista, lista.contains("value='@CLI'") && lista.contains("value='@PDD'"));

		File saida = pasta.newFolder("saida");
		// The root ends with a separator; the generator adds the ex folder and the package path,
		// so the output lands in saida/ex/br/exemplo/tabelas.
		requisitar(post("application/x-www-form-urlencoded", "EX=aplicacao.FormularioExecutarCodificacao&campoDataBase=exemplo"
				+ "&campoNomeClasseBasePersistencia=ObjetoPersistidoEX&campoPacoteGeral=br.exemplo&campoRaizCaminhoArquivos="
				+ saida.getPath() + File.separator + "&campoSiglaSistema=ex&campoBotaoCodificar=Criar"));
		String tabela = ler(new File(saida, "ex/br/exemplo/tabelas/TabelaCliente.java"));
		assertTrue(tabela, tabela.contains("private static String nome = \"exemplo.CLI\";"));
		assertTrue(tabela, tabela.contains("colunaCodigo = new br.exemplo.tabelas.ColunaIntEX(\"CD_CLI\""));
		assertTrue(tabela, tabela.contains("colunaNome = new br.exemplo.tabelas.ColunaStringEX(\"NM_CLI\""));
		assertTrue(tabela, tabela.contains("colunaDataCadastro = new br.exemplo.tabelas.ColunaDataEX(\"DT_CAD_CLI\""));
	}

	@Test
	public void camposOcultosDeComandoComFalseNaoExecutam() throws Exception {
		// A cookie value unique to this run keeps the test's session apart from other sessions.
		String sessao = "XaLoID=teste" + System.currentTimeMillis();
		requisitar(postNaSessao("EX=aplicacao.FormularioGerador&campoBotao=Carregar", sessao));
		// %40CLI is @CLI; selecting it and pressing Alterar opens the entity, whose columns
		// include @COL_13.
		String entidade = requisitar(postNaSessao("EX=aplicacao.FormularioGerador&operadorObjetosModelo__campoSelecionaObjeto=%40CLI"
				+ "&operadorObjetosModelo__campoBotaoAlterar=Alterar", sessao));
		assertTrue(entidade, entidade.contains("value='@COL_13'"));
		// o navegador envia os campos ocultos de comando como "false": a entidade segue em visualização
		String ocultos = "";
		// Builds nine hidden fields, three commands for each of three operators, all sent as
		// false.
		String[] operadores = { "Modelo", "ColunaModelo", "Relacionamento" };
		String[] comandos = { "DoubleClickObjeto", "CrtlV", "TeclaDelete" };
		for (int i = 0; i < operadores.length; i++) {
			for (int j = 0; j < comandos.length; j++) {
				ocultos += "&operadorObjetos" + operadores[i] + "__campo" + comandos[j] + "=false";
			}
		}
		String coluna = requisitar(postNaSessao("EX=aplicacao.FormularioGerador" + ocultos
				+ "&operadorObjetosColunaModelo__campoSelecionaObjeto=%40COL_13&operadorObjetosColunaModelo__campoBotaoAlterar=Alterar", sessao));
		// DT_CAD_CLI shows that Alterar on @COL_13 ran even with the false hidden fields present.
		assertTrue(coluna, coluna.contains("value='DT_CAD_CLI'"));
		// os campos que ficaram sem rodar e não vêm na requisição seguinte não rodam nela
		String pagina = requisitar(get("/$aplicacao.Gerador?EX=aplicacao.FormularioGerador").replace("Accept: */*", "Cookie: " + sessao));
		// The column view still shows, so no leftover command ran on this request.
		assertTrue(pagina, pagina.contains("<h3>Coluna</h3>"));
	}

	private static String get(String caminho) {
		return "GET " + caminho + " HTTP/1.1\r\nHost: 127.0.0.1\r\nAccept: */*\r\n\r\n";
	}

	// o Content-Type vem depois do Content-Length, como o curl e os navegadores atuais enviam
	private static String post(String tipo, String corpo) {
		// Content-Length counts characters, which matches the byte count here because the bodies
		// are ASCII and are sent as ISO-8859-1.
		return "POST /$aplicacao.Gerador HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: " + corpo.length()
				+ "\r\nContent-Type: " + tipo + "\r\nAccept: */*\r\n\r\n" + corpo;
	}

	private static String postNaSessao(String corpo, String cookie) {
		// Swaps the Accept header for the Cookie header, so the request stays well-formed with the
		// session attached.
		return post("application/x-www-form-urlencoded", corpo).replace("Accept: */*", "Cookie: " + cookie);
	}

	private static String requisitar(String requisicao) throws IOException {
		Socket socket = new Socket("127.0.0.1", porta);
		try {
			// A 30-second read timeout keeps a stalled server from hanging the test.
			socket.setSoTimeout(30000);
			socket.getOutputStream().write(requisicao.getBytes("ISO-8859-1"));
			return new String(lerTudo(socket.getInputStream()), "UTF-8");
		} finally {
			socket.close();
		}
	}

	private static byte[] lerTudo(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// Stops at end of stream, when read returns -1.
		for (int n = in.read(b); n > 0; n = in.read(b)) {
			bytes.write(b, 0, n);
		}
		return bytes.toByteArray();
	}

	private static String ler(File arquivo) throws IOException {
		// ISO-8859-1 maps every byte to a character, so generated sources read without decoding
		// errors.
		return new String(java.nio.file.Files.readAllBytes(arquivo.toPath()), "ISO-8859-1");
	}

	private static void escrever(File arquivo, String texto) throws IOException {
		FileWriter w = new FileWriter(arquivo);
		w.write(texto);
		w.close();
	}
}
