package br.com.pelsaRex.gui.base;

import br.com.pelsaRex.custom.adm.gui.forms.FormularioLogin;
import br.com.pelsaRex.custom.adm.gui.forms.FormularioMenuAdm;
import br.com.pelsaRex.custom.gui.forms.FormularioAbertura;
import br.com.pelsaRex.custom.gui.forms.FormularioAcervo;
import br.com.pelsaRex.custom.gui.forms.FormularioBusca;
import br.com.pelsaRex.custom.gui.forms.FormularioFiltroAcervo;
import br.com.pelsaRex.custom.gui.forms.FormularioFiltroAtividades;
import br.com.pelsaRex.custom.gui.forms.FormularioFiltroRoteiros;
import br.com.pelsaRex.custom.gui.forms.FormularioFiltroSobre;
import br.com.pelsaRex.custom.gui.forms.FormularioFiltroTema;
import br.com.pelsaRex.custom.gui.forms.FormularioMapa;
import br.com.pelsaRex.custom.gui.forms.FormularioMenu;
import br.com.pelsaRex.custom.gui.forms.FormularioNaEscola;
import br.com.pelsaRex.custom.gui.forms.FormularioRoteiro;
import br.com.pelsaRex.custom.gui.forms.FormularioSobre;
import br.com.pelsaRex.custom.gui.forms.FormularioTema;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;
import br.com.pelsaRex.nucleo.NucleoEstendidoSAFC;
import br.com.pelsaRex.nucleo.Tema;

import formularios.Area;
import formularios.DecII;
import formularios.DecodificadorComandos;
import formularios.ElementoPaginaHTML;
import formularios.FormularioAbstrato;
import formularios.HTML;

import javax.servlet.ServletRequest;

/**
 * Decodificador de comandos da sessão do site SAFC: guarda o núcleo, o usuário da sessão e o
 * usuário logado, e responde aos formulários pelos parâmetros da requisição corrente ('i',
 * 'secao', 'tm') e pelo formulário ativo de cada área ("menu", "submenu", "conteudo").<br>
 * A página (principal.html) mostra o menu (FormularioMenu, ou FormularioMenuAdm com usuário
 * logado), o menu lateral e o conteúdo, conforme o tipo de área principal do conteúdo: 1 com menu
 * lateral, 3 só o conteúdo, os outros sem menu lateral. Sem 'secao' nem comando, o conteúdo é a
 * página de abertura; cada seção ativa o seu conteúdo e o seu menu lateral ('m=tema': o do tema).
 */
public class DecodificadorSAFC extends DecodificadorComandos {

	private static final long serialVersionUID = 1L;

	/**
	 * The request is not kept with the serialized session and is replaced on every
	 * decodificarComandos call.
	 */
	private transient ServletRequest requisicao = null;

	private NucleoSAFC nucleoSAFC = new NucleoEstendidoSAFC();

	private UsuarioWebSAFC usuarioWebSAFC = new UsuarioWebSAFC();

	private Usuario_IN usuarioLogado = null;

	private static final String[] SECOES = { "tema", "acervo", "espaco", "escola", "roteiro", "sobre", "busca" };

	/**
	 * The three arrays are parallel: index i of SECOES picks the content and side menu at the same
	 * index, and null means the section has no side menu.
	 */
	private static final Class[] CONTEUDOS = { FormularioTema.class, FormularioAcervo.class, FormularioMapa.class,
			FormularioNaEscola.class, FormularioRoteiro.class, FormularioSobre.class, FormularioBusca.class };

	private static final Class[] MENUS_LATERAIS = { FormularioFiltroTema.class, FormularioFiltroAcervo.class, null,
			FormularioFiltroAtividades.class, FormularioFiltroRoteiros.class, FormularioFiltroSobre.class, null };

	// um menu lateral foi ativado nesta requisição (pela seção, pelo conteúdo ou pelo seu envio)
	private boolean menuLateral = false;

	private HTML htmlPagina = new HTML_SAFC() {
		public String getNomeArquivo() {
			return "principal.html";
		}
	};

