/*
 * Checks that TabelaTeste creates its table if needed, saves two new records built from empty
 * ones, and, after the second one read back is renamed and saved, still returns two records with
 * only that one changed.
 */
package tabelas;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TabelaTesteTest {

	@Test
	public void incluiListaEAtualizaRegistrosNoHSQLDB() throws Exception {
		TabelaTeste tabela = TabelaTeste.getInstancia();
		tabela.criarSe();
		for (int i = 0; i < 2; i++) {
			RegistroTeste registro = (RegistroTeste) tabela.getRegistroVazio();
			registro.setCodigoIdentificadorAcervo(7);
			registro.setNomeColecao("Gravuras");
			registro.salvar();
		}

		RegistroTeste[] registros = (RegistroTeste[]) tabela.getRegistros();
		assertEquals(2, registros.length);
		// The name is trimmed before comparing, so padding in the stored value does not affect the
		// check.
		assertEquals("Gravuras", registros[1].getNomeColecao().trim());
		// The collection code marks the renamed record, so the later check does not depend on the
		// order getRegistros() returns.
		int colecao = registros[1].getCodigoIdentificadorColecao();
		registros[1].setNomeColecao("Mapas");
		registros[1].salvar();

		registros = (RegistroTeste[]) tabela.getRegistros();
		assertEquals(2, registros.length);
		for (int i = 0; i < registros.length; i++) {
			String esperado = registros[i].getCodigoIdentificadorColecao() == colecao ? "Mapas" : "Gravuras";
			assertEquals(esperado, registros[i].getNomeColecao().trim());
		}
	}
}
