/*
 * Builds the SAFC database with AdmTabelas in a temporary folder once for the class, then checks
 * it through the persistence layer. The tests check that every Tabela class got its table and that
 * saved records read back intact. They also check that a two-column key relationship finds the
 * related rows and that a SPO search filters by the fields that are filled. All tests share the
 * one database, so rows saved in one test stay visible to later ones.
 */
package br.com.pelsaRex.tabelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.GregorianCalendar;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import br.com.pelsaRex.interfaces.gui.SPOTema;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;
import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;
import br.com.pelsaRex.persistencia.ContrutorPersistenciaSAFC;
import tabelas.Registro;

/**
 * O banco SAFC (DB2, aqui o Derby do stand-in) numa pasta temporaria, criado por AdmTabelas.
 */
public class BancoSAFCTest {

	/**
	 * JUnit creates the folder before criarBanco runs and deletes it after the last test of the
	 * class.
	 */
	@ClassRule
	public static TemporaryFolder pasta = new TemporaryFolder();

	private ContrutorPersistenciaSAFC construtor = new ContrutorPersistenciaSAFC();

	@BeforeClass
	public static void criarBanco() {
		// Embedded Derby places its databases under derby.system.home, so this must be set before
		// AdmTabelas opens the first connection.
		System.setProperty("derby.system.home", pasta.getRoot().getPath());
		AdmTabelas.main(new String[0]);
	}

	@Test
	public void admTabelasCriaAsTabelasDeTodasAsClassesTabela() throws Exception {
		TreeSet<String> esperadas = new TreeSet<String>();
		// Lists the compiled classes beside TabelaTema; building a File from the URI needs those
		// classes in a directory, not inside a jar.
		for (String arquivo : new File(TabelaTema.class.getResource("TabelaTema.class").toURI()).getParentFile().list()) {
			if (arquivo.matches("Tabela\\w+\\.class") && !arquivo.equals("TabelaAbstrataSAFC.class")) {
				Class<?> classe = Class.forName("br.com.pelsaRex.tabelas." + arquivo.replace(".class", ""));
				// getInstancia is static, hence the null receiver; the later equality holds only
				// if getNome yields the schema-qualified name, since created names are built as
				// SAFC. plus the table name.
				esperadas.add(((TabelaAbstrataSAFC) classe.getMethod("getInstancia").invoke(null)).getNome().toUpperCase());
			}
		}
		TreeSet<String> criadas = new TreeSet<String>();
		DatabaseMetaData md = TabelaTema.getInstancia().getConnection().getMetaData();
		// A null table pattern lists every table of the SAFC schema.
		ResultSet rs = md.getTables(null, "SAFC", null, null);
		while (rs.next())
			criadas.add("SAFC." + rs.getString("TABLE_NAME"));
		// Number of Tabela classes found, leaving out the abstract base.
		assertEquals(33, esperadas.size());
		assertEquals(esperadas, criadas);
	}

	@Test
	public void registroSalvoPeloConstrutorELidoPeloIdentificador() {
		PaginaAberturaPersistido pagina = construtor.getNovoPaginaAberturaPersistido();
		GregorianCalendar ativacao = new GregorianCalendar(2024, 2, 15, 10, 30, 5);
		// A nonzero millisecond makes the later comparison check that sub-second precision
		// survives the save.
		ativacao.set(GregorianCalendar.MILLISECOND, 250);
		// The name holds the word concat and single quotes, so reading it back unchanged shows
		// both reached the database as plain text.
		pagina.setNomePaginaAbertura("Abertura concat 'verao'");
		pagina.setMomentoAtivacaoPaginaAbertura(ativacao);
		pagina.salvar();

		PaginaAberturaPersistido lida = construtor.getPaginaAberturaPersistidoPorIdentficador(pagina.getCodigoIdentificadorRegistro());
		assertEquals("Abertura concat 'verao'", lida.getNomePaginaAbertura());
		assertEquals(ativacao.getTimeInMillis(), lida.getMomentoAtivacaoPaginaAbertura().getTimeInMillis());
	}

	@Test
	public void relacionamentoDeChaveComDuasColunasAchaOsRegistros() throws Exception {
		RegistroObjetoGenerico comArquivo = novoObjeto("com arquivo");
		// Control object with no file, which the relationship must not return.
		novoObjeto("sem arquivo");
		RegistroArquivo arquivo = TabelaArquivo.getInstancia().getNovoRegistroArquivo();
		arquivo.setNumeroobjeto(comArquivo.getNumeroObjeto());
		arquivo.setNumeroversaoobjeto(comArquivo.getNumeroVersaoObjeto());
		arquivo.setNomeArquivo("planta.pdf");
		arquivo.salvar();

		// CHAR(NR_OBJ) concat '_' concat CHAR(NR_VRS_OBJ) in (select ... from safc.ARQ where ...)
		Registro[] objetos = TabelaObjetoGenerico.RELACIONAMENTO_Arquivos
				.getRegistrosRelacionados(TabelaArquivo.colunaNomeArquivo.igual("planta.pdf"));
		assertEquals(1, objetos.length);
		assertEquals("com arquivo", ((RegistroObjetoGenerico) objetos[0]).getNomeObjeto());
	}

	@Test
	public void pesquisaPorSPOFiltraPelosCamposPreenchidos() {
		novoTema("Ferrovia", 2);
		novoTema("Fabricas", 1);
		novoTema("Porto", 2);

		TemaPersistido[] temas = construtor.getTemaPersistido(new SPOTema() {
			public String getNumeroTemaPesquisa() { return null; }
			// "<G" keeps Ferrovia and Fabricas, then "=2" drops Fabricas (1), leaving only
			// Ferrovia; the null and empty fields are expected to add no condition.
			public String getNomeTemaPesquisa() { return "<G"; }
			public String getTextoDescricaoTemaPesquisa() { return ""; }
			public String getIndicadorTemaPublicadoPesquisa() { return "=2"; }
			public String getImagemFundoTemaPesquisa() { return null; }
			public UsuarioSAFC getUsuarioSAFC() { return null; }
		});
		assertEquals(1, temas.length);
		assertEquals("Ferrovia", temas[0].getNomeTema());
		// The number is assigned on save, so a positive value shows the read row is a stored one.
		assertTrue(temas[0].getNumeroTema() > 0);
	}

	/**
	 * Saves an object with version 1 and user 0, so that ARQ rows can point at it through its
	 * number and version.
	 */
	private RegistroObjetoGenerico novoObjeto(String nome) {
		RegistroObjetoGenerico objeto = TabelaObjetoGenerico.getInstancia().getNovoRegistroObjetoGenerico();
		objeto.setNomeObjeto(nome);
		objeto.setNumeroVersaoObjeto(1);
		objeto.setNumerousuario(0);
		objeto.salvar();
		return objeto;
	}

	/**
	 * Saves a theme with only its name and published indicator set.
	 */
	private void novoTema(String nome, int publicado) {
		TemaPersistido tema = construtor.getNovoTemaPersistido();
		tema.setNomeTema(nome);
		tema.setIndicadorTemaPublicado(publicado);
		tema.salvar();
	}
}
