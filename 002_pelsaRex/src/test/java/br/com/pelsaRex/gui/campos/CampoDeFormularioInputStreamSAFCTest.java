/*
 * Checks that an image uploaded with a new theme is written into the site root and that the saved
 * theme records the written file's name. The web server's file location is set to a temporary
 * folder created for each test, so that folder holds only what this upload writes. Each action
 * goes through a test session, which sends the same field names the theme form's operator renders.
 */
package br.com.pelsaRex.gui.campos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.rules.TemporaryFolder;

import br.com.pelsaRex.gui.base.SessaoTeste;
import br.com.pelsaRex.gui.formularios.FormularioTema;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import server.ServidorWeb;

public class CampoDeFormularioInputStreamSAFCTest {

	@Rule
	public TemporaryFolder raiz = new TemporaryFolder();

	@ClassRule
	public static TestRule banco = SessaoTeste.banco();

	/**
	 * A imagem de fundo enviada com um tema novo fica na raiz do site com o próximo número de
	 * arquivo, e o tema gravado guarda esse nome.
	 */
	@Test
	public void gravaOArquivoEnviadoEGuardaOSeuNome() throws Exception {
		// This must run before the upload, because the file is written wherever the location
		// points at the time of the request.
		ServidorWeb.setFileLocation(raiz.getRoot().getPath());
		byte[] imagem = "\u0089PNG imagem de teste".getBytes("ISO-8859-1");
		SessaoTeste sessao = new SessaoTeste();
		// Novo is sent in its own request so the operator is already in inclusion mode when the
		// name, the file and Gravar arrive together.
		sessao.enviar(FormularioTema.class, "operadorObjetosTema__campoBotaoNovo", "Novo");
		sessao.enviarArquivo(FormularioTema.class, "operadorObjetosTema__campoImagemFundoTema", "azulejos.png", imagem,
				"operadorObjetosTema__campoNomeTema", "Azulejos", "operadorObjetosTema__campoBotaoGravar", "Gravar");

		// If several themes are named Azulejos, the last one wins. If none is, nomeArquivo stays
		// null and the next assertions fail.
		Tema_IN[] temas = sessao.getDecodificador().getNucleoSAFC().getTemas(null);
		String nomeArquivo = null;
		for (int i = 0; i < temas.length; i++) {
			if (temas[i].getNomeTema().equals("Azulejos")) {
				nomeArquivo = temas[i].getImagemFundoTema();
			}
		}
		String[] gravados = raiz.getRoot().list();
		assertEquals(1, gravados.length);
		assertEquals(gravados[0], nomeArquivo);
		// The stored name keeps the extension but not the uploaded base name, for example 1.png
		// rather than azulejos.png.
		assertTrue(nomeArquivo.matches("\\d+\\.png"));
		assertArrayEquals(imagem, Files.readAllBytes(new File(raiz.getRoot(), nomeArquivo).toPath()));
	}
}
