/*
 * Declares the persisted route page: a number, a name, the page title, a title for the route
 * listing, a publication flag and the content text.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface PaginaRoteiroPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroPaginaRoteiro();

	public void setNumeroPaginaRoteiro(int numeroPaginaRoteiro);

	public String getNomePaginaRoteiro();

	public void setNomePaginaRoteiro(String nomePaginaRoteiro);

	public String getTituloPaginaRoteiro();

	public void setTituloPaginaRoteiro(String tituloPaginaRoteiro);

	public String getTituloListagemRoteiros();

	public void setTituloListagemRoteiros(String tituloListagemRoteiros);

	/**
	 * The flag is a String, as in PaginaContribuaPersistido, unlike the int used by
	 * PaginaAgendamentoPersistido.
	 */
	public String getIndicadorPublicacao();

	public void setIndicadorPublicacao(String indicadorPublicacao);

	public String getTextoConteudoPaginaRoteiro();

	public void setTextoConteudoPaginaRoteiro(String textoConteudoPaginaRoteiro);
}
