package br.com.pelsaRex.gui.oo;

import aplicacao.OperadorObjetosAbstratoGerador;

import br.com.pelsaRex.gui.base.DecodificadorSAFC;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;

import formularios.CampoSelecionaObjeto;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.OperadorObjetos;

/**
 * Operador de objetos das telas SAFC: listagem (modelo lista.html) e detalhe (getHTMLDetalhe()),
 * botoneiras e operador subordinante como no operador do gerador. Um operador de consulta toma o
 * seu objeto do endereço da página (getObjetoPorLink()).
 * 
 * @param <T> tipo dos objetos do operador
 */
public abstract class OperadorObjetosAbstratoSAFC<T> extends OperadorObjetosAbstratoGerador {

	private HTML htmlLista = new HTML_SAFC(this, "lista.html");

	public OperadorObjetosAbstratoSAFC(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	public OperadorObjetosAbstratoSAFC(FormularioAbstratoSAFC formularioAbstrato, OperadorObjetos operadorObjetosSubordinante) {
		super(formularioAbstrato, operadorObjetosSubordinante);
	}

	public DecodificadorSAFC getDecodificadorSAFC() {
		return (DecodificadorSAFC) getFormulario().getDecodificadorComandos();
	}

	public NucleoSAFC getNucleoSAFC() {
		return getDecodificadorSAFC().getNucleoSAFC();
	}

	public UsuarioSAFC getUsuarioSAFC() {
		return getDecodificadorSAFC().getUsuarioSAFC();
	}

	public HTML getHTMLLista() {
		return htmlLista;
	}

	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		return new CampoTabelaSelecionaObjetosSAFC(this);
	}

	public boolean isModoListagem() {
		return getModoOperacao() == MODO_LISTAGEM;
	}

	public boolean isModoAlteracao() {
		return getModoOperacao() == MODO_ALTERACAO;
	}

	public boolean isModoVisualizacao() {
		return getModoOperacao() == MODO_VISUALIZACAO;
	}

	/**
	 * Operador só de leitura do site público, cujo objeto vem do endereço da página.
	 */
	public boolean isOperadorConsulta() {
		return false;
	}

	/**
	 * Objeto indicado pelo endereço da página; null quando não há.
	 */
	public ObjetoItemLista getObjetoPorLink() {
		return null;
	}

	/**
	 * Antes do desenho: o operador de consulta mostra o objeto do endereço ou, sem ele, a lista
	 * (com 'i' na página sai da listagem antes de procurá-lo); em visualização os campos recebem o
	 * objeto em edição.
	 */
	public void informaInicioExpansao() {
		if (isOperadorConsulta()) {
			setModoOperacao(getDecodificadorSAFC().getIdObjeto() != null ? MODO_VISUALIZACAO : MODO_LISTAGEM);
			ObjetoItemLista objeto = getObjetoPorLink();
			setObjetoEmEdicao(objeto);
			setModoOperacao(objeto != null ? MODO_VISUALIZACAO : MODO_LISTAGEM);
		}
		if (isModoVisualizacao() && getObjetoEmEdicao() != null) {
			setObjetoEmEdicao(getObjetoEmEdicao());
		}
		super.informaInicioExpansao();
	}

}
