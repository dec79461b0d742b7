/*
 * A fixed set of two publication states, each pairing a code string with a display title and
 * exposing both through the ObjetoNegocio list getters; getPorCodigo turns a stored code back into
 * its constant by scanning the static array.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum PaginaContribua_IndicadorPublicacao
implements ObjetoNegocio {
	
	EM_EDICAO ("1", "Em Edicao"), 
	PUBLICADO ("2", "Publicado");
	
	public static final PaginaContribua_IndicadorPublicacao []paginaContribua_IndicadorPublicacaos =
			new PaginaContribua_IndicadorPublicacao[]{
		EM_EDICAO,
		PUBLICADO
	};

	/**
	 * Returns the constant whose code equals the argument exactly, e.g. "2" gives PUBLICADO; an
	 * unknown code such as "3", or null, gives null because String.equals(null) is false.
	 */
	public static PaginaContribua_IndicadorPublicacao getPorCodigo(String codigo) {
		
		for(int n=0;n<paginaContribua_IndicadorPublicacaos.length;n++) {
			
			if (paginaContribua_IndicadorPublicacaos[n].getCodigoIdentificadorLista().equals(codigo)) {
				
				return paginaContribua_IndicadorPublicacaos[n];
				
			}
			
		}
		
		return null;
		
	}
	
	private String codigo = null;
	private String titulo = null;
	
	private PaginaContribua_IndicadorPublicacao(String codigo, String titulo) {
		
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

	public String getCodigoPaginaContribua_IndicadorPublicacao() {
		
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
