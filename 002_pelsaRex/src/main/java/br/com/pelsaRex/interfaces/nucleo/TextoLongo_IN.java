/*
 * Accessors for a text number and its character count as integers.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface TextoLongo_IN
extends ObjetosNegocioSAFC {
	
	int getNumeroTexto ();
	int getNumeroCaracteresTexto ();	
	
}
