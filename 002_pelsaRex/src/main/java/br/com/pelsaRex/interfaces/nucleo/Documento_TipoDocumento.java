/*
 * Lists document types, each with an integer code, a title and a relative icon path. Unlike the
 * string lookups of the other code lists, getPorCodigo here takes an int and compares with ==.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum Documento_TipoDocumento implements ObjetoNegocio{
	
	/**
	 * The third argument is a relative image path, kept as given and returned by getUrlIcone.
	 */
	BIOGRAFIA(1,"Biografia","img/ico/icone-biografia.png"),
	ENTREVISTA(2,"Entrevista","img/ico/icone-entrevista_0.png"),
	EVENTO(3,"Evento","img/ico/icone-evento.png"),
	IMPRESSO(4,"Impresso","img/ico/icone-impresso.png"),
	IMAGEM(5,"Imagem","img/ico/icone-imagem.png"),
	LUGAR(6,"Lugar","img/ico/icone-lugar.png"),
	MANUSCRITO(7,"Manuscrito","img/ico/icone-manuscrito.png"),
	MAPA(8,"Mapa","img/ico/icone-mapa.png"),
	OBJETO(9,"Objeto","img/ico/icone-objeto.png"),
	VIDEO(10,"Video","img/ico/icone-video.png");
	
	/**
	 * Holds all ten constants in declaration order, which matches codes 1 to 10.
	 */
	public static final Documento_TipoDocumento[] documento_TipoDocumentos =
		new Documento_TipoDocumento[]{BIOGRAFIA,ENTREVISTA,EVENTO,IMPRESSO,IMAGEM,LUGAR,MANUSCRITO,MAPA,OBJETO,VIDEO};
	
	/**
	 * The loop has no braces, so the if and its return form its whole body: 10 returns VIDEO after
	 * scanning the full array, while 0 or 11 reach the final return and give null.
	 */
	public static Documento_TipoDocumento getPorCodigo(int codigo) {
		for (int i = 0; i < Documento_TipoDocumento.documento_TipoDocumentos.length; i++)
			if (Documento_TipoDocumento.documento_TipoDocumentos[i].getCodigoDocumento_TipoDocumento()==codigo)
				return Documento_TipoDocumento.documento_TipoDocumentos[i];
		return null;
	}// end (getPorCodigo

	
	
	private int codigo = -1;
	private String titulo = null;
	private String urlIcone = null;

	Documento_TipoDocumento(int codigo, String titulo, String urlIcone){
		this.codigo = codigo;
		this.titulo = titulo;
		this.urlIcone = urlIcone;
	}

	/**
	 * Exposes the int code as text, for example ENTREVISTA gives "2", for components that key list
	 * entries by string.
	 */
	public String getCodigoIdentificadorLista() {
		return String.valueOf(this.codigo);
	}
	
	public String getTituloLista() {return this.titulo;}

	public int getCodigoDocumento_TipoDocumento() {return codigo;}
	
	public String getUrlIcone() {return this.urlIcone;}
	
	public void excluir(Object objetoDadosAtualizacao) {
		
	}

	public void atualizar(Object objetoDadosAtualizacao) {
		
	}


	public void carregarApresentacao(Object objeto) {
		
	}
	
	
}
