/*
 * Declares the persisted opening page: a sequential number, an activation moment as
 * GregorianCalendar, a name, and three carousel image strings held in fixed slots rather than a
 * list.
 */
package br.com.pelsaRex.interfaces.persistencia;

import java.util.GregorianCalendar;

public interface PaginaAberturaPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroSequencialPaginaAbertura();

	public void setNumeroSequencialPaginaAbertura(int numeroSequencialPaginaAbertura);

	public GregorianCalendar getMomentoAtivacaoPaginaAbertura();

	public void setMomentoAtivacaoPaginaAbertura(GregorianCalendar momentoAtivacaoPaginaAbertura);

	public String getNomePaginaAbertura();

	public void setNomePaginaAbertura(String nomePaginaAbertura);

	public String getPrimeiraImagemCarrossel();

	public void setPrimeiraImagemCarrossel(String primeiraImagemCarrossel);

	public String getSegundaImagemCarrossel();

	public void setSegundaImagemCarrossel(String segundaImagemCarrossel);

	public String getTerceiraImagemCarrossel();

	public void setTerceiraImagemCarrossel(String terceiraImagemCarrossel);

	/**
	 * The related tile records are only read as an array; no link or unlink methods are declared
	 * for them.
	 */
	public AzuleijoPersistido[] getRegistroAzuleijosPaginasRelacionados();
}
