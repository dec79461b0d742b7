/*
 * The two publication states of a proposal, each with a code string and a title that the
 * ObjetoNegocio list getters return; getPorCodigo converts a stored code back to its constant.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum Proposta_IndicadorObjetoPublicado
implements ObjetoNegocio {
	EM_EDICAO ("1", "Em Edicao"), 
	PUBLICADO ("2", "Publicado");
	
	public static final Proposta_IndicadorObjetoPublicado []proposta_IndicadorObjetoPublicados =
			new Proposta_IndicadorObjetoPublicado[]{
		EM_EDICAO,
		PUBLICADO
	};

	/**
	 * Returns the first array entry whose code equals the argument; the codes are distinct, so "2"
	 * gives PUBLICADO, and any unmatched or null code gives null.
	 */
	public static Proposta_IndicadorObjetoPublicado getPorCodigo(String codigo) {
		
		for(int n=0;n<proposta_IndicadorObjetoPublicados.length;n++) {
			
			if (proposta_IndicadorObjetoPublicados[n].getCodigoIdentificadorLista().equals(codigo)) {
				
				return proposta_IndicadorObjetoPublicados[n];
				
			}
			
		}
		
		return null;
		
	}
	
	private String codigo = null;
	private String titulo = null;
	
	private Proposta_IndicadorObjetoPublicado(String codigo, String titulo) {
		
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
	 * Same value as getCodigoIdentificadorLista.
	 */
	public String getCodigoProposta_IndicadorObjetoPublicado() {
		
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
