/*
 * Declares an about-page entry holding the object number, version and an int menu order, and
 * reaching back to its single PaginaPersistido.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface PaginaSobrePersistido extends ObjetoPersistidoSAFC {

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public int getNumeroOrdemPaginanoMenu();

	public void setNumeroOrdemPaginanoMenu(int numeroOrdemPaginanoMenu);

	public PaginaPersistido getRegistroPaginaRelacionado();
}
