/*
 * Base for user search objects: every SPOUsuario getter shown here returns null, so a subclass
 * gets null for any of them it does not override.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.interfaces.gui.SPOUsuario;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;

abstract class PesqUsuario implements SPOUsuario{

	public UsuarioSAFC getUsuarioSAFC() {
		return null;
	}
	public String getNumeroUsuarioPesquisa() {
		return null;
	}
	public String getNomeUsuarioPesquisa() {
		return null;
	}
	public String getIndicadoUsuarioAdministradorPesquisa() {
		return null;
	}
	
	
}
