/*
 * Declares a long text with a number, an int character count and its line records read as an
 * array.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface TextoLongoPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroTexto();

	public void setNumeroTexto(int numeroTexto);

	public int getNumeroCaracteresTexto();

	public void setNumeroCaracteresTexto(int numeroCaracteresTexto);

	public LinhaTextoLongoPersistido[] getRegistroLinhassRelacionados();
}
