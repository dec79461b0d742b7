package br.com.pelsaRex.servidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import br.com.pelsaRex.interfaces.persistencia.TipoDocumentoPersistido;
import br.com.pelsaRex.persistencia.ContrutorPersistenciaSAFC;
import br.com.pelsaRex.tabelas.AdmTabelas;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * O site no Jetty embutido, numa porta livre, com o web.xml e o descritor de tags de
 * WebContent/WEB-INF: a página JSP monta o formulário pelos tags, e os links de uma listagem do
 * framework e de uma listagem do site SAFC (banco Derby numa pasta temporária) chegam aos servlets.
 */
public class ContainerJettyTest {

	@ClassRule
	public static TemporaryFolder temporario = new TemporaryFolder();

	/**
	 * Group 1 captures the graph icon URL that ends in &i.jpg.
	 */
	private static final String ICONE_GRAFICO = "href='([^']*servlet/formularios.ExecGrafico[^']*&i.jpg)'";

	private static Server servidor;

	private static String raiz;

	@BeforeClass
	public static void iniciar() throws Exception {
		// Must precede AdmTabelas.main so the tables are created in the temporary folder.
		System.setProperty("derby.system.home", temporario.newFolder("bd").getPath());
		AdmTabelas.main(new String[0]);
		ContrutorPersistenciaSAFC construtor = new ContrutorPersistenciaSAFC();
		String[] nomes = { "Biografia", "Mapa", "Video" };
		for (int i = 0; i < nomes.length; i++) {
			TipoDocumentoPersistido tipo = construtor.getNovoTipoDocumentoPersistido();
			// Codes 1 to 3 match the expected "1,Biografia", "2,Mapa" and "3,Video" lines.
			tipo.setCodigoTipoDocumento(i + 1);
			tipo.setNomeTipoDocumento(nomes[i]);
			tipo.setUrlIcone("img/ico/icone-" + nomes[i].toLowerCase() + ".png");
			tipo.salvar();
		}

		// Port 0 lets the system choose a free port; the real one is read after start().
		servidor = new Server(0);
		// Adds annotation processing before jetty-web.xml handling, so annotated classes and
		// container initializers in the application are picked up.
		Configuration.ClassList.setServerDefault(servidor).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
				"org.eclipse.jetty.annotations.AnnotationConfiguration");
		WebAppContext app = new WebAppContext();
		app.setContextPath("/safc");
		// With overlapping paths, the copy in WebContent wins over src/test/webapp.
		app.setBaseResource(new ResourceCollection(new String[] { "WebContent", "src/test/webapp" }));
		app.setTempDirectory(temporario.getRoot());
		// Classes come from the test classpath first, so the webapp uses the same classes and
		// static state as this test.
		app.setParentLoaderPriority(true);
		// Only apache-jsp jars on the container classpath are scanned.
		app.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/apache-jsp-[^/]*\\.jar$");
		servidor.setHandler(app);
		servidor.start();
		raiz = "http://127.0.0.1:" + ((ServerConnector) servidor.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void parar() throws Exception {
		servidor.stop();
	}

	/**
	 * Os tags montam o formulário; o f:input de um campo que o formulário não tem fica fora da página.
	 */
	@Test
	public void paginaJspMontaOFormularioPelosTags() throws Exception {
		String pagina = new String(ler("/safc/teste.jsp?ComandoDecodificadorAutoForm=" + FormularioTesteListagem.class.getName()
				+ "&campoTitulo=Listagem", "text/html"), "UTF-8");
		assertTrue(pagina, pagina.contains("<form id='br_com_pelsaRex_servidor_FormularioTesteListagem'"));
		assertTrue(pagina, pagina.contains("name='ComandoDecodificadorAutoForm' value='br.com.pelsaRex.servidor.FormularioTesteListagem'"));
		assertTrue(pagina, Pattern.compile("<input[^>]*name=.campoTitulo.[^>]*value=.Listagem.").matcher(pagina).find());
		assertTrue(pagina, pagina.contains("</form>"));
	}

	@Test
	public void iconesDaListagemChegamAosServlets() throws Exception {
		String pagina = new String(ler("/safc/teste.jsp", "text/html"), "UTF-8");
		verificarServlets(link(pagina, "execPDF"), link(pagina, "execCSV"), new String[] { "Azulejo,7", "Roteiro,3", "Tema,5" },
				procurar(pagina, ICONE_GRAFICO));
	}

	/**
	 * Uma listagem do site SAFC (tipos de documento, do banco): o PDF e o CSV pela referência da
	 * listagem na página, o gráfico pelo título da coluna inteira e pelo ícone da listagem.
	 */
	@Test
	public void listagemDoSiteSAFCChegaAosServlets() throws Exception {
		String pagina = new String(ler("/safc/SAFC?EX=br.com.pelsaRex.gui.formularios.FormularioTipoDocumento", "text/html"), "UTF-8");
		// The listing reference is the objetoEmFoco value followed by the selection field name.
		String ref = procurar(pagina, "objetoEmFoco='(id=[^']*&campo=)'") + "operadorObjetosTipoDocumento__campoSelecionaObjeto";
		verificarServlets("/safc/servlet/formularios.ExecRelatorio?" + ref, "/safc/servlet/formularios.ExecCSV?" + ref, new String[] { "1,Biografia",
				"2,Mapa", "3,Video" }, procurar(pagina, "href=\"([^\"]*servlet/formularios.ExecGrafico[^\"]*)\""), procurar(pagina, ICONE_GRAFICO));
	}

	/**
	 * Gravar pelo /SAFC um tipo de documento novo com o código de outro: a página traz a mensagem
	 * de erro do decodificador.
	 */
	@Test
	public void gravacaoComCodigoRepetidoMostraAMensagemDeErro() throws Exception {
		String pagina = new String(ler("/safc/SAFC?EX=br.com.pelsaRex.gui.formularios.FormularioTipoDocumento", "text/html"), "UTF-8");
		// HttpURLConnection keeps no cookies by default, so the session id is taken from the page
		// and sent as ;jsessionid= in the URL.
		String sessao = procurar(pagina, "DecodificadorSAFC____(\\w+)");
		pagina = enviarTipoDocumento(sessao, pagina, "&operadorObjetosTipoDocumento__campoBotaoNovo=Novo");
		// Code 2 already belongs to Mapa, inserted in iniciar.
		pagina = enviarTipoDocumento(sessao, pagina,
				"&operadorObjetosTipoDocumento__campoCodigoTipoDocumento=2&operadorObjetosTipoDocumento__campoBotaoGravar=Gravar");
		// Matched only up to the accented word, so the check does not depend on how the page
		// encodes it.
		assertTrue(pagina, pagina.contains("Erro no processamento da requisi"));
	}

	/**
	 * Envio do formulário de tipos de documento na sessão dada (pelo id na URL), com o número de
	 * sequência da página anterior.
	 */
	private static String enviarTipoDocumento(String sessao, String pagina, String parametros) throws Exception {
		return new String(ler("/safc/SAFC;jsessionid=" + sessao + "?EX=br.com.pelsaRex.gui.formularios.FormularioTipoDocumento&NCS="
				+ procurar(pagina, "NAME='NCS' value='(\\d+)'") + parametros, "text/html"), "UTF-8");
	}

	/**
	 * O CSV traz as linhas da listagem e o PDF os seus valores; cada gráfico é uma imagem PNG.
	 */
	private static void verificarServlets(String pdf, String csv, String[] linhas, String... graficos) throws Exception {
		String textoPDF = new PdfTextExtractor(new PdfReader(ler(pdf, "application/pdf"))).getTextFromPage(1);
		String textoCSV = new String(ler(csv, "application/csv"), "UTF-8");
		for (int i = 0; i < linhas.length; i++) {
			assertTrue(textoCSV, textoCSV.contains(linhas[i]));
			// Each CSV line is split on commas, and every value must appear in the PDF text; order
			// is not checked.
			String[] valores = linhas[i].split(",");
			for (int j = 0; j < valores.length; j++) {
				assertTrue(textoPDF, textoPDF.contains(valores[j]));
			}
		}
		for (int i = 0; i < graficos.length; i++) {
			// ImageIO.read returns null when no reader recognizes the bytes.
			assertNotNull(graficos[i], ImageIO.read(new ByteArrayInputStream(ler(graficos[i], "image/png"))));
		}
	}

	private static String procurar(String pagina, String padrao) {
		Matcher m = Pattern.compile(padrao).matcher(pagina);
		assertTrue(padrao, m.find());
		return m.group(1);
	}

	/**
	 * URL que a função JavaScript do operador monta para o ícone da listagem: a raiz da função
	 * mais a referência do campo do onclick.
	 */
	private static String link(String pagina, String funcao) {
		// The result joins the first quoted string in the function body with the argument of the
		// onclick call.
		return procurar(pagina, "function " + funcao + "\\(refCampoTabela\\)\\{[^']*'([^']*)'") + procurar(pagina, funcao + "\\('([^']*)'\\)");
	}

	private static byte[] ler(String caminho, String tipo) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(raiz + caminho).openConnection();
		assertEquals(caminho, 200, con.getResponseCode());
		// Only a prefix is checked, since the header may carry a charset.
		assertTrue(con.getContentType(), con.getContentType().startsWith(tipo));
		InputStream in = con.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] bs = new byte[4096];
		// read returns -1 at end of stream, which ends the loop.
		for (int n = in.read(bs); n > 0; n = in.read(bs)) {
			out.write(bs, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
