/*
 * Accessors for a glossary term's text and its definition text.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface TermoGlossario_IN 
extends ObjetosNegocioSAFC {
	
	String getTextoTermoGlossario ();
	String getTextoDefinicaoTermoGlossario ();
	
}
