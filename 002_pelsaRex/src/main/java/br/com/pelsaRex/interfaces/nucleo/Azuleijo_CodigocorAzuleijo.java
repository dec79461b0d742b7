/*
 * Lists the tile colours, each pairing a string code with a display title. getPorCodigo maps a
 * code back to its constant by scanning a static array.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

@SuppressWarnings("all")
public enum Azuleijo_CodigocorAzuleijo implements ObjetoNegocio{
	
	/**
	 * AZUL_CLARO is declared first but carries code "7", so codes do not follow declaration order
	 * and lookups must go by code, not ordinal.
	 */
	AZUL_CLARO("7","Azul Claro"),
	AZUL("1","Azul"),
	AMARELO("2","Amarelo"),
	ROSA("3","Rosa"),
	MARROM("4","Marrom"),
	VERDE("5","Verde"),
	LARANJA("6","Laranja"),
	CINZA("8","Cinza");
	
	
	/**
	 * Keeps declaration order, so a search for "7" matches on the first element.
	 */
	public static final Azuleijo_CodigocorAzuleijo[] azuleijo_CodigocorAzuleijos = new Azuleijo_CodigocorAzuleijo[]
			{AZUL_CLARO,AZUL,AMARELO,ROSA,MARROM,VERDE,LARANJA,CINZA};
	/**
	 Método para encontrar um elemento da ENUM Azuleijo_CodigocorAzuleijo através da chamada passando o código.
	 */
	public static Azuleijo_CodigocorAzuleijo getPorCodigo(String codigo) {
		// Linear scan using equals on the stored code: "8" returns CINZA only after checking all
		// eight entries, while an unknown or null code falls through.
		for (int i = 0; i < Azuleijo_CodigocorAzuleijo.azuleijo_CodigocorAzuleijos.length; i++) {
			if (azuleijo_CodigocorAzuleijos[i].getCodigoAzuleijo_CodigocorAzuleijo().equals(codigo))
				return azuleijo_CodigocorAzuleijos[i];
		}
		// Returned for any code outside "1" to "8".
		return null;
	}

	
	
	private String codigo = null;
	private String titulo = null;

	Azuleijo_CodigocorAzuleijo(String codigo, String titulo){
		this.codigo = codigo;
		this.titulo = titulo;
	}

	public String getCodigoIdentificadorLista() {
		return this.codigo;
	}
	
	public String getTituloLista() {return this.titulo;}

	public String getCodigoAzuleijo_CodigocorAzuleijo() {return codigo;}
	
	public void excluir(Object objetoDadosAtualizacao) {
		
	}


	public void atualizar(Object objetoDadosAtualizacao) {
		
	}



	public void carregarApresentacao(Object objeto) {
		
	}
	
	
}
