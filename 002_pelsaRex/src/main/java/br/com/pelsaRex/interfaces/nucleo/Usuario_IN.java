/*
 * Accessors for a user's number, name, email, integer administrator indicator, password text and
 * related generic objects.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface Usuario_IN 
extends ObjetosNegocioSAFC {
	
	int getNumeroUsuario ();
	String getNomeUsuario ();
	String getEmailUsuario ();
	int getIndicadoUsuarioAdministrador ();
	String getTextoSenhaUsuario ();
	ObjetoGenerico_IN[] getObjetossRelacionados();
	
}
