package br.com.pelsaRex.gui.base;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;
import br.com.pelsaRex.nucleo.NucleoEstendidoSAFC;
import br.com.pelsaRex.nucleo.Tema;

import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;

import javax.servlet.ServletRequest;

/**
 * Decodificador de comandos da sessão do site SAFC: guarda o núcleo, o usuário da sessão e o
 * usuário logado, e responde aos formulários pelos parâmetros da requisição corrente ('i',
 * 'secao', 'tm') e pelo formulário ativo de cada área ("menu", "submenu", "conteudo").
 */
public class DecodificadorSAFC extends DecodificadorComandos {

	private static final long serialVersionUID = 1L;

	private transient ServletRequest requisicao = null;

	private NucleoSAFC nucleoSAFC = new NucleoEstendidoSAFC();

	private UsuarioWebSAFC usuarioWebSAFC = new UsuarioWebSAFC();

	private Usuario_IN usuarioLogado = null;

	public DecodificadorSAFC() {
		super();
	}

	public String getNomeComando() {
		return "EX";
	}

	public synchronized FormularioAbstrato decodificarComandos(ServletRequest request) throws Exception {
		requisicao = request;
		return super.decodificarComandos(request);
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
