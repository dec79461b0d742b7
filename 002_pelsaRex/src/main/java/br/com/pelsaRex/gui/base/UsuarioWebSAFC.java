/*
 * Queues message texts for a web user, optionally tied to a Usuario_IN; reading the messages
 * drains the queue.
 */
package br.com.pelsaRex.gui.base;

import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;

import java.util.Vector;

public class UsuarioWebSAFC implements UsuarioSAFC
{
	private Vector<String> mensagens = new Vector<String>();
	private Usuario_IN usuario = null;
	
	public UsuarioWebSAFC(Usuario_IN usuario)
	{
		this.usuario = usuario;
	}

	public UsuarioWebSAFC()
	{}
	
	public void addMensagem(String texto)
	{
		mensagens.add(texto);
	}

	public String[] getMensagens()
	{
		String[] resultado = new String[mensagens.size()];
		mensagens.copyInto(resultado);
		// Clearing after the copy returns each message only once, so an immediate second call
		// yields an empty array.
		mensagens.clear();
		return resultado;
	}
}
