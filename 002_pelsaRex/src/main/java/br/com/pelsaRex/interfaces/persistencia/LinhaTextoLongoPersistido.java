/*
 * Describes one stored line of a long text: its text number, line number and line content, with
 * navigation back to the owning TextoLongoPersistido.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface LinhaTextoLongoPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroTexto();

	public void setNumeroTexto(int numeroTexto);

	public int getNumeroLinhaTexto();

	public void setNumeroLinhaTexto(int numeroLinhaTexto);

	public String getTextoLinha();

	public void setTextoLinha(String textoLinha);

	public TextoLongoPersistido getRegistroRegistroTextoRelacionado();

}
