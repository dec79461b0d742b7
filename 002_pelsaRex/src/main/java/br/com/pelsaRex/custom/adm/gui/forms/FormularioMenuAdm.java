/*
 * Admin menu form in the "menu" group, enabled only while a user is logged in, with the title
 * "Administração". Each entry is a CampoBotaoMenu that names the form class it opens and a style
 * class for its item, such as "cor1" or "cor7". A field reporting itself blocked shows the current
 * user's email, or "Visitante" when there is none. Getters expose the entries and that field.
 * campoPaginaInicial and campoGlossario are typed as CampoBotaoMenu; the other entries are typed
 * as CampoBotaoSubmitSAFC.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoMenu;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioArquivoParaDownload;
import br.com.pelsaRex.gui.formularios.FormularioObjetoGenerico;
import br.com.pelsaRex.gui.formularios.FormularioTermoGlossario;
import br.com.pelsaRex.gui.formularios.FormularioTipoDocumento;
import br.com.pelsaRex.gui.formularios.FormularioUsuario;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioMenuAdm extends FormularioAbstratoSAFC {

	private HTML_SAFC html = new HTML_SAFC(this, "menu_adm.html");

	
	
	public FormularioMenuAdm(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	@Override
	public String getNomeGrupoFormularios() {
		return "menu";
	}
	
	@Override
	public HTML getHtml() {
		return html;
	}
	
	/* ***********************************************************************
	 * MENUS
	 */
	private CampoBotaoMenu campoPaginaInicial = new CampoBotaoMenu(this, "Página Inicial"){

		// No import brings in gui.formularios.FormularioPaginaAbertura, so this resolves to the
		// class of that name in this package. That differs from the class FormularioLogin opens
		// after a login.
		@Override
		public Class getClassFormularioVinculado() {
			return FormularioPaginaAbertura.class;
		}

		@Override
		public String getClasseItem() {
			return "cor1";
		}
		
	};

	private CampoBotaoMenu campoGlossario = new CampoBotaoMenu(this, "Glossário"){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioTermoGlossario.class;
		}

		@Override
		public String getClasseItem() {
			return "cor1";
		}
		
	};

	/* ***********************************************************************
	 * ITENS
	 */
	
	
	private CampoBotaoMenu campoModulo = new CampoBotaoMenu(this, "Temas"){

		// FormularioTema is not imported, so it resolves within this package. campoTema below
		// opens the same form.
		@Override
		public Class getClassFormularioVinculado() {
			return FormularioTema.class;
		}

		@Override
		public String getClasseItem() {
			return "cor1";
		}
		
	};

	/**
	 * Built as CampoBotaoMenu but declared as CampoBotaoSubmitSAFC, so this field and its getter
	 * expose only the submit-button type.
	 */
	private CampoBotaoSubmitSAFC campoAcervo  = new CampoBotaoMenu(this, "Acervo"){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioDocumentoAcervo.class;
		}

		@Override
		public String getClasseItem() {
			return "cor2";
		}
		
	};

	
	/**
	 * Opens the same form as campoModulo; only the label "Tema." and the style class "cor3"
	 * differ.
	 */
	private CampoBotaoSubmitSAFC campoTema  = new CampoBotaoMenu(this, "Tema."){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioTema.class;
		}

		@Override
		public String getClasseItem() {
			return "cor3";
		}
		
	};

	/**
	 * Opens FormularioEscola with style class "cor8", the only entry that uses it.
	 */
	private CampoBotaoSubmitSAFC campoNaEscola  = new CampoBotaoMenu(this, "Na escola"){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioEscola.class;
		}

		@Override
		public String getClasseItem() {
			return "cor8";
		}
		
	};

	private CampoBotaoSubmitSAFC campoPagina  = new CampoBotaoMenu(this, "Páginas"){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioPagina.class;
		}

		@Override
		public String getClasseItem() {
			return "cor1";
		}
		
	};
	
	private CampoBotaoSubmitSAFC campoArquivos  = new CampoBotaoMenu(this, "Arquivos"){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioArquivoParaDownload.class;
		}

		@Override
		public String getClasseItem() {
			return "cor1";
		}
		
	};

	/**
	 * Opens FormularioUsuario, the same form as campoUsuarios; only the label and the style class
	 * "cor5" differ.
	 */
	private CampoBotaoSubmitSAFC campoSobre  = new CampoBotaoMenu(this, "Sobre"){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioUsuario.class;
		}

		@Override
		public String getClasseItem() {
			return "cor5";
		}
		
	};
	
	/* * __________________________________________________________________________________________________
	 *ADM
	 */
	
	private CampoBotaoSubmitSAFC  campoRoteiros = new CampoBotaoMenu(this, "ROTEIROS"){

		// The entries from here through Administração all use style class "cor7".
		@Override
		public Class getClassFormularioVinculado() {
			return FormularioAdmRoteiros.class;
		}

		@Override
		public String getClasseItem() {
			return "cor7";
		}
		
	};
	
	/**
	 * The Tags entry opens the generic object form.
	 */
	private CampoBotaoSubmitSAFC  campoTags = new CampoBotaoMenu(this, "Tags"){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioObjetoGenerico.class;
		}

		@Override
		public String getClasseItem() {
			return "cor7";
		}
		
	};
	
	private CampoBotaoSubmitSAFC campoUsuarios  = new CampoBotaoMenu(this, "Usuários"){

		@Override
		public Class getClassFormularioVinculado() {
			return FormularioUsuario.class;
		}

		@Override
		public String getClasseItem() {
			return "cor7";
		}
		
	};
	/**
	 * The Administração entry opens the document-type form.
	 */
	private CampoBotaoSubmitSAFC campoAdministracao = new CampoBotaoMenu(this, "Administração"){
		@Override
		public Class getClassFormularioVinculado() {
			return FormularioTipoDocumento.class;
		}

		@Override
		public String getClasseItem() {
			return "cor7";
		}
		
	};

	
	/*
	 * FIM DE ADM
	 * ________________________________________________________________________
	 */
	
	
	
	private CampoFormularioSAFC campoNomeUsuario =  new CampoFormularioSAFC(this, false, 1){
		// Reads the user through getUsuario, whereas isHabilitado checks getUsuarioLogado. A null
		// from getUsuario shows "Visitante".
		@Override
		public String getValorString() {
			Usuario_IN usu = FormularioMenuAdm.this.getDecodificadorSAFC().getUsuario();
			
			if(usu == null) return "Visitante";
			
			return usu.getEmailUsuario();
		}
		
		// Reports itself as blocked, unlike the login form's fields, which report false.
		@Override
		public boolean isBloqueado() {
			return true;
		}
	};

	public CampoBotaoSubmitSAFC getCampoModulo() {
		return campoModulo;
	}

	public CampoBotaoSubmitSAFC getCampoAcervo() {
		return campoAcervo;
	}

	public CampoBotaoSubmitSAFC getCampoNaEscola() {
		return campoNaEscola;
	}

	public CampoBotaoSubmitSAFC getCampoSobre() {
		return campoSobre;
	}
	
	public CampoFormularioSAFC getCampoNomeUsuario() {
		return campoNomeUsuario;
	}
	
	@Override
	public String getTitulo() {
		return "Administração";
	}

	public CampoBotaoMenu getCampoPaginaInicial() {
		return campoPaginaInicial;
	}

	public CampoBotaoMenu getCampoGlossario() {
		return campoGlossario;
	}

	public CampoBotaoSubmitSAFC getCampoPagina() {
		return campoPagina;
	}

	public CampoBotaoSubmitSAFC getCampoRoteiros() {
		return campoRoteiros;
	}
	
	public CampoBotaoSubmitSAFC getCampoArquivos() {
		return campoArquivos;
	}
	
	public CampoBotaoSubmitSAFC getCampoTags() {
		return campoTags;
	}
	
	public CampoBotaoSubmitSAFC getCampoUsuarios() {
		return campoUsuarios;
	}
	
	public CampoBotaoSubmitSAFC getCampoAdministracao() {
		return campoAdministracao;
	}

	public CampoBotaoSubmitSAFC getCampoTema() {
		return campoTema;
	}
	
	@Override
	public boolean isHabilitado() {
		
		// Returns true exactly when getUsuarioLogado is non-null.
		if(getDecodificadorSAFC().getUsuarioLogado() != null) return true;
		
		return false;
	}

}
