package br.com.pelsaRex.gui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;

import br.com.pelsaRex.custom.gui.forms.FormularioNuvemTags;
import br.com.pelsaRex.gui.campos.SolicitacaoManutencaoTag;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;

public class HTML_ObjTest {

	@ClassRule
	public static TestRule banco = SessaoTeste.banco();

	/**
	 * A nuvem de tags desenha um bloco por tag gravada, com o texto da tag nos seus marcadores.
	 */
	@Test
	public void desenhaUmBlocoPorObjeto() throws Exception {
		SessaoTeste sessao = new SessaoTeste();
		NucleoSAFC nucleo = sessao.getDecodificador().getNucleoSAFC();
		SolicitacaoManutencaoTag pedido = new SolicitacaoManutencaoTag(sessao.getDecodificador().getUsuarioSAFC());
		pedido.setTexto("ladrilho");
		nucleo.criarNovoTag(pedido);
		pedido.setTexto("painel");
		nucleo.criarNovoTag(pedido);

		FormularioNuvemTags nuvem = (FormularioNuvemTags) sessao.getFormulario(FormularioNuvemTags.class);
		String codigo = nuvem.getCampoListaTags().getCodigo();
		assertEquals(codigo, nucleo.getTags(null).length, codigo.split("<a id='ID__TAG_").length - 1);
		assertTrue(codigo, codigo.contains("<a id='ID__TAG_ladrilho' href='javascript:showP(\"ID__TAG_ladrilho\", \"ladrilho\",null)'>ladrilho</a>"));
		assertTrue(codigo, codigo.contains(">painel</a>"));
	}
}
