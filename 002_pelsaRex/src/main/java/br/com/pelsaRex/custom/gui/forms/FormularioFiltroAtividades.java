/*
 * Builds the side menu of the school section as six link-menu fields, each tied to a menu option
 * id under the "escola" section, and picks the page template from whichever entry reports itself
 * active. getHtml asks the is...Ativa helpers, which forward to the fields' isAtivo, and checks
 * experiences first, then contribute or proposal, then activities. The experiences entry also
 * counts as active while its patrimonial child is, so opening that child keeps the experiences
 * template. The fields and templates are created once per form instance and exposed through
 * getters.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoLinkMenuSAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioFiltroAtividades extends FormularioFiltroAcervo  {


	private CampoLinkMenuSAFC campoLinkMenuPropostas = new CampoLinkMenuSAFC(this,"Proposta") {

		@Override
		public String getIdOpcaoMenu() {
			return "proposta";
		}

		@Override
		public String getSecao() {
			return "escola";
		}
		
		

	};		


	private CampoLinkMenuSAFC campoLinkMenuAtividades = new CampoLinkMenuSAFC(this,"Atividades") {

		@Override
		public String getIdOpcaoMenu() {
			return "atvd";
		}

		@Override
		public String getSecao() {
			return "escola";
		}

	}; 

	/**
	 * Parent entry of the experiences group; its isAtivo reads
	 * campoLinkMenuExperienciasPatrimonial, a field declared further down that stays null until
	 * its own initializer runs, so isAtivo must not be called before construction finishes.
	 */
	private CampoLinkMenuSAFC campoLinkMenuExperiencias = new CampoLinkMenuSAFC(this,"Experiências") {

		@Override
		public String getIdOpcaoMenu() {
			return "exp";
		}

		@Override
		public String getSecao() {
			return "escola";
		}
		
		// Also active when the "patrimonial" sub-item is selected
		@Override
		public boolean isAtivo() {
			if(!super.isAtivo()&&!campoLinkMenuExperienciasPatrimonial.isAtivo()) {
				return false; 
			}else {
				return true;
			}
		}
		

	};		

	/**
	 * First child of the experiences group: it carries the same option id "exp" as its parent and
	 * also renders in child style.
	 */
	private CampoLinkMenuSAFC campoLinkMenuExperiencias1 = new CampoLinkMenuSAFC(this,"Experiências 1") {

		@Override
		public String getIdOpcaoMenu() {
			return "exp";
		}

		@Override
		public String getSecao() {
			return "escola";
		}
		
		@Override
		public boolean isEstiloFilho() {
			return true;
		}
		

	};		


	private CampoLinkMenuSAFC campoLinkMenuExperienciasPatrimonial = new CampoLinkMenuSAFC(this,"Experiências Patrimonial") {

		@Override
		public String getIdOpcaoMenu() {
			return "expPatri";
		}

		@Override
		public String getSecao() {
			return "escola";
		}
		
		@Override
		public boolean isEstiloFilho() {
			return true;
		}

	};	
	

	private CampoLinkMenuSAFC campoLinkMenuContribua = new CampoLinkMenuSAFC(this,"Contribua") {

		@Override
		public String getIdOpcaoMenu() {
			return "contri";
		}

		@Override
		public String getSecao() {
			return "escola";
		}

	}; 
	
	
	private HTML_SAFC html = new HTML_SAFC(this,"_c/escola/formFiltro.html");
	private HTML_SAFC htmlContribua = new HTML_SAFC(this,"_c/escola/formFiltroContribua.html");
	
	private HTML_SAFC htmlFiltroExperiencias = new HTML_SAFC(this,"_c/escola/formFiltroExperiencias.html");
	private HTML_SAFC htmlFiltroAtividades = new HTML_SAFC(this,"_c/escola/formFiltroAtividades.html");

	public FormularioFiltroAtividades(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	@Override
	public String getNomeGrupoFormularios() {
		return "submenu";
	}

	/**
	 * Order settles overlaps: with proposal and activities both active the contribute template
	 * wins, because that check comes before the activities one; with nothing active it falls back
	 * to the contribute template as well.
	 */
	@Override
	public HTML getHtml() {
		if(isExperienciaAtiva()) {
			return htmlFiltroExperiencias;
		}else if(isContribuaAtiva()||isPropostaAtiva()) {
			return htmlContribua; 
		}else if(isAtividadeAtiva()) {
			return htmlFiltroAtividades;
		}else {
			return 	htmlContribua ;
		}

	}



	@Override
	public boolean filtrarPorObjetoRelacionado() {
		return true;
	}



	/**
	 * @return the campoLinkMenuPropostas
	 */
	public CampoBotaoSubmitSAFC getCampoLinkMenuPropostas() {
		return campoLinkMenuPropostas;
	}


	/**
	 * @return the campoLinkMenuAtividades
	 */
	public CampoBotaoSubmitSAFC getCampoLinkMenuAtividades() {
		return campoLinkMenuAtividades;
	}

	/**
	 * @return the campoLinkMenuExperiencias
	 */
	public CampoBotaoSubmitSAFC getCampoLinkMenuExperiencias() {
		return campoLinkMenuExperiencias;
	}

	/**
	 * Each is...Ativa helper only forwards to its field's isAtivo, so getHtml and outside callers
	 * get the same answer.
	 */
	public boolean isPropostaAtiva() {
		return campoLinkMenuPropostas.isAtivo(); 
	}

	public boolean isAtividadeAtiva() {
		return campoLinkMenuAtividades.isAtivo(); 
	}

	public boolean isExperienciaAtiva() {
		return campoLinkMenuExperiencias.isAtivo(); 
	}
	
	public boolean isExperienciaNormal() {
		return campoLinkMenuExperiencias1.isAtivo(); 
	}
	
	public boolean isExperienciaPatrimonial() {
		return campoLinkMenuExperienciasPatrimonial.isAtivo(); 
	}

	public boolean isContribuaAtiva() {
		return campoLinkMenuContribua.isAtivo(); 
	}

	/**
	 * @return the campoLinkMenuContribua
	 */
	public CampoBotaoSubmitSAFC getCampoLinkMenuContribua() {
		return campoLinkMenuContribua;
	}

	/**
	 * @return the campoLinkMenuExperiencias1
	 */
	public CampoBotaoSubmitSAFC getCampoLinkMenuExperiencias1() {
		return campoLinkMenuExperiencias1;
	}

	/**
	 * @return the campoLinkMenuExperienciasPatrimonial
	 */
	public CampoBotaoSubmitSAFC getCampoLinkMenuExperienciasPatrimonial() {
		return campoLinkMenuExperienciasPatrimonial;
	}

	

}
