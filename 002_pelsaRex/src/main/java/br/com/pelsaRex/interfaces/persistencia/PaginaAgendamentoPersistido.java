/*
 * Declares the persisted scheduling page: a number, a name, titles, main and secondary text, a
 * publication flag, and image records read through getRegistroImagenssRelacionados.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface PaginaAgendamentoPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroPaginaAgendamento();

	public void setNumeroPaginaAgendamento(int numeroPaginaAgendamento);

	public String getNomePaginaRoteiro();

	public void setNomePaginaRoteiro(String nomePaginaRoteiro);

	public String getTextoTituloPagina();

	public void setTextoTituloPagina(String textoTituloPagina);

	public String getTextoTituloAreaImagens();

	public void setTextoTituloAreaImagens(String textoTituloAreaImagens);

	public String getTextoPrincipalPagina();

	public void setTextoPrincipalPagina(String textoPrincipalPagina);

	public String getTextoAreaSecundariaPagina();

	public void setTextoAreaSecundariaPagina(String textoAreaSecundariaPagina);

	/**
	 * The publication indicator is an int here, whereas PaginaContribuaPersistido and
	 * PaginaRoteiroPersistido type theirs as String.
	 */
	public int getIndicadorPublicacao();

	public void setIndicadorPublicacao(int indicadorPublicacao);

	public ImagemPaginaAgendamentoPersistido[] getRegistroImagenssRelacionados();
}
