/*
 * Declares the persisted contribution page: a page number, a String publication flag and its
 * content text, with save, delete and the identifier inherited.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface PaginaContribuaPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroPaginaContribua();

	public void setNumeroPaginaContribua(int numeroPaginaContribua);

	public String getIndicadorPublicacao();

	public void setIndicadorPublicacao(String indicadorPublicacao);

	public String getTextoConteudoPaginaContibua();

	public void setTextoConteudoPaginaContibua(String textoConteudoPaginaContibua);
}
