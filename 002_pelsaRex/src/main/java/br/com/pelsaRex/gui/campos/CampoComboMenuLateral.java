package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

/**
 * Item do menu lateral que se expande: a ligação do título e, abaixo dela, uma ligação por opção
 * (nenhuma quando getOpcoes() é null).
 */
public abstract class CampoComboMenuLateral extends CampoFormularioSAFC {

	public CampoComboMenuLateral(OperadorObjetosAbstratoSAFC operador) {
		super(operador, null, 1);
	}

	public abstract String getTituloOpcao();

	public ObjetoItemLista[] getOpcoes() {
		return null;
	}

	public Tema_IN getTema() {
		return null;
	}

	/**
	 * Seção ('secao') das ligações.
	 */
	public String getSecaoObjeto() {
		return null;
	}

	public String getClasseCor() {
		return "";
	}

	/**
	 * A seção e, com tema, o tema: "?secao=tema&m=tema&tm=5".
	 */
	public String getLinkTitulo() {
		Tema_IN tema = getTema();
		return "?secao=" + getSecaoObjeto() + (tema == null ? "" : "&m=tema&tm=" + tema.getNumeroTema());
	}

	/**
	 * Ligação da opção: a do título com o identificador da opção em 'i'.
	 */
	public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
		// The link is computed once and captured, so every option shares the title's section and
		// theme.
		final String link = getLinkTitulo();
		return new HTML_Obj() {
			public String getHTML() {
				// For example "?secao=tema&m=tema&tm=5&i=" followed by the option's identifier.
				return "<div id='menuFilho'><a href='" + link
						+ "&i=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='tituloLista' --></a></div>";
			}
		};
	}

	public String getCodigo() {
		StringBuffer sb = new StringBuffer("<div class='menuLateral " + getClasseCor() + "'><a href='" + getLinkTitulo() + "'>"
				+ getTituloOpcao() + "</a>");
		ObjetoItemLista[] opcoes = getOpcoes();
		// A null options array renders only the title link.
		for (int i = 0; opcoes != null && i < opcoes.length; i++) {
			HTML_Obj html = getHTMLObjeto((ObjetoNegocio) opcoes[i]);
			// An override that returns null skips that option.
			if (html != null) {
				sb.append(html.renderizar(opcoes[i]));
			}
		}
		return sb.append("</div>").toString();
	}
}
