package formularios;

import util.HashTableControlavel;

public class GerenciadorGrupoFormularios {
	
	private HashTableControlavel formulariosAgrupados = new HashTableControlavel();
	
	/**
	 * Returns null for a form that has not been registered.
	 */
	public String getNomeGrupo(String nomeForm){
		return (String) formulariosAgrupados.get(nomeForm);
	}
	
	/**
	 * Forms without a group name are ignored.
	 */
	public void setForm(FormularioAbstrato formularioAbstrato){
		String nomeGrupo = formularioAbstrato.getNomeGrupoFormularios();
		if(nomeGrupo!=null){
			// The key is the group name itself, not the form name, so looking up by form name
			// finds it only when the two are equal.
			formulariosAgrupados.put(formularioAbstrato.getNomeGrupoFormularios(),nomeGrupo);
		}
	}
}
