/*
 * A yes/no administrator flag whose constants hold integer codes 1 and 2. Lookups and list display
 * use the code as a string, while getCodigoUsuario_IndicadoUsuarioAdministrador returns the raw
 * int.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum Usuario_IndicadoUsuarioAdministrador
implements ObjetoNegocio {
	
	SIM (1, "Sim"),
	NAO (2, "Não");
	
	public static final Usuario_IndicadoUsuarioAdministrador []usuario_IndicadoUsuarioAdministradors =
			new Usuario_IndicadoUsuarioAdministrador[]{
		SIM,
		NAO
	};

	/**
	 * Compares the argument with each code's decimal string, so "1" gives SIM, while "01" or " 1"
	 * gives null because the match is exact.
	 */
	public static Usuario_IndicadoUsuarioAdministrador getPorCodigo(String codigo) {
		
		for(int n=0;n<usuario_IndicadoUsuarioAdministradors.length;n++) {
			
			if (usuario_IndicadoUsuarioAdministradors[n].getCodigoIdentificadorLista().equals(codigo)) {
				
				return usuario_IndicadoUsuarioAdministradors[n];
				
			}
			
		}
		
		return null;
		
	}
	
	private int codigo = -1;
	private String titulo = null;
	
	private Usuario_IndicadoUsuarioAdministrador(int codigo, String titulo) {
		
		this.codigo = codigo;
		this.titulo = titulo;
		
	}

	/**
	 * Converts the int code to a string, so NAO yields "2".
	 */
	@Override
	public String getCodigoIdentificadorLista() {

		return String.valueOf(this.codigo);
		
	}

	@Override
	public String getTituloLista() {

		return this.titulo;
		
	}

	public int getCodigoUsuario_IndicadoUsuarioAdministrador() {
		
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
