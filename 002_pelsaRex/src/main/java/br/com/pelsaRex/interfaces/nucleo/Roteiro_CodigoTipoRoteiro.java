/*
 * Two route types, NORMAL with code "1" and CURTO with code "2", each carrying a display title.
 * The list getters expose code and title, and getPorCodigo resolves a code to its constant.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum Roteiro_CodigoTipoRoteiro
implements ObjetoNegocio {
	NORMAL ("1", "Normal"), 
	CURTO ("2", "Curto");
	
	public static final Roteiro_CodigoTipoRoteiro []roteiro_CodigoTipoRoteiros =
			new Roteiro_CodigoTipoRoteiro[]{
		NORMAL,
		CURTO
	};

	/**
	 * Scans the array in declaration order and returns on the first exact code match, e.g. "2"
	 * gives CURTO; anything else, null included, falls through to null.
	 */
	public static Roteiro_CodigoTipoRoteiro getPorCodigo(String codigo) {
		
		for(int n=0;n<roteiro_CodigoTipoRoteiros.length;n++) {
			
			if (roteiro_CodigoTipoRoteiros[n].getCodigoIdentificadorLista().equals(codigo)) {
				
				return roteiro_CodigoTipoRoteiros[n];
				
			}
			
		}
		
		return null;
		
	}
	
	private String codigo = null;
	private String titulo = null;
	
	private Roteiro_CodigoTipoRoteiro(String codigo, String titulo) {
		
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

	public String getCodigoRoteiro_CodigoTipoRoteiro() {
		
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
