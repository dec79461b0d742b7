/*
 * Command decoder for the command name EX. It starts with FormularioGerador as the active form and
 * renders one main area from the principal.html template, loaded as a resource under /html/. The
 * area resolves each element position to the form active for that position. Form and group lookups
 * are printed to standard output before delegating to the superclass.
 */
package aplicacao;

import formularios.Area;
import formularios.DecodificadorComandos;
import formularios.ElementoPaginaHTML;
import formularios.FormularioAbstrato;
import formularios.HTML;

public class DecodificadorGerador extends DecodificadorComandos {

	public DecodificadorGerador() {
		setFormularioAtivo(FormularioGerador.class);
	}

	/**
	 * Field initialisers run before the constructor body, so the template and the area both exist
	 * by the time setFormularioAtivo is called.
	 */
	private HTML htmlAreaPrincipal = new HTML() {
		@Override
		public String getNomeBaseArquivos() {
			return "/html/";
		}

		@Override
		public boolean isFonteResourceAsStream() {
			return true;
		}

		@Override
		public String getNomeArquivo() {
			return "principal.html";
		}
	};

	private Area areaPrincipal = new Area("principal") {

		@Override
		public HTML getHtml() {
			return htmlAreaPrincipal;
		}

		@Override
		public ElementoPaginaHTML getElemento(String posicao) {
			// The position is used as a group name: it is first resolved to that group's active
			// form name, and then to the form itself.
			return DecodificadorGerador.this.getFormulario(DecodificadorGerador.this.getFormularioAtivo(posicao));
		}

	};

	@Override
	public FormularioAbstrato getFormulario(String nomeFormulario) {
		System.out.println("Buscando form:" + nomeFormulario);
		return super.getFormulario(nomeFormulario);
	}

	@Override
	public String getFormularioAtivo(String nomeGrupo) {
		System.out.println("Buscando form do grupo:" + nomeGrupo);
		return super.getFormularioAtivo(nomeGrupo);
	}

	@Override
	public Area getAreaPrincipal() {
		return areaPrincipal;
	}

	@Override
	public String getNomeComando() {
		return "EX";
	}

	@Override
	public StringBuffer getHTMLDecodificador() {
		return null;
	}

	@Override
	public boolean isHabilitadoControleThread() {
		return false;
	}

}
