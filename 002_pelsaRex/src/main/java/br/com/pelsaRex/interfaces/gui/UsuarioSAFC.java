/*
 * Exposes a single callback, addMensagem, which lets code attach a text message to the user
 * returned by a request.
 */
package br.com.pelsaRex.interfaces.gui;

public interface UsuarioSAFC {

	public void addMensagem(String msgPadrao);

}
