/*
 * Page-selection list entry that returns the code and title given to its constructor without
 * change.
 */
package formularios;

class Ops_CampoSelecionaPagina implements ListaIdentificada {
	String c = null;
	String t = null;

	public Ops_CampoSelecionaPagina( String codigo, String titulo){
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