	private Area areaPrincipal = new Area("principal") {
		public HTML getHtml() {
			return htmlPagina;
		}

		public ElementoPaginaHTML getElemento(String area) {
			FormularioAbstratoSAFC conteudo = getFormularioAtivoPorUrl();
			int tipo = conteudo.getTipoAreaPrincipal();
			if (area.equals("conteudo")) {
				return conteudo;
			}
			// Type 3 shows only the content, so every other area is empty.
			if (tipo == 3) {
				return null;
			}
			if (area.equals("submenu")) {
				// o conteúdo, ao ser consultado, ativa o seu menu lateral
				return tipo == 1 && conteudo.isHabilitado() && menuLateral ? getFormularioAtivoPorArea(area) : null;
			}
			if (area.equals("login")) {
				// The login area stays empty on the login page itself, so that form is not shown
				// twice.
				return conteudo instanceof FormularioLogin ? null : getFormulario(FormularioLogin.class.getName());
			}
			return getFormularioAtivoPorArea(area);
		}
	};

	public DecodificadorSAFC() {
		super();
	}

	public Area getAreaPrincipal() {
		return areaPrincipal;
	}

	public String getFormularioDefault() {
		return FormularioAbertura.class.getName();
	}

	/**
	 * A página com as mensagens do usuário da sessão.
	 */
	public String getCodigoHTML(String parms) {
		return DecII.getCodigoHTMLComMensagens(usuarioWebSAFC.getMensagens(), super.getCodigoHTML(parms));
	}

	public void setFormularioAtivo(String nomeGrupo, String nomeFormulario) {
		// Any activation in the "submenu" group marks the side menu for this request; the flag is
		// reset only at the start of decodificarComandos.
		menuLateral = menuLateral || "submenu".equals(nomeGrupo);
		super.setFormularioAtivo(nomeGrupo, nomeFormulario);
	}

	public String getNomeComando() {
		return "EX";
	}

	/**
	 * Synchronized because requisicao and menuLateral are per-request state held on the session's
	 * instance.
	 */
	public synchronized FormularioAbstrato decodificarComandos(ServletRequest request) throws Exception {
		requisicao = request;
		// Reset before the base decoding, which may itself activate a side menu.
		menuLateral = false;
		FormularioAbstrato formulario = super.decodificarComandos(request);
		// Sections are applied after the base decoding, so 'secao' overrides a content picked by a
		// command.
		for (int i = 0; i < SECOES.length; i++) {
			if (SECOES[i].equals(getSecaoAtiva())) {
				setFormularioAtivo(CONTEUDOS[i]);
				// 'm=tema' swaps in the theme filter, even for sections that have no side menu of
				// their own.
				Class lateral = "tema".equals(getParameter("m")) ? FormularioFiltroTema.class : MENUS_LATERAIS[i];
				if (lateral != null) {
					setFormularioAtivo(lateral);
				}
			}
		}
		// With no section and no command, the opening page fills the content.
		if (getFormularioAtivo("conteudo") == null) {
			setFormularioAtivo("conteudo", getFormularioDefault());
		}
		// The top menu is chosen last, from the login state after the command ran, so logging in
		// or out shows on the same page.
		setFormularioAtivo(usuarioLogado == null ? FormularioMenu.class : FormularioMenuAdm.class);
		return formulario;
	}

	/**
	 * Parâmetro da requisição corrente; null fora de uma requisição.
	 */
	public String getParameter(String nome) {
		if (requisicao == null) {
			return null;
		}
		return requisicao.getParameter(nome);
	}

	public String getIdObjeto() {
		return getParameter("i");
	}

	public String getSecaoAtiva() {
		return getParameter("secao");
	}

	public Tema_IN getTemaAtivo() {
		String tm = getParameter("tm");
		if (tm == null) {
			return null;
		}
		// The theme is looked up by the 'tm' identifier.
		return Tema.getTema_INPorIdentficador(tm);
	}

	/**
	 * Formulário ativo do grupo que ocupa a área ("menu", "submenu" ou "conteudo").
	 */
	public FormularioAbstratoSAFC getFormularioAtivoPorArea(String area) {
		return (FormularioAbstratoSAFC) getFormulario(getFormularioAtivo(area));
	}

	/**
	 * Formulário que o endereço da página mostra: o do conteúdo.
	 */
	public FormularioAbstratoSAFC getFormularioAtivoPorUrl() {
		return getFormularioAtivoPorArea("conteudo");
	}

	public NucleoSAFC getNucleoSAFC() {
		return nucleoSAFC;
	}

	public UsuarioSAFC getUsuarioSAFC() {
		return usuarioWebSAFC;
	}

	public Usuario_IN getUsuario() {
		return getUsuarioLogado();
	}

	public Usuario_IN getUsuarioLogado() {
		return usuarioLogado;
	}

	public void setUsuarioLogado(Usuario_IN usuarioLogado) {
		this.usuarioLogado = usuarioLogado;
	}
}
