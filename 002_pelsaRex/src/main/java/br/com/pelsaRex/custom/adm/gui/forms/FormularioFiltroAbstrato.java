/*
 * Base for filter forms in the "submenu" group. It supplies a "Buscar" button that, when executed,
 * resets whichever form is active in the "conteudo" area, if there is one.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;

import formularios.DecodificadorComandos;

public abstract class FormularioFiltroAbstrato extends FormularioAbstratoSAFC {
	
	public FormularioFiltroAbstrato(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);

	}

	private CampoBotaoSubmitSAFC  botaoBusca = new CampoBotaoSubmitSAFC(this, "Buscar") {

		@Override
		public boolean exec() {
			// The lookup goes through the outer instance's decoder, so every subclass shares this
			// same reset behaviour.
			FormularioAbstratoSAFC form = FormularioFiltroAbstrato.this.getDecodificadorSAFC().getFormularioAtivoPorArea("conteudo");
			
			if(form != null) form.reset();
			
			return false;
		}
		
	};
	
	@Override
	public String getNomeGrupoFormularios() {
		return "submenu";
	}

	public CampoBotaoSubmitSAFC getBotaoBusca() {
		return botaoBusca;
	}

	
}
