package br.com.pelsaRex.interfaces.nucleo;

/**
 * Códigos que controlam objetos do negócio.
 */
@SuppressWarnings("all")
public interface CodigosSAFC {
	
	/**
	 * Object states: 0 while the object is being edited, 1 once it is visible.
	 */
	public static final int OBJETO_EM_EDICAO = 0; public static final int OBJETO_VISIVEL = 1;
	}
