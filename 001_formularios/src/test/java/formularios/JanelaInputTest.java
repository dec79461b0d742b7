/*
 * Feeds bytes one by one into a JanelaInput watching for the pattern 1,2,3.
 */
package formularios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JanelaInputTest {

	@Test
	public void reconheceOPadraoNaOrdemDeChegadaEDevolveOByteDeslocado() {
		JanelaInput janela = new JanelaInput(new byte[] { 1, 2, 3 });
		byte[] entrada = { 9, 1, 2, 3 };
		for (int i = 0; i < 3; i++) {
			janela.entra(entrada[i]);
		}
		assertFalse(janela.inputReconhecido());
		assertTrue(janela.temSaida());
		// After 9,1,2 the window is full but does not match, so the oldest byte, 9, is shifted
		// out.
		assertEquals(9, janela.saida());
		janela.entra(entrada[3]);
		assertTrue(janela.inputReconhecido());
		// Once 3 arrives the window holds 1,2,3 and matches.
		assertEquals(1, janela.saida());
	}
}
