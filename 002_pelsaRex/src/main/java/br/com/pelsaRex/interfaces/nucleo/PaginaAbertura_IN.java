package br.com.pelsaRex.interfaces.nucleo;

import java.util.GregorianCalendar;

public interface PaginaAbertura_IN extends ObjetosNegocioSAFC
{
	//metodos de acesso aos dados do objeto
	public int getNumeroSequencialPaginaAbertura();
	/**
	 * The activation moment is presumably what decides which opening page is in effect. The three
	 * carousel images are fixed fields and not a list.
	 */
	public GregorianCalendar getMomentoAtivacaoPaginaAbertura();
	public String getNomePaginaAbertura();
	public String getPrimeiraImagemCarrossel();
	public String getSegundaImagemCarrossel();
	public String getTerceiraImagemCarrossel();
	
	
	//metodos de manipulacao de associacoes 1 x N
	
	public Azuleijo_IN[] getAzuleijosPaginasRelacionados();	
}
