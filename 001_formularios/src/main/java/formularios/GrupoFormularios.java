/*
 * Keeps process-wide groups of form names, each keyed by the decoder's runtime class name, a colon
 * and the group name, so decoders of one class share groups. getGrupo creates a group on its first
 * request and then returns that same instance; addFormulario records names that
 * formularioPertenceGrupo later finds.
 */
package formularios;

import util.HashTableControlavel;

public class GrupoFormularios {
	
	private static HashTableControlavel grupos = new HashTableControlavel();
	
	private HashTableControlavel formulariosGrupo = new HashTableControlavel();
	
	public static GrupoFormularios getGrupo(DecodificadorComandos decodificadorComandos,String nomeGrupo) {
		GrupoFormularios grupoFormularios = (GrupoFormularios)grupos.get(decodificadorComandos.getClass().getName() + ":" +nomeGrupo);
		
		if (grupoFormularios == null) {
			grupoFormularios = new GrupoFormularios();
			grupos.put(decodificadorComandos.getClass().getName() + ":"
					+ nomeGrupo, grupoFormularios);
		}
		
		return grupoFormularios;
	}
	
	public void addFormulario(String nomeFormulario) {
		formulariosGrupo.put(nomeFormulario,nomeFormulario);
	}
	
	public boolean formularioPertenceGrupo(String nomeFormulario) {
		if (formulariosGrupo.get(nomeFormulario) != null) {
			return true;
		}
		
		return false;
	}
	
}
