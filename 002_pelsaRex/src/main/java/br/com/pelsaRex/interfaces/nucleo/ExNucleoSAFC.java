package br.com.pelsaRex.interfaces.nucleo;

/** 
 * Extensão de NucleoSAFC com consultas de documentos e usuários.
 */
@SuppressWarnings("all")
public interface ExNucleoSAFC extends NucleoSAFC {
	
	/**
	 * Both lookups take their key as a string code.
	 */
	public Documento_IN getDocumento(String codigoDocumento);
	
	public Usuario_IN getUsuario(String codigoUsuario);
	
}
