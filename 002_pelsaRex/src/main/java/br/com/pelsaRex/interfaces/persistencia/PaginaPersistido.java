/*
 * Declares a page record holding an object number and version, reaching its about-page entries as
 * an array and its generic object as a single record.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface PaginaPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public PaginaSobrePersistido[] getRegistroSobresRelacionados();

	public ObjetoGenericoPersistido getRegistroObjetoGenericoRelacionado();
}
