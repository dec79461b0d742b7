package br.com.pelsaRex.interfaces.nucleo;

public interface PaginaContribua_IN extends ObjetosNegocioSAFC
{
	//metodos de acesso aos dados do objeto
	public int getNumeroPaginaContribua();
	/**
	 * Unlike PaginaAgendamento, this indicator is returned as a String.
	 */
	public String getIndicadorPublicacao();
	public String getTextoConteudoPaginaContibua();
	
}
