/*
 * Builds the menu form from the "menu2.html" template under the form group "menu". Each menu entry
 * is an anonymous CampoBotaoMenu that names the form it links to, a section name and a class
 * string from "cor1" to "cor8". Three read-only fields show the logged user, the current title and
 * the title bar color. The color field calls getCorBarraTitulo, which picks the class of the first
 * menu button that reports itself active, so the bar color follows the chosen entry.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.adm.gui.forms.FormularioDocumentoAcervo;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoMenu;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAtividade;
import br.com.pelsaRex.gui.formularios.FormularioPagina;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;

import formularios.CampoDeFormulario;
import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioMenu
		extends FormularioAbstratoSAFC
{
	public FormularioMenu( DecodificadorComandos decodificadorComandos )
	{
		super( decodificadorComandos );
	}

	public String getNomeGrupoFormularios()
	{
		return "menu";
	}

	/**
	 * The template is bound to this form and returned unchanged by getHtml.
	 */
	private HTML_SAFC html =
			new HTML_SAFC( this, "menu2.html" );

	public HTML getHtml()
	{
		return html;
	}

	public String getTitulo()
	{
		return "Menu";
	}

	/**
	 * Fallback class returned when there is no active section or no button claims to be active.
	 * Only setCorBarraTitulo_ changes it.
	 */
	private String corBarraTitulo = "cor1";

	/**
	 * The color is resolved on every call. Only when the decoder reports an active section does
	 * the method scan getCampos() in order, and the first CampoBotaoMenu whose isItemMenuAtivo()
	 * is true supplies the result. For example, if ACERVO is that button, the result is "cor2".
	 * The fields are matched with instanceof and not by declared type, so buttons declared as
	 * CampoBotaoSubmitSAFC are found too. If there is no section or no active button,
	 * corBarraTitulo is returned.
	 */
	public String getCorBarraTitulo()
	{
		String nmSecaoAtiva = getDecodificadorSAFC().getSecaoAtiva();
		if ( nmSecaoAtiva != null )
		{
			CampoDeFormulario[] campos = getCampos();
			for ( int i = 0; i < campos.length; i++ )
			{
				if ( campos[ i ] instanceof CampoBotaoMenu )
				{
					CampoBotaoMenu campoBotaoMenu = (CampoBotaoMenu) campos[ i ];
					if ( campoBotaoMenu.isItemMenuAtivo() )
						return campoBotaoMenu.getClasseItem();
				}
			}
		}
		return corBarraTitulo;
	}

	public void setCorBarraTitulo_( String corBarraTitulo )
	{
		this.corBarraTitulo = corBarraTitulo;
	}

	/**
	 * This entry is declared as CampoBotaoMenu, while the others are declared as
	 * CampoBotaoSubmitSAFC. Its getter still returns it as CampoBotaoSubmitSAFC, so CampoBotaoMenu
	 * must be assignable to that type.
	 */
	private CampoBotaoMenu campoModulo = new CampoBotaoMenu( this, "TEMAS" )
	{
		public Class getClassFormularioVinculado()
		{
			return FormularioTema.class;
		}

		public String getNomeSecao()
		{
			return "tema";
		}

		public String getClasseItem()
		{
			return "cor1";
		}
	};

	private CampoBotaoSubmitSAFC campoAcervo = new CampoBotaoMenu( this, "ACERVO" )
	{
		public Class getClassFormularioVinculado()
		{
			return FormularioAcervo.class;
		}

		public String getNomeSecao()
		{
			return "acervo";
		}

		public String getClasseItem()
		{
			return "cor2";
		}
	};

	private CampoBotaoSubmitSAFC campoEspaco = new CampoBotaoMenu( this, "ESPAÇO" )
	{
		public Class getClassFormularioVinculado()
		{
			return FormularioMapa.class;
		}

		public String getClasseItem()
		{
			return "cor3";
		}

		public String getNomeSecao()
		{
			return "espaco";
		}
	};

	/**
	 * Unlike the other buttons, TEMPO does not override getNomeSecao, so its section name is
	 * whatever CampoBotaoMenu itself provides.
	 */
	private CampoBotaoSubmitSAFC campoTempo =
			new CampoBotaoMenu( this, "TEMPO" )
			{
				public Class getClassFormularioVinculado()
				{
					return FormularioDocumentoAcervo.class;
				}

				public String getClasseItem()
				{
					return "cor4";
				}
			};

	private CampoBotaoSubmitSAFC campoNaEscola =
			new CampoBotaoMenu( this, "NA ESCOLA" )
			{
				public Class getClassFormularioVinculado()
				{
					return FormularioAtividade.class;
				}

				public String getClasseItem()
				{
					return "cor5";
				}

				public String getNomeSecao()
				{
					return "escola";
				}
			};

	private CampoBotaoSubmitSAFC campoRoteiros =
			new CampoBotaoMenu( this, "ROTEIROS" )
			{
				public Class getClassFormularioVinculado()
				{
					return br.com.pelsaRex.gui.formularios.FormularioRoteiro.class;
				}

				public String getClasseItem()
				{
					return "cor7";
				}

				public String getNomeSecao()
				{
					return "roteiro";
				}
			};

	private CampoBotaoSubmitSAFC campoSobre =
			new CampoBotaoMenu( this, "SOBRE" )
			{
				public Class getClassFormularioVinculado()
				{
					return FormularioPagina.class;
				}

				public String getClasseItem()
				{
					return "cor6";
				}

				public String getNomeSecao()
				{
					return "sobre";
				}
			};

	/**
	 * The label is raw image markup instead of text. getStyleDiv and getParmsHTML narrow the div
	 * and the button to 40px so the icon fits.
	 */
	private CampoBotaoSubmitSAFC campoLupa =
			new CampoBotaoMenu( this, "<img src=\"/SAFC2/img/ico/busca.png\" border=\"0\">" )
			{
				public Class getClassFormularioVinculado()
				{
					return FormularioBusca.class;
				}

				public String getClasseItem()
				{
					return "cor8";
				}


				public String getStyleDiv()
				{
					return "margin-top:7px;width:40px;";
				}

				public String getParmsHTML()
				{
					return " style=\"width:40px;\" ";
				}

				public String getNomeSecao()
				{
					return "busca";
				}
			};

	/**
	 * Blocked, display-only field. It shows the logged user's e-mail, or "Visitante" when the
	 * decoder has no user.
	 */
	private CampoFormularioSAFC campoNomeUsuario =
			new CampoFormularioSAFC( this, false, 1 )
			{
				public String getValorString()
				{
					Usuario_IN usu = FormularioMenu.this.getDecodificadorSAFC().getUsuario();
					if ( usu == null )
						return "Visitante";
					return usu.getEmailUsuario();
				}

				public boolean isBloqueado()
				{
					return true;
				}
			};

	private CampoFormularioSAFC campoTitulo = new CampoFormularioSAFC( this, false, 1 )
	{
		// Prefers the active theme's name and otherwise uses the title of the form that is active
		// for the current URL. A NullPointerException anywhere in this chain, such as no active
		// form, turns into "...".
		public String getValorString()
		{
			try
			{
				Tema_IN t = FormularioMenu.this.getDecodificadorSAFC().getTemaAtivo();
				if ( t != null )
					return t.getNomeTema();
				else
					return FormularioMenu.this.getDecodificadorSAFC().getFormularioAtivoPorUrl().getTitulo();
			} catch ( NullPointerException e )
			{
				return "...";
			}
		}

		public boolean isBloqueado()
		{
			return true;
		}
	};

	public CampoFormularioSAFC getCampoTitulo()
	{
		return campoTitulo;
	}

	/**
	 * Exposes getCorBarraTitulo as a blocked field value, so the template can read the resolved
	 * class.
	 */
	private CampoFormularioSAFC campoCorTitulo = new CampoFormularioSAFC( this, false, 1 )
	{
		public String getValorString()
		{
			return getCorBarraTitulo();
		}

		public boolean isBloqueado()
		{
			return true;
		}
	};

	public CampoFormularioSAFC getCampoCorTitulo()
	{
		return campoCorTitulo;
	}


	public CampoBotaoSubmitSAFC getCampoModulo()
	{
		return campoModulo;
	}

	public CampoBotaoSubmitSAFC getCampoAcervo()
	{
		return campoAcervo;
	}

	public CampoBotaoSubmitSAFC getCampoEspaco()
	{
		return campoEspaco;
	}

	public CampoBotaoSubmitSAFC getCampoTempo()
	{
		return campoTempo;
	}

	public CampoBotaoSubmitSAFC getCampoNaEscola()
	{
		return campoNaEscola;
	}

	public CampoBotaoSubmitSAFC getCampoRoteiros()
	{
		return campoRoteiros;
	}

	public CampoBotaoSubmitSAFC getCampoSobre()
	{
		return campoSobre;
	}

	public CampoFormularioSAFC getCampoNomeUsuario()
	{
		return campoNomeUsuario;
	}

	public CampoBotaoSubmitSAFC getCampoLupa()
	{
		return campoLupa;
	}
}
