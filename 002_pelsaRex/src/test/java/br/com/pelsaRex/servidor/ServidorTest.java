package br.com.pelsaRex.servidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;
import br.com.pelsaRex.interfaces.persistencia.TipoDocumentoPersistido;
import br.com.pelsaRex.persistencia.ContrutorPersistenciaSAFC;
import br.com.pelsaRex.tabelas.AdmTabelas;
import br.com.pelsaRex.tabelas.RegistroDocumento;
import br.com.pelsaRex.tabelas.RegistroObjetoGenerico;
import br.com.pelsaRex.tabelas.RegistroTag;
import br.com.pelsaRex.tabelas.RegistroUsuario;
import br.com.pelsaRex.tabelas.TabelaDocumento;
import br.com.pelsaRex.tabelas.TabelaObjetoGenerico;
import br.com.pelsaRex.tabelas.TabelaTag;
import br.com.pelsaRex.tabelas.TabelaUsuario;

/**
 * O site pelo Servidor, com as suas aplicações registradas, numa porta livre: o banco Derby e a
 * raiz dos arquivos em pastas temporárias. Cada teste usa a sua sessão (o seu cookie XaLoID).
 */
public class ServidorTest {

	@ClassRule
	public static TemporaryFolder pasta = new TemporaryFolder();

	private static String raiz;

