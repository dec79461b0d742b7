package br.com.pelsaRex.gui.oo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;

import br.com.pelsaRex.custom.gui.forms.FormularioNaEscola;
import br.com.pelsaRex.custom.gui.forms.FormularioTema;
import br.com.pelsaRex.gui.base.SessaoTeste;
import br.com.pelsaRex.gui.formularios.FormularioExperiencia;
import br.com.pelsaRex.gui.formularios.FormularioTag;

import formularios.OperadorObjetos;

public class OperadorObjetosAbstratoSAFCTest {

	@ClassRule
	public static TestRule banco = SessaoTeste.banco();

	/**
	 * O operador gerado das tags: Novo abre a inclusão, Gravar cria a tag com o texto do campo e
	 * volta à lista, e a lista de outra sessão a mostra.
	 */
	@Test
	public void gravaUmObjetoNovoPelosCamposEOLista() throws Exception {
		SessaoTeste sessao = new SessaoTeste();
		FormularioTag formulario = (FormularioTag) sessao.getFormulario(FormularioTag.class);
		sessao.enviar(FormularioTag.class, "operadorObjetosTag__campoBotaoNovo", "Novo");
		assertEquals(OperadorObjetos.MODO_INCLUSAO, formulario.getOperadorObjetosTag().getModoOperacao());
		sessao.enviar(FormularioTag.class, "operadorObjetosTag__campoTextotag", "azulejaria", "operadorObjetosTag__campoBotaoGravar", "Gravar");
		assertTrue(formulario.getOperadorObjetosTag().isModoListagem());

		SessaoTeste outra = new SessaoTeste();
		String pagina = outra.getFormulario(FormularioTag.class).getCodigoHTML("");
		assertTrue(pagina, pagina.contains("azulejaria"));
	}

	/**
	 * O operador de consulta da escola: sem 'i' a página lista as experiências publicadas, cada uma
	 * com a sua ligação; com 'i' ela mostra a experiência, com o nome como texto.
	 */
	@Test
	public void operadorDeConsultaMostraOObjetoDoEndereco() throws Exception {
		SessaoTeste admin = new SessaoTeste();
		admin.enviar(FormularioExperiencia.class, "operadorObjetosExperiencia__campoBotaoNovo", "Novo");
		admin.enviar(FormularioExperiencia.class, "operadorObjetosExperiencia__campoNomeObjeto", "Oficina de azulejos",
				"operadorObjetosExperiencia__campoIndicadorObjetoPublicado", "2", "operadorObjetosExperiencia__campoCodigoTipoObjeto", "4",
				"operadorObjetosExperiencia__campoBotaoGravar", "Gravar");
		String id = admin.getDecodificador().getNucleoSAFC().getExperiencias(null)[0].getCodigoIdentificadorLista();

		SessaoTeste visita = new SessaoTeste();
		FormularioNaEscola escola = (FormularioNaEscola) visita.getFormulario(FormularioNaEscola.class);
		visita.pedir("secao", "escola", "sm", "exp");
		String lista = escola.getCodigoHTML("");
		assertTrue(lista, lista.contains("<a href='?secao=escola&sm=exp&i=" + id + "'>Oficina de azulejos</a>"));
		visita.pedir("secao", "escola", "sm", "exp", "i", id);
		String detalhe = escola.getCodigoHTML("");
		assertTrue(detalhe, detalhe.contains("<h1>Oficina de azulejos</h1>"));
	}

	/**
	 * A página pública dos temas sem 'tm' lista os temas sem procurar o tema do endereço; com 'tm'
	 * mostra o nome do tema como texto.
	 */
	@Test
	public void operadorDeConsultaNaListagemNaoProcuraOObjeto() throws Exception {
		SessaoTeste admin = new SessaoTeste();
		admin.enviar(br.com.pelsaRex.gui.formularios.FormularioTema.class, "operadorObjetosTema__campoBotaoNovo", "Novo");
		admin.enviar(br.com.pelsaRex.gui.formularios.FormularioTema.class, "operadorObjetosTema__campoNomeTema", "Capelas",
				"operadorObjetosTema__campoBotaoGravar", "Gravar");

		SessaoTeste visita = new SessaoTeste();
		FormularioTema temas = (FormularioTema) visita.getFormulario(FormularioTema.class);
		visita.pedir("secao", "tema");
		String lista = temas.getCodigoHTML("");
		assertTrue(lista, lista.contains("\"&tm=1\"' style='text-decoration:none;'><h1>Capelas</h1></a>"));
		visita.pedir("secao", "tema", "tm", "1");
		String tema = temas.getCodigoHTML("");
		assertTrue(tema, tema.contains("<h1>Capelas</h1>\n<p>"));
	}
}
