/*
 * Declares a glossary entry as two strings, term and definition, with no numeric field of its own.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface TermoGlossarioPersistido extends ObjetoPersistidoSAFC {

	public String getTextoTermoGlossario();

	public void setTextoTermoGlossario(String textoTermoGlossario);

	public String getTextoDefinicaoTermoGlossario();

	public void setTextoDefinicaoTermoGlossario(String textoDefinicaoTermoGlossario);
}
