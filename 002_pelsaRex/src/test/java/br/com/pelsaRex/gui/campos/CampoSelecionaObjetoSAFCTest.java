/*
 * Checks the theme selector of the collection filter form. It lists the saved themes after an
 * empty "Selecione..." option, and it turns the 'cst' request parameter into the matching Tema_IN.
 * The test creates two themes, reads the Igrejas identifier from the core, and then requests the
 * collection section with and without that identifier.
 */
package br.com.pelsaRex.gui.campos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;

import br.com.pelsaRex.custom.gui.forms.FormularioFiltroAcervo;
import br.com.pelsaRex.gui.base.SessaoTeste;
import br.com.pelsaRex.gui.formularios.FormularioTema;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

public class CampoSelecionaObjetoSAFCTest {

	@ClassRule
	public static TestRule banco = SessaoTeste.banco();

	/**
	 * O tema do filtro do acervo oferece os temas gravados depois da opção vazia, e devolve como
	 * Tema_IN o tema do parâmetro 'cst'; a opção vazia não seleciona tema.
	 */
	@Test
	public void ofereceODominioEDevolveOObjetoSelecionado() throws Exception {
		SessaoTeste sessao = new SessaoTeste();
		// Fontes is created before Igrejas, and the option-order assertion below compares against
		// Fontes.
		criarTema(sessao, "Fontes");
		criarTema(sessao, "Igrejas");
		String igrejas = null;
		Tema_IN[] temas = sessao.getDecodificador().getNucleoSAFC().getTemas(null);
		for (int i = 0; i < temas.length; i++) {
			if (temas[i].getNomeTema().equals("Igrejas")) {
				// The list identifier is used both as the 'cst' value and as the option's value
				// attribute, so the two must agree for the selected option to match.
				igrejas = temas[i].getCodigoIdentificadorLista();
			}
		}

		sessao.pedir("secao", "acervo", "cst", igrejas);
		FormularioFiltroAcervo filtro = (FormularioFiltroAcervo) sessao.getFormulario(FormularioFiltroAcervo.class);
		// The fields are built before the selector is read; the returned array is not needed.
		filtro.getCampos();
		Tema_IN tema = filtro.getCampoSelecionaTema().getObjetoSelecionado();
		assertEquals("Igrejas", tema.getNomeTema());
		String codigo = filtro.getCampoSelecionaTema().getCodigo();
		assertTrue(codigo, codigo.indexOf(">Selecione...<") < codigo.indexOf(">Fontes<"));
		assertTrue(codigo, codigo.contains("<option selected value='" + igrejas + "'>Igrejas</option>"));

		// The same filter instance is reused, so this shows that the selection is recomputed from
		// each new request rather than kept from the previous one.
		sessao.pedir("secao", "acervo", "cst", "");
		assertNull(filtro.getCampoSelecionaTema().getObjetoSelecionado());
	}

	/**
	 * A theme takes two requests: Novo switches the operator to inclusion, then the name and
	 * Gravar save it.
	 */
	private static void criarTema(SessaoTeste sessao, String nome) throws Exception {
		sessao.enviar(FormularioTema.class, "operadorObjetosTema__campoBotaoNovo", "Novo");
		sessao.enviar(FormularioTema.class, "operadorObjetosTema__campoNomeTema", nome, "operadorObjetosTema__campoBotaoGravar", "Gravar");
	}
}
