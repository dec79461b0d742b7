package br.com.pelsaRex.interfaces.nucleo;

public interface PaginaAgendamento_IN extends ObjetosNegocioSAFC
{
	//metodos de acesso aos dados do objeto
	public int getNumeroPaginaAgendamento();
	/**
	 * The getter name refers to Roteiro even though this is the scheduling page.
	 */
	public String getNomePaginaRoteiro();
	public String getTextoTituloPagina();
	public String getTextoTituloAreaImagens();
	public String getTextoPrincipalPagina();
	public String getTextoAreaSecundariaPagina();
	/**
	 * The value is an int code from PaginaAgendamento_IndicadorPublicacao, 1 or 2.
	 */
	public int getIndicadorPublicacao();
	
	
	//metodos de manipulacao de associacoes 1 x N
	
	public ImagemPaginaAgendamento_IN[] getImagenssRelacionados();	
}
