/*
 * Keeps a lookup from form class name to the group name the form declares; forms whose group is
 * null are skipped.
 */
package formularios;

import util.HashTableControlavel;

public class GerenciadorGrupoFormularios {
	
	private HashTableControlavel formulariosAgrupados = new HashTableControlavel();
	
	public String getNomeGrupo(String nomeForm){
		return (String) formulariosAgrupados.get(nomeForm);
	}
	
	public void setForm(FormularioAbstrato formularioAbstrato){
		String nomeGrupo = formularioAbstrato.getNomeGrupoFormularios();
		if(nomeGrupo!=null){
			formulariosAgrupados.put(formularioAbstrato.getClassName(),nomeGrupo);
		}
	}
}
