/*
 * Supplies, through its single shared instance, the source of a JavaScript function. The function
 * shows an input's current length in the element whose id is "len_" plus the input's id, wrapped
 * in an alert-class link when the length exceeds that element's maxlength. getNome returns this
 * class's name.
 */
package formularios;

class ScriptVerificaCompriCampo implements FuncaoJS {

	public static final ScriptVerificaCompriCampo instancia = new ScriptVerificaCompriCampo();

	public String getCodigo(){
		StringBuffer sb = new StringBuffer();
		
		sb.append("function ScriptVerificaCompriCampo(campo){\n");
		sb.append(" var lc = document.getElementById('len_'+campo.id);\n");
		sb.append(" if(campo.value.length>lc.maxlength){");
		sb.append(" lc.innerHTML = '<a class=\"alerta\">'+campo.value.length+'<a>';\n");
		sb.append("}else{");
		sb.append(" lc.innerHTML = campo.value.length;\n");
		sb.append("}");
		sb.append("");
		sb.append("}");
		
		return sb.toString();
	}
	
	public String getNome(){
		return this.getClass().getName();
	}

}
