/*
 * Contract for a list that exposes an identifying code and a title.
 */
package formularios;

public interface ListaIdentificada {
	
	public String getCodigoIdentificadorLista();
	
	public String getTituloLista();
	
}
