/*
 * List item with an empty identifier code and the fixed title "Selecione...".
 */
package aplicacao;

import formularios.ListaIdentificada;

class ObjVazio implements ListaIdentificada {

	public String getCodigoIdentificadorLista() {
		return ""; //$NON-NLS-1$
	}

	public String getTituloLista() {
		return "Selecione..."; //$NON-NLS-1$
	}

}
