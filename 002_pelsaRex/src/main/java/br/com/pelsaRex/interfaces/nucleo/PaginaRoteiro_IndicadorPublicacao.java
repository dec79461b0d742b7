/*
 * Two publication states for a page, each holding a code string and a display title. The
 * ObjetoNegocio getters return these for listing, and getPorCodigo maps a code back to its
 * constant.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum PaginaRoteiro_IndicadorPublicacao
implements ObjetoNegocio {
	EM_EDICAO ("1", "Em Edicao"), 
	PUBLICADO ("2", "Publicado");
	
	public static final PaginaRoteiro_IndicadorPublicacao []paginaRoteiro_IndicadorPublicacaos =
			new PaginaRoteiro_IndicadorPublicacao[]{
		EM_EDICAO,
		PUBLICADO
	};

	/**
	 * Linear scan of the static array comparing codes with equals, so matching is exact and
	 * case-sensitive: "1" yields EM_EDICAO, while " 1" or null yields null.
	 */
	public static PaginaRoteiro_IndicadorPublicacao getPorCodigo(String codigo) {
		
		for(int n=0;n<paginaRoteiro_IndicadorPublicacaos.length;n++) {
			
			if (paginaRoteiro_IndicadorPublicacaos[n].getCodigoIdentificadorLista().equals(codigo)) {
				
				return paginaRoteiro_IndicadorPublicacaos[n];
				
			}
			
		}
		
		return null;
		
	}
	
	private String codigo = null;
	private String titulo = null;
	
	private PaginaRoteiro_IndicadorPublicacao(String codigo, String titulo) {
		
		this.codigo = codigo;
		this.titulo = titulo;
		
	}

	@Override
	public String getCodigoIdentificadorLista() {

		return this.codigo;
		
	}

	@Override
	public String getTituloLista() {

		return this.titulo;
		
	}

	/**
	 * Returns the same code as getCodigoIdentificadorLista.
	 */
	public String getCodigoPaginaRoteiro_IndicadorPublicacao() {
		
		return this.codigo;
		
	}
	
	@Override
	public void atualizar(Object objetoDadosAtualizacao) {
		

	}

	public void carregarApresentacao(Object objeto) {

	}

	public void excluir(Object objetoDadosAtualizacao) {
		
	}

}
