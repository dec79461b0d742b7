/*
 * Eager singleton of GerenciadorCamadas: the private constructor makes getInstancia the only way
 * to reach the single instance.
 */
package albevio;

public class GerenciadorCamadasTHTML extends GerenciadorCamadas {
	
	private static GerenciadorCamadasTHTML instancia = new GerenciadorCamadasTHTML();
	public static GerenciadorCamadasTHTML getInstancia(){
		return instancia;
	}
	private GerenciadorCamadasTHTML(){
		
	}
}
