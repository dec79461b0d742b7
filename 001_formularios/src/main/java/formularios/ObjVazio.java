/*
 * Placeholder list entry with an empty code and the prompt title "Selecione...".
 */
package formularios;

class ObjVazio implements ListaIdentificada {

    public String getCodigoIdentificadorLista() {

        return "";
    }

    public java.lang.String getTituloLista() {
        return "Selecione...";
    }

}