	@BeforeClass
	public static void iniciar() throws Exception {
		// This must be set before AdmTabelas.main, because the database is created under
		// derby.system.home.
		System.setProperty("derby.system.home", pasta.newFolder("bd").getPath());
		AdmTabelas.main(new String[0]);
		RegistroUsuario usuario = TabelaUsuario.getInstancia().getNovoRegistroUsuario();
		// entrar() logs in with this e-mail and "segredo", and loginTrazOMenuDaAdministracao
		// expects that pair to work.
		usuario.setEmailUsuario("admin@safc.org");
		usuario.setTextoSenhaUsuario("segredo");
		usuario.salvar();
		ContrutorPersistenciaSAFC construtor = new ContrutorPersistenciaSAFC();
		PaginaAberturaPersistido abertura = construtor.getNovoPaginaAberturaPersistido();
		abertura.setMomentoAtivacaoPaginaAbertura(new GregorianCalendar(2024, 0, 1));
		// This name must match the file written under www below and the img tag asserted on the
		// opening page.
		abertura.setPrimeiraImagemCarrossel("banner.png");
		abertura.salvar();
		TipoDocumentoPersistido tipo = construtor.getNovoTipoDocumentoPersistido();
		// The type code 1 matches the type that documento() gives every document.
		tipo.setCodigoTipoDocumento(1);
		tipo.salvar();
		documento("Estacao da Luz");

		final File www = pasta.newFolder("www");
		OutputStream out = new FileOutputStream(new File(www, "banner.png"));
		out.write("imagem".getBytes("UTF-8"));
		out.close();
		// Binding port 0 lets the system choose a free port. The socket is closed so that Servidor
		// can bind that port.
		ServerSocket livre = new ServerSocket(0);
		int porta = livre.getLocalPort();
		livre.close();
		System.setProperty("safc.porta", String.valueOf(porta));
		Thread servidor = new Thread() {
			public void run() {
				Servidor.main(new String[] { www.getPath() });
			}
		};
		// A daemon thread does not keep the JVM alive once the tests end.
		servidor.setDaemon(true);
		servidor.start();
		// This waits up to about 100 × 100 ms = 10 s for the server to accept a connection. If it
		// never does, the loop just ends and the first request fails.
		for (int i = 0; i < 100; i++) {
			try {
				new Socket("127.0.0.1", porta).close();
				break;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		raiz = "http://127.0.0.1:" + porta;
	}

	@Test
	public void paginaDeAberturaComOMenu() throws Exception {
		String pagina = pedir("abertura", "/SAFC", null);
		assertTrue(pagina, pagina.contains("<img src=\"arq.jsp?nm=banner.png\">"));
		assertTrue(pagina, pagina.contains("formaction='?secao=acervo'   >ACERVO</button>"));
	}

	@Test
	public void acervoListaODocumento() throws Exception {
		String pagina = pedir("acervo", "/SAFC?secao=acervo", null);
		// The object number is not fixed, so it is matched with \d+.
		assertTrue(pagina, Pattern.compile("<a href='\\?secao=acervo&i=\\d+_1_'>Estacao da Luz</a>").matcher(pagina).find());
	}

	/**
	 * As tags do filtro do acervo (o parâmetro tags, o dos links da nuvem de tags) deixam na lista
	 * só os documentos marcados com elas.
	 */
	@Test
	public void acervoFiltradoPelaTag() throws Exception {
		RegistroTag tag = TabelaTag.getInstancia().getNovoRegistroTag();
		tag.setTextotag("ferrovia");
		tag.salvar();
		// Only this document gets the tag. "Bonde" is the one the filter must drop.
		documento("Trem de Ferro").vincularTags_NxN_ObjetosMarcados(tag);
		documento("Bonde");
		String pagina = pedir("tags", "/SAFC?secao=acervo&tags=ferrovia", null);
		assertTrue(pagina, pagina.contains(">Trem de Ferro</a>"));
		assertFalse(pagina, pagina.contains(">Bonde</a>"));
	}

	// um documento do tipo 1, sem datas, com o seu objeto genérico
	private static RegistroObjetoGenerico documento(String nome) throws Exception {
		RegistroObjetoGenerico objeto = TabelaObjetoGenerico.getInstancia().getNovoRegistroObjetoGenerico();
		objeto.setNomeObjeto(nome);
		objeto.setNumeroVersaoObjeto(1);
		objeto.salvar();
		RegistroDocumento documento = TabelaDocumento.getInstancia().getNovoRegistroDocumento();
		documento.setNumeroObjeto(objeto.getNumeroObjeto());
		documento.setNumeroVersaoObjeto(1);
		documento.setCodigotipodocumento(1);
		documento.salvar();
		return objeto;
	}

	/**
	 * O formulário de login fica na página enquanto ninguém entrou: com a senha errada ele
	 * continua lá; com o e-mail e a senha de um usuário, a página traz o menu da administração.
	 */
	@Test
	public void loginTrazOMenuDaAdministracao() throws Exception {
		String pagina = pedir("login", "/SAFC", null);
		// Each post reuses the NCS read from the last page of the same session.
		pagina = pedir("login", "/SAFC", entrar(pagina, "errada"));
		assertTrue(pagina, pagina.contains("name='campoTextoSenhaUsuario'"));
		assertFalse(pagina, pagina.contains("FormularioMenuAdm"));
		pagina = pedir("login", "/SAFC", entrar(pagina, "segredo"));
		assertTrue(pagina, pagina.contains("name='campoUsuarios'"));
		assertFalse(pagina, pagina.contains("name='campoTextoSenhaUsuario'"));
	}

	/**
	 * O botão do menu vai ao endereço da sua seção, que mostra a página pública da seção com o
	 * seu menu lateral (NA ESCOLA vincula o formulário gerado das atividades); uma seção sem menu
	 * lateral não mostra o da seção anterior.
	 */
	@Test
	public void botaoDoMenuAbreASecao() throws Exception {
		String pagina = pedir("menu", "/SAFC?secao=escola", menu(pedir("menu", "/SAFC", null), "campoNaEscola"));
		assertTrue(pagina, pagina.contains("<a href='?secao=escola&sm=atvd'"));
		assertFalse(pagina, pagina.contains("operadorObjetosAtividade"));
		pagina = pedir("menu", "/SAFC?secao=espaco", menu(pagina, "campoEspaco"));
		assertTrue(pagina, pagina.contains("<div id='mapa'"));
		assertFalse(pagina, pagina.contains("?secao=escola&sm="));
	}

	@Test
	public void arquivoDaRaiz() throws Exception {
		assertEquals("imagem", pedir("arquivo", "/arq.jsp?nm=banner.png", null));
	}

	private static String entrar(String pagina, String senha) throws Exception {
		// The password is sent without URL encoding, so it must contain only characters that are
		// valid in a form body as they are.
		return envio(pagina, "br.com.pelsaRex.custom.adm.gui.forms.FormularioLogin") + "&campoEmailUsuario="
				+ URLEncoder.encode("admin@safc.org", "UTF-8") + "&campoTextoSenhaUsuario=" + senha + "&campoBotaoLogin=Ok";
	}

	private static String menu(String pagina, String botao) {
		return envio(pagina, "br.com.pelsaRex.custom.gui.forms.FormularioMenu") + "&" + botao + "=true";
	}

	// o comando e o número de sequência que o formulário da página envia
	private static String envio(String pagina, String formulario) {
		// This depends on the exact markup of the form name followed by the hidden NCS input. Any
		// change in that markup makes the match fail.
		Matcher ncs = Pattern.compile(formulario + "' >\n<input type='hidden' NAME='NCS' value='(\\d+)'").matcher(pagina);
		assertTrue(pagina, ncs.find());
		return "EX=" + formulario + "&NCS=" + ncs.group(1);
	}

	private static String pedir(String sessao, String caminho, String corpo) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(raiz + caminho).openConnection();
		// The cookie picks the server session, so tests that use different names do not share
		// state.
		con.setRequestProperty("Cookie", "XaLoID=" + sessao);
		if (corpo != null) {
			// Turning on output and writing the body makes HttpURLConnection send a POST instead
			// of a GET.
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			con.getOutputStream().write(corpo.getBytes("UTF-8"));
		}
		// A status of 400 or above makes getInputStream throw, so an error page fails the test.
		InputStream in = con.getInputStream();
		String resposta = new String(in.readAllBytes(), "UTF-8");
		in.close();
		return resposta;
	}
}
