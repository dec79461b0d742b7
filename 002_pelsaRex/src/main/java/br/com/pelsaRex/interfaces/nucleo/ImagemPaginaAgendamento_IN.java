/*
 * Declares getters for an image of a scheduling page: the page number, the image number, the
 * title, the file address and the owning page.
 */
package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de imagens da página de agendamento.
 */
@SuppressWarnings("all")
public interface ImagemPaginaAgendamento_IN extends ObjetosNegocioSAFC {
	
	public int getNumeropaginaagendamento();
	
	public int getNumeroImagemPaginaAgendamento();
	
	public String getTituloImagem();
	
	public String getEnderecoArquivoImagem();
	
	public PaginaAgendamento_IN getPagina();
}
