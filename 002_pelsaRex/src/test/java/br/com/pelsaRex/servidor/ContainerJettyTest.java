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

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * O site no Jetty embutido, numa porta livre, com o web.xml e o descritor de tags de
 * WebContent/WEB-INF: a página JSP monta o formulário pelos tags e os links da listagem chegam aos
 * servlets do framework.
 */
public class ContainerJettyTest {

	@ClassRule
	public static TemporaryFolder temporario = new TemporaryFolder();

	private static Server servidor;

	private static String raiz;

	@BeforeClass
	public static void iniciar() throws Exception {
		servidor = new Server(0);
		Configuration.ClassList.setServerDefault(servidor).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
				"org.eclipse.jetty.annotations.AnnotationConfiguration");
		WebAppContext app = new WebAppContext();
		app.setContextPath("/safc");
		app.setBaseResource(new ResourceCollection(new String[] { "WebContent", "src/test/webapp" }));
		app.setTempDirectory(temporario.getRoot());
		app.setParentLoaderPriority(true);
		app.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/apache-jsp-[^/]*\\.jar$");
		servidor.setHandler(app);
		servidor.start();
		raiz = "http://127.0.0.1:" + ((ServerConnector) servidor.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void parar() throws Exception {
		servidor.stop();
	}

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
	public void linksDaListagemChegamAosServlets() throws Exception {
		String pagina = new String(ler("/safc/teste.jsp", "text/html"), "UTF-8");

		String pdf = new PdfTextExtractor(new PdfReader(ler(link(pagina, "execPDF"), "application/pdf"))).getTextFromPage(1);
		assertTrue(pdf, pdf.contains("Azulejo") && pdf.contains("Roteiro") && pdf.contains("Tema"));

		String csv = new String(ler(link(pagina, "execCSV"), "application/csv"), "UTF-8");
		assertTrue(csv, csv.contains("Azulejo,7") && csv.contains("Roteiro,3") && csv.contains("Tema,5"));

		Matcher grafico = Pattern.compile("href='([^']*servlet/formularios.ExecGrafico[^']*)'").matcher(pagina);
		assertTrue(pagina, grafico.find());
		assertNotNull(ImageIO.read(new ByteArrayInputStream(ler(grafico.group(1), "image/png"))));
	}

	/**
	 * URL que a função JavaScript do operador monta para o ícone da listagem: a raiz da função
	 * mais a referência do campo do onclick.
	 */
	private static String link(String pagina, String funcao) {
		Matcher url = Pattern.compile("function " + funcao + "\\(refCampoTabela\\)\\{[^']*'([^']*)'").matcher(pagina);
		Matcher ref = Pattern.compile(funcao + "\\('([^']*)'\\)").matcher(pagina);
		assertTrue(pagina, url.find() && ref.find());
		return url.group(1) + ref.group(1);
	}

	private static byte[] ler(String caminho, String tipo) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(raiz + caminho).openConnection();
		assertEquals(caminho, 200, con.getResponseCode());
		assertTrue(con.getContentType(), con.getContentType().startsWith(tipo));
		InputStream in = con.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] bs = new byte[4096];
		for (int n = in.read(bs); n > 0; n = in.read(bs)) {
			out.write(bs, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
