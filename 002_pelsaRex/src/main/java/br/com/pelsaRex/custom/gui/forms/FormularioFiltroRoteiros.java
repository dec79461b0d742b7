/*
 * Renders the side menu of the routes section from a fixed inline template with three
 * placeholders: a presentation link, an expandable list of routes and a scheduling link. The
 * routes list is a combo field driven by operadorPaginaRoteiro. It fills itself from the Roteiro
 * records only when the request points at the routes submenu or at a specific route.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.adm.gui.forms.FormularioFiltroAbstrato;
import br.com.pelsaRex.custom.gui.oo.OperadorPaginaRoteiro;
import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoComboMenuLateral;
import br.com.pelsaRex.gui.campos.CampoLinkMenuSAFC;
import br.com.pelsaRex.interfaces.gui.SPORoteiro;
import br.com.pelsaRex.nucleo.Roteiro;

import formularios.DecodificadorComandos;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class FormularioFiltroRoteiros extends FormularioFiltroAbstrato {

	
	/**
	 * Must stay declared above campoLinkMenuRoteiros: field initializers run in textual order, and
	 * that field receives this operator in its constructor.
	 */
	private OperadorPaginaRoteiro operadorPaginaRoteiro = new OperadorPaginaRoteiro(this);

	private HTML_SAFC html = new HTML_SAFC() {

		public StringBuffer getFonteHTML() {
			return new StringBuffer("<!-- !id='campoLinkMenuApresentacao' --><br><br><!-- !id='campoLinkMenuRoteiros' --><br><!-- !id='campoLinkMenuAgendamento' -->"); 
		}
	};
	private CampoLinkMenuSAFC campoLinkMenuApresentacao = new CampoLinkMenuSAFC(this,"Apresentação") {

		@Override
		public String getIdOpcaoMenu() {
			return "";
		}

		@Override
		public String getSecao() {
			return "roteiro";
		}
		
		@Override
		public String getClasseCor() {
			return "cinzaL textoMed";
		}
		
	}; 
	
	private CampoComboMenuLateral campoLinkMenuRoteiros = new CampoComboMenuLateral(operadorPaginaRoteiro) {

		// One template object shared by every route option; each option fills its list id and
		// title into a link that selects the routes submenu with that route.
		HTML_Obj htmlSimples = new HTML_Obj() {
			
			@Override
			public String getHTML() {
				return "<div id='menuFilho'><a href='?&secao=roteiro&sm=roteiro&i=<!-- !id='CodigoIdentificadorLista' -->' >"
						+ "<!-- !id='tituloLista' --></a></div>"; 
			}
		}; 
		
		@Override
		public String getLinkTitulo() {
			return "?secao=roteiro&sm=roteiro";
		}


		@Override
		public String getTituloOpcao() {
			return "Roteiros"; 
		}


		// Lists the routes only when the routes submenu or a specific route is selected
		@Override
		public ObjetoItemLista[] getOpcoes() {
			// A missing sm gives a null parameter, which equalsIgnoreCase treats as unequal
			// without throwing. Example: sm absent with i=3 still lists the routes; sm=Roteiro
			// lists them too, since case is ignored; with neither present the method returns null.
			if(!"roteiro".equalsIgnoreCase(FormularioFiltroRoteiros.this.getDecodificadorSAFC().getParameter("sm")) && FormularioFiltroRoteiros.this.getDecodificadorSAFC().getParameter("i") ==null){
				return null; 
			}
			return Roteiro.getRoteiro_IN((SPORoteiro)null);
		}

		@Override
		public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
			return htmlSimples; 
		}
		
		@Override
		public String getClasseCor() {
			return "cinzaL textoMed";
		}
		
		
	}; 

	private CampoLinkMenuSAFC campoLinkMenuAgendamento = new CampoLinkMenuSAFC(this,"Agendamento") {

		@Override
		public String getIdOpcaoMenu() {
			return "agendamento";
		}

		@Override
		public String getSecao() {
			return "roteiro";
		}
		
		@Override
		public String getClasseCor() {
			return "cinzaL textoMed";
		}
		
	}; 

	public FormularioFiltroRoteiros(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
		
	}

	/**
	 * @return the campoLinkMenuApresentacao
	 */
	public CampoLinkMenuSAFC getCampoLinkMenuApresentacao() {
		return campoLinkMenuApresentacao;
	}

	/**
	 * @return the campoLinkMenuRoteiros
	 */
	public CampoComboMenuLateral getCampoLinkMenuRoteiros() {
		return campoLinkMenuRoteiros;
	}

	public HTML getHtml() {
		return html;
	}

	public CampoLinkMenuSAFC getCampoLinkMenuAgendamento() {
		return campoLinkMenuAgendamento;
	}

}
