/*
 * Accessors for a route point's numbers and version, name, description, integer latitude and
 * longitude, point type and its Roteiro_IN.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface PontoCaminhoRoteiro_IN 
extends ObjetosNegocioSAFC {
	
	int getNumeroobjeto ();
	int getNumeroPontoCaminhoRoteiro ();
	int getNumeroversaoobjeto ();
	String getNomePontoCaminho ();
	String getTextoDescricaoPontoCaminho ();
	int getValorLatitudePontoCaminho ();
	int getValorLongitudePontoCaminho ();
	int getTipoPontoCaminho ();
	Roteiro_IN getRoteiro ();
	
}
