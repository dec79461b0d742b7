/*
 * List entry whose code and title are fixed at construction and returned unchanged.
 */
package formularios;

class Opcoes implements ListaIdentificada{
	String c = null;
	String t = null;

	public Opcoes( String codigo, String titulo){
		this.c = codigo;
		this.t= titulo;
	}

	public String getCodigoIdentificadorLista() {
			return c; 
	}

	public java.lang.String getTituloLista() {
			return t;
	}
}
