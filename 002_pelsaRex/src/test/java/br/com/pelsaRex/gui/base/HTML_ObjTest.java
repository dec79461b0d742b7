/*
 * Checks the HTML that two forms produce from rows written to the test database. The tag cloud
 * must produce one anchor per stored tag. The home-page tiles must read a field of a related color
 * record through a dotted marker. Both tests use the class-wide database from the banco rule, so
 * rows written by one stay visible to the other.
 */
package br.com.pelsaRex.gui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;

import br.com.pelsaRex.custom.gui.forms.FormularioAbertura;
import br.com.pelsaRex.custom.gui.forms.FormularioNuvemTags;
import br.com.pelsaRex.gui.campos.SolicitacaoManutencaoTag;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_CodigoTipoAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;
import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;
import br.com.pelsaRex.persistencia.ContrutorPersistenciaSAFC;
import br.com.pelsaRex.tabelas.RegistroAzuleijo;
import br.com.pelsaRex.tabelas.RegistroCorParaAzuleijo;
import br.com.pelsaRex.tabelas.TabelaAzuleijo;
import br.com.pelsaRex.tabelas.TabelaCorParaAzuleijo;

public class HTML_ObjTest {

	/**
	 * Class rule: one temporary database for the whole class, set up before the first test runs.
	 */
	@ClassRule
	public static TestRule banco = SessaoTeste.banco();

	/**
	 * A nuvem de tags desenha um bloco por tag gravada, com o texto da tag nos seus marcadores.
	 */
	@Test
	public void desenhaUmBlocoPorObjeto() throws Exception {
		SessaoTeste sessao = new SessaoTeste();
		NucleoSAFC nucleo = sessao.getDecodificador().getNucleoSAFC();
		// One request object is reused, and only its text changes between the two creations.
		SolicitacaoManutencaoTag pedido = new SolicitacaoManutencaoTag(sessao.getDecodificador().getUsuarioSAFC());
		pedido.setTexto("ladrilho");
		nucleo.criarNovoTag(pedido);
		pedido.setTexto("painel");
		nucleo.criarNovoTag(pedido);

		FormularioNuvemTags nuvem = (FormularioNuvemTags) sessao.getFormulario(FormularioNuvemTags.class);
		String codigo = nuvem.getCampoListaTags().getCodigo();
		// Expects as many anchors as there are tags stored, which can be more than the two created
		// here. Splitting on the anchor prefix gives one piece more than the number of
		// occurrences: two anchors followed by text give three pieces, hence the minus one.
		assertEquals(codigo, nucleo.getTags(null).length, codigo.split("<a id='ID__TAG_").length - 1);
		assertTrue(codigo, codigo.contains("<a id='ID__TAG_ladrilho' href='javascript:showP(\"ID__TAG_ladrilho\", \"ladrilho\",null)'>ladrilho</a>"));
		assertTrue(codigo, codigo.contains(">painel</a>"));
	}

	/**
	 * Nos azulejos da página inicial o marcador 'CorAzuleijo.CodigoClassecorAzuleijo' lê a classe da
	 * cor do azulejo, e 'LinkAzuleijo.EnderecoLinkAzuleijo', sem ligação, fica vazio.
	 */
	@Test
	public void marcadorComPontoLeOObjetoRelacionado() throws Exception {
		PaginaAberturaPersistido pagina = new ContrutorPersistenciaSAFC().getNovoPaginaAberturaPersistido();
		// GregorianCalendar months start at 0, so month 1 is February.
		pagina.setMomentoAtivacaoPaginaAbertura(new GregorianCalendar(2020, 1, 1));
		pagina.salvar();
		RegistroCorParaAzuleijo cor = TabelaCorParaAzuleijo.getInstancia().getNovoRegistroCorParaAzuleijo();
		// The number 7 is what ties the tile below to this color, through setNumerocorazuleijo(7).
		cor.setNumerocorAzuleijo(7);
		cor.setCodigoClassecorAzuleijo("azulClaro");
		cor.salvar();
		RegistroAzuleijo azulejo = TabelaAzuleijo.getInstancia().getNovoRegistroAzuleijo();
		azulejo.setNumeroSequencialPaginaabertura(pagina.getNumeroSequencialPaginaAbertura());
		azulejo.setCodigoTipoAzuleijo(Azuleijo_CodigoTipoAzuleijo.TEXTO_E_LINK.getCodigoAzuleijo_CodigoTipoAzuleijo());
		azulejo.setTituloAzuleijo("Bem-vindo");
		azulejo.setNumerocorazuleijo(7);
		azulejo.salvar();

		FormularioAbertura abertura = (FormularioAbertura) new SessaoTeste().getFormulario(FormularioAbertura.class);
		String codigo = abertura.getCampoListaAzuleijos().getCodigo();
		// The expected HTML holds azulClaro, taken from the related color record, and an empty
		// href, since no link was given to the tile.
		assertTrue(codigo, codigo.contains("<div id='boxHome' class='azulClaro' style='height:196px;' ><div id='padding'><h1>Bem-vindo</h1><a href=''>"));
	}
}
