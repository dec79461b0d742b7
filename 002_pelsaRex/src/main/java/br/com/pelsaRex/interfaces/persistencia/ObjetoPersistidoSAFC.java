/*
 * Base contract extended by every other persisted interface here: save, delete and a string
 * identifier.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface ObjetoPersistidoSAFC {

	public void salvar();

	public void excluir();

	public String getCodigoIdentificadorRegistro();

}
