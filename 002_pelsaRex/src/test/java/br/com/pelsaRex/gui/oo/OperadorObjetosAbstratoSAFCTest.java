package br.com.pelsaRex.gui.oo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;

import br.com.pelsaRex.custom.adm.gui.forms.FormularioEscola;
import br.com.pelsaRex.custom.adm.gui.oo.OperadorAtividade;
import br.com.pelsaRex.custom.gui.forms.FormularioNaEscola;
import br.com.pelsaRex.custom.gui.forms.FormularioTema;
import br.com.pelsaRex.gui.base.SessaoTeste;
import br.com.pelsaRex.gui.formularios.FormularioExperiencia;
import br.com.pelsaRex.gui.formularios.FormularioTag;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;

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
		// The form is fetched before sending; the same instance shows the operator's mode after
		// each post.
		FormularioTag formulario = (FormularioTag) sessao.getFormulario(FormularioTag.class);
		sessao.enviar(FormularioTag.class, "operadorObjetosTag__campoBotaoNovo", "Novo");
		assertEquals(OperadorObjetos.MODO_INCLUSAO, formulario.getOperadorObjetosTag().getModoOperacao());
		sessao.enviar(FormularioTag.class, "operadorObjetosTag__campoTextotag", "azulejaria", "operadorObjetosTag__campoBotaoGravar", "Gravar");
		assertTrue(formulario.getOperadorObjetosTag().isModoListagem());

		// A fresh session shows the tag was persisted, not just kept in the first session's state.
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
		// Takes element [0], so this must be the only experience in the class database.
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
		// Capelas is the only theme this class creates, so its number in the link is 1.
		assertTrue(lista, lista.contains("\"&tm=1\"' style='text-decoration:none;'><h1>Capelas</h1></a>"));
		visita.pedir("secao", "tema", "tm", "1");
		String tema = temas.getCodigoHTML("");
		assertTrue(tema, tema.contains("<h1>Capelas</h1>\n<p>"));
	}

	/**
	 * A atividade posterior escolhida no formulário da escola fica gravada e, aberta a atividade
	 * noutra sessão, volta selecionada.
	 */
	@Test
	public void atividadeGuardaAAtividadePosterior() throws Exception {
		SessaoTeste admin = new SessaoTeste();
		String visita = novaAtividade(admin, "Visita guiada");
		String oficina = novaAtividade(admin, "Oficina", "operadorAtividade__campoSelecionaAtividadesPosteriores", visita);

		SessaoTeste outra = new SessaoTeste();
		String codigo = abrirAtividade(outra, oficina).getCampoSelecionaAtividadesPosteriores().getCodigo();
		assertTrue(codigo, codigo.contains("<option selected value='" + visita + "'>Visita guiada</option>"));
	}

	/**
	 * Uma tag que outra atividade já tem é vinculada à segunda: as duas a mostram e a tag, uma só
	 * na nuvem, marca as duas; um trecho em branco entre vírgulas não vira tag.
	 */
	@Test
	public void tagDeOutraAtividadeEVinculada() throws Exception {
		SessaoTeste admin = new SessaoTeste();
		String[] nomes = { "Fachada", "Claustro" }, ids = new String[2];
		for (int i = 0; i < nomes.length; i++) {
			// ids[i] is assigned inside the call. The activity is created, opened for editing and
			// then saved with the tag field. The second activity gets "barroco, , ", so the blank
			// pieces must be dropped and the existing tag reused.
			abrirAtividade(admin, ids[i] = novaAtividade(admin, nomes[i]));
			enviarAtividade(admin, "Salvar", nomes[i], "operadorAtividade__campoVincularTagObjeto", i == 0 ? "barroco" : "barroco, , ");
		}
		for (int i = 0; i < ids.length; i++)
			assertEquals("barroco", abrirAtividade(new SessaoTeste(), ids[i]).getCampoVincularTagObjeto().getValorString());
		Tag_IN[] tags = admin.getDecodificador().getNucleoSAFC().getTags(null);
		assertEquals(1, tags.length);
		// One tag marking both activities.
		assertEquals(2, tags[0].getObjetosMarcados_NxN_TagssRelacionados().length);
	}

	// Novo e Gravar de uma atividade; devolve o seu identificador
	private static String novaAtividade(SessaoTeste sessao, String nome, String... campos) throws Exception {
		sessao.enviar(FormularioEscola.class, "operadorAtividade__campoBotaoNovo", "Novo");
		enviarAtividade(sessao, "Gravar", nome, campos);
		// Matches on the trimmed name and returns the first match. With duplicate names the
		// earlier object wins; with no match the result is null.
		ObjetoGenerico_IN[] objetos = sessao.getDecodificador().getNucleoSAFC().getObjetoGenericos(null);
		for (int i = 0; i < objetos.length; i++)
			if (objetos[i].getNomeObjeto().trim().equals(nome))
				return objetos[i].getCodigoIdentificadorLista();
		return null;
	}

	// o botão dado do operador de atividades, com o nome, publicada, do tipo atividade, e os campos dados
	private static void enviarAtividade(SessaoTeste sessao, String botao, String nome, String... campos) throws Exception {
		// The fixed part is four pairs, 8 entries. copyOf pads with nulls, which arraycopy then
		// overwrites with campos, so campos must also come in pairs. The button name is built from
		// botao, e.g. "Gravar" gives operadorAtividade__campoBotaoGravar.
		String[] valores = Arrays.copyOf(new String[] { "operadorAtividade__campoNomeObjeto", nome, "operadorAtividade__campoIndicadorObjetoPublicado", "2",
				"operadorAtividade__campoCodigoTipoObjeto", "3", "operadorAtividade__campoBotao" + botao, botao }, 8 + campos.length);
		System.arraycopy(campos, 0, valores, 8, campos.length);
		sessao.enviar(FormularioEscola.class, valores);
	}

	// a lista desenhada, a atividade escolhida nela e aberta
	private static OperadorAtividade abrirAtividade(SessaoTeste sessao, String id) throws Exception {
		FormularioEscola escola = (FormularioEscola) sessao.getFormulario(FormularioEscola.class);
		escola.getCodigoHTML("");
		sessao.enviar(FormularioEscola.class, "operadorAtividade__campoSelecionaObjeto", id, "operadorAtividade__campoBotaoAlterar", "Alterar");
		return escola.getOperadorAtividade();
	}
}
