/*
 * Login form that is enabled only while no user is logged in. Its Ok button requires a non-empty
 * email and password, then queries the core for users matching both. On a match it logs in the
 * first result and switches the active form to the opening page. The email and password fields,
 * and the button, report themselves as not blocked, and the button always reports that it should
 * execute.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioLogin extends FormularioAbstratoSAFC {

	private HTML_SAFC html = new HTML_SAFC(this, "usuario/login.html");

	public CampoFormularioSAFC getCampoEmailUsuario() {
		return campoEmailUsuario;
	}

	public CampoFormularioSAFC getCampoTextoSenhaUsuario() {
		return campoTextoSenhaUsuario;
	}

	public CampoBotaoSubmitSAFC getCampoBotaoLogin() {
		return campoBotaoLogin;
	}

	private CampoFormularioSAFC campoEmailUsuario = new CampoFormularioSAFC(this, false, 1){
		@Override
		public boolean isBloqueado() {
			return false;
		}
	};
	
	private CampoFormularioSAFC campoTextoSenhaUsuario = new CampoFormularioSAFC(this, false, 7){
		@Override
		public boolean isBloqueado() {
			return false;
		}
	};
		
	private CampoBotaoSubmitSAFC campoBotaoLogin = new CampoBotaoSubmitSAFC(this, "Ok"){

		@Override
		public boolean exec() {
			
			// A null or empty email or password falls through to return false with nothing set, so
			// no login is attempted.
			if(campoEmailUsuario.getValorString() == null || campoEmailUsuario.getValorString().length() == 0){
				
				
			}else
			if(campoTextoSenhaUsuario.getValorString() == null || campoTextoSenhaUsuario.getValorString().length() == 0){
				
				
			}else{
				// The query object reads the field values at the moment the core calls its
				// getters, not when the object is created.
				Usuario_IN[] usuarios = FormularioLogin.this.getNucleoSAFC().getUsuarios(
						new PesqUsuario() {
							@Override
							public String getTextoSenhaUsuarioPesquisa() {
								return campoTextoSenhaUsuario.getValorString();
							}
							
							@Override
							public String getEmailUsuarioPesquisa() {
								return campoEmailUsuario.getValorString();
							}
						});
				
				// A null or empty result leaves the login state untouched. With several matches,
				// only the first one is used.
				if(usuarios != null && usuarios.length > 0){
					FormularioLogin.this.getDecodificadorSAFC().setUsuarioLogado(usuarios[0]);

					// The fully qualified name selects the class in gui.formularios, not the
					// same-named FormularioPaginaAbertura in this package.
					FormularioLogin.this.getDecodificadorComandos().setFormularioAtivo(br.com.pelsaRex.gui.formularios.FormularioPaginaAbertura.class);
				}
				
			}
			
			return false;
		}

		@Override
		public boolean isBloqueado() {
			return false;
		}

		@Override
		public boolean isExecutar() {
			return true;
		}
		
	};
	
	public FormularioLogin(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	@Override
	public HTML getHtml() {
		return html;
	}

	@Override
	public boolean isHabilitado() {
		
		// This is the inverse of the condition FormularioMenuAdm uses for its own isHabilitado.
		if(getDecodificadorSAFC().getUsuarioLogado() == null){
			
			return true;
		}
		
		return false;
	}
}
