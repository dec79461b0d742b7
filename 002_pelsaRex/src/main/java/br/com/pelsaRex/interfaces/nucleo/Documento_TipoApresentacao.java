/*
 * Lists the presentation modes of a document, each with an integer code and a title. The code is
 * exposed both as an int and as text for list use.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum Documento_TipoApresentacao implements ObjetoNegocio{
	
	PADRAO_SEM_MAPA(1,"Padrão sem mapa"),
	PADRAO_COM_MAPA(2,"Padrão com mapa"),
	PRIORIDADE_PARA_IMAGEM(3,"Prioridade para imagem");
	
	
	public static final Documento_TipoApresentacao[] documento_TipoApresentacaos =
		new Documento_TipoApresentacao[]{ PADRAO_SEM_MAPA,PADRAO_COM_MAPA,PRIORIDADE_PARA_IMAGEM	};
	/**
	 Método para encontrar um elemento da ENUM Documento_TipoApresentacao através da chamada passando o código.
	 */
	public static Documento_TipoApresentacao getPorCodigo(String codigo) {
		// Compares the argument with the code converted by String.valueOf, so "2" finds
		// PADRAO_COM_MAPA while " 2" or "02" find nothing and give null.
		for (int i = 0; i < Documento_TipoApresentacao.documento_TipoApresentacaos.length; i++) {
			if (documento_TipoApresentacaos[i].getCodigoIdentificadorLista().equals(codigo))
				return documento_TipoApresentacaos[i];
		}
		return null;
	}

	
	
	/**
	 * The initial -1 is overwritten by each constant's constructor, so every constant holds 1, 2
	 * or 3.
	 */
	private int codigo = -1;
	private String titulo = null;

	Documento_TipoApresentacao(int codigo, String titulo){
		this.codigo = codigo;
		this.titulo = titulo;
	}

	/**
	 * Converts the int on each call; getPorCodigo relies on this textual form.
	 */
	public String getCodigoIdentificadorLista() {
		return String.valueOf(this.codigo);
	}
	
	public String getTituloLista() {return this.titulo;}

	public int getCodigoDocumento_TipoApresentacao() {return codigo;}
	
	public void excluir(Object objetoDadosAtualizacao) {
		
	}

	public void atualizar(Object objetoDadosAtualizacao) {
		
	}


	public void carregarApresentacao(Object objeto) {
		
	}
	
	
}
