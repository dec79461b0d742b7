package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.interfaces.gui.SIATag;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;

/**
 * Pedido de criação de uma tag com o texto dado, feito pelo usuário da sessão.
 */
public class SolicitacaoManutencaoTag implements SIATag {

	private UsuarioSAFC usuarioSAFC = null;

	/**
	 * Null until setTexto; one request may be reused with a new text for each tag.
	 */
	private String texto = null;

	public SolicitacaoManutencaoTag(UsuarioSAFC usuarioSAFC) {
		this.usuarioSAFC = usuarioSAFC;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	public String getTextotag() {
		return texto;
	}

	public UsuarioSAFC getUsuarioSAFC() {
		return usuarioSAFC;
	}
}
