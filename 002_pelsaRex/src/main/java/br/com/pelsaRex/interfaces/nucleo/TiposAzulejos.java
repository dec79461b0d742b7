/*
 * Two tile kinds, NORMAL "1" and BRANCO "2", each with a code string and a title served through
 * the ObjetoNegocio list getters; getTipoPorCodigo resolves a code back to its constant.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum TiposAzulejos
implements ObjetoNegocio {
	NORMAL ("1", "Normal"), 
	BRANCO ("2", "Branco");
	
	public static final TiposAzulejos []tiposAzulejos =
			new TiposAzulejos[]{
		NORMAL,
		BRANCO
	};

	/**
	 * Walks the static array and returns the entry whose code equals the argument, e.g. "1" gives
	 * NORMAL; no match, or null, returns null.
	 */
	public static TiposAzulejos getTipoPorCodigo(String codigo) {
		
		for(int n=0;n<tiposAzulejos.length;n++) {
			
			if (tiposAzulejos[n].getCodigoIdentificadorLista().equals(codigo)) {
				
				return tiposAzulejos[n];
				
			}
			
		}
		
		return null;
		
	}
	
	private String codigo = null;
	private String titulo = null;
	
	private TiposAzulejos(String codigo, String titulo) {
		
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

	@Override
	public void atualizar(Object objetoDadosAtualizacao) {
		

	}

	public void carregarApresentacao(Object objeto) {

	}

	public void excluir(Object objetoDadosAtualizacao) {
		
	}

}
