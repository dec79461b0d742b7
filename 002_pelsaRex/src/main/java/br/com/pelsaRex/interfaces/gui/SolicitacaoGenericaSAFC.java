/*
 * The base of every SPO request interface here; each one inherits getUsuarioSAFC, which gives
 * access to the user object that accepts messages.
 */
package br.com.pelsaRex.interfaces.gui;

public interface SolicitacaoGenericaSAFC {

	UsuarioSAFC getUsuarioSAFC ();

}
