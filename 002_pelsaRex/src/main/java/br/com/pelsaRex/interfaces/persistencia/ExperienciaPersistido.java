/*
 * Describes a stored experience record identified by object number and version, holding credits
 * text and returning its related generic object.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface ExperienciaPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public String getTextoCreditos();

	public void setTextoCreditos(String textoCreditos);

	public ObjetoGenericoPersistido getRegistroObjetoGenericoRelacionado();

}
