package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;

/**
 * Ligação do menu lateral para ?secao=getSecao()&sm=getIdOpcaoMenu(); ativa quando o parâmetro
 * 'sm' da página é o da opção (uma opção vazia, quando a página não tem 'sm').
 */
public abstract class CampoLinkMenuSAFC extends CampoBotaoSubmitSAFC {

	public CampoLinkMenuSAFC(FormularioAbstratoSAFC formulario, String etiqueta) {
		super(formulario, etiqueta);
	}

	public abstract String getIdOpcaoMenu();

	public abstract String getSecao();

	/**
	 * Item filho, recuado sob o item anterior.
	 */
	public boolean isEstiloFilho() {
		return false;
	}

	public String getClasseCor() {
		return "";
	}

	public boolean isAtivo() {
		String sm = getDecodificadorSAFC().getParameter("sm");
		// getIdOpcaoMenu must not return null, or this throws.
		return getIdOpcaoMenu().equalsIgnoreCase(sm == null ? "" : sm);
	}

	public String getCodigo() {
		// For example, section 'escola', id 'atvd', a child item, active: <a
		// href='?secao=escola&sm=atvd' class=' filho ativo'>label</a>.
		return "<a href='?secao=" + getSecao() + "&sm=" + getIdOpcaoMenu() + "' class='" + getClasseCor()
				+ (isEstiloFilho() ? " filho" : "") + (isAtivo() ? " ativo" : "") + "'>" + getEtiqueta() + "</a>";
	}
}
