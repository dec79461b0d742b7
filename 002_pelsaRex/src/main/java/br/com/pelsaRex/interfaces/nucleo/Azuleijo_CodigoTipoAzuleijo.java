/*
 * Lists the content types of a tile, each pairing a string code with a display title. getPorCodigo
 * maps a code back to its constant by scanning a static array.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

@SuppressWarnings("all")
public enum Azuleijo_CodigoTipoAzuleijo implements ObjetoNegocio{
	
	VAZIO("1","Vazio"),
	TEXTO_E_LINK("2","Texto e Link"),
	IMAGEM("3","Imagem");
	
	
	/**
	 * Holds the constants in declaration order; getPorCodigo searches this array.
	 */
	public static final Azuleijo_CodigoTipoAzuleijo[] azuleijo_CodigoTipoAzuleijos = new Azuleijo_CodigoTipoAzuleijo[]
			{VAZIO,TEXTO_E_LINK,IMAGEM};
	/**
	 Método para encontrar um elemento da ENUM Azuleijo_CodigoTipoAzuleijo através da chamada passando o código.
	 */
	public static Azuleijo_CodigoTipoAzuleijo getPorCodigo(String codigo) {
		// Compares with equals on the stored code, so "3" returns IMAGEM, and a null argument
		// matches nothing.
		for (int i = 0; i < Azuleijo_CodigoTipoAzuleijo.azuleijo_CodigoTipoAzuleijos.length; i++) {
			if (azuleijo_CodigoTipoAzuleijos[i].getCodigoAzuleijo_CodigoTipoAzuleijo().equals(codigo))
				return azuleijo_CodigoTipoAzuleijos[i];
		}
		// Reached for any code other than "1", "2" or "3", so callers must handle null.
		return null;
	}

	
	
	private String codigo = null;
	private String titulo = null;

	Azuleijo_CodigoTipoAzuleijo(String codigo, String titulo){
		this.codigo = codigo;
		this.titulo = titulo;
	}

	/**
	 * Returns the same string as getCodigoAzuleijo_CodigoTipoAzuleijo, the code given to the
	 * constructor.
	 */
	public String getCodigoIdentificadorLista() {
		return this.codigo;
	}
	
	public String getTituloLista() {return this.titulo;}

	public String getCodigoAzuleijo_CodigoTipoAzuleijo() {return codigo;}
	
	public void excluir(Object objetoDadosAtualizacao) {
		
	}


	public void atualizar(Object objetoDadosAtualizacao) {
		
	}



	public void carregarApresentacao(Object objeto) {
		
	}
	
	
}
