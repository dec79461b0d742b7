/*
 * Declares the persisted proposal page: a page number, a String publication flag and the page
 * text, with save, delete and the identifier inherited from ObjetoPersistidoSAFC.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface PropostaPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroPaginaProposta();

	public void setNumeroPaginaProposta(int numeroPaginaProposta);

	public String getIndicadorObjetoPublicado();

	public void setIndicadorObjetoPublicado(String indicadorObjetoPublicado);

	public String getTextoPaginaProposta();

	public void setTextoPaginaProposta(String textoPaginaProposta);
}
