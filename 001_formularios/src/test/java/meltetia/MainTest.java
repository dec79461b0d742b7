/*
 * Runs the batch generator Main.main on the exemplo.erx model from the test resources, writing to
 * a temporary folder given as the output root with a trailing separator. It then reads generated
 * sources to check column declarations, the persisted interface's supertype and the presence of
 * the core SAFC class. It also checks that no open file descriptor still points into the output
 * folder.
 */
package meltetia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * O gerador em lote sobre o modelo de exemplo: arquivo do modelo e raiz de saída pelos argumentos.
 */
public class MainTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void geraAsFontesDoModeloNaRaizInformada() throws Exception {
		String modelo = new File(getClass().getResource("/exemplo.erx").toURI()).getPath();
		Main.main(new String[] { modelo, pasta.getRoot().getPath() + File.separator });

		File tabelas = new File(pasta.getRoot(), "safc/tabelas/br/com/safc");
		// uma coluna de cada tipo: inteiro (chave), timestamp, hora e texto
		String tabela = ler(new File(tabelas, "tabelas/TabelaPedido.java"));
		assertTrue(tabela, tabela.contains("colunaNumero = new br.com.safc.tabelas.ColunaIntSAFC(\"NR_PDD\",instancia,true"));
		assertTrue(tabela, tabela.contains("colunaMomento = new br.com.safc.tabelas.ColunaTimestampSAFC(\"TS_PDD\""));
		assertTrue(tabela, tabela.contains("colunaHoraEntrega = new tabelas.ColunaTime(\"HR_ENTG_PDD\""));
		assertTrue(tabela, tabela.contains("colunaObservacao = new br.com.safc.tabelas.ColunaStringSAFC(\"TX_OBS_PDD\""));
		String interfacePersistida = ler(new File(tabelas, "interfaces/persistencia/PedidoPersistido.java"));
		assertTrue(interfacePersistida, interfacePersistida.contains("extends br.com.safc.interfaces.persistencia.ObjetoPersistidoSAFC{"));
		assertTrue(new File(pasta.getRoot(), "safc/br/com/safc/nucleo/SAFC.java").exists());
		// nenhum arquivo gerado fica aberto
		for (File fd : new File("/proc/self/fd").listFiles())
			assertFalse(fd.getCanonicalPath(), fd.getCanonicalPath().startsWith(pasta.getRoot().getCanonicalPath()));
	}

	/**
	 * Decoding as ISO-8859-1 maps every byte to one char, so the ASCII checks do not depend on the
	 * generated files' encoding.
	 */
	private static String ler(File arquivo) throws Exception {
		return new String(Files.readAllBytes(arquivo.toPath()), "ISO-8859-1");
	}
}
