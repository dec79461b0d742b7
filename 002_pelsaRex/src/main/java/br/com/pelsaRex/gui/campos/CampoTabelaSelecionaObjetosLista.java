package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.ObjetoNegocio;

/**
 * Lista dos objetos do operador desenhada como uma sequência de blocos HTML_Obj, entre o título e
 * o rodapé. Com a tabela externa cada bloco fica numa linha com a sua caixa de seleção (e a linha
 * de título, se pedida); sem ela os blocos vêm soltos, como ligações.
 */
public abstract class CampoTabelaSelecionaObjetosLista extends CampoTabelaSelecionaObjetosSAFC {

	public CampoTabelaSelecionaObjetosLista(OperadorObjetosAbstratoSAFC operador) {
		super(operador);
	}

	public abstract HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio);

	public boolean usarTabelaExterna() {
		return false;
	}

	public boolean criarTituloTabelaExterna() {
		return false;
	}

	public HTML_Obj getHTMLTitulo() {
		return null;
	}

	public HTML_Obj getHTMLRodape() {
		return null;
	}

	public String getCodigo() {
		ObjetoNegocio[] objetos = getObjetosNegocio();
		boolean tabela = usarTabelaExterna();
		StringBuffer sb = new StringBuffer();
		// Title and footer render with the operator; each block renders with its own object.
		anexar(sb, getHTMLTitulo(), getOperadorObjetos());
		if (tabela) {
			sb.append(getTagTable()).append("\n");
			if (criarTituloTabelaExterna()) {
				// The title row spans both columns: the selection input and the block.
				sb.append("<tr><th colspan='2' " + getParmsTHTitulo() + ">" + getTextoTitulo() + "</th></tr>\n");
			}
		}
		// A null list still yields the title, footer and, with the outer table, an empty table.
		for (int i = 0; objetos != null && i < objetos.length; i++) {
			if (tabela) {
				// The row and its selection input are written even when the object's block is
				// null.
				sb.append("<tr><td width='20px'>").append(getCodigoSelecao(objetos[i])).append("</td><td>");
			}
			anexar(sb, getHTMLObjeto(objetos[i]), objetos[i]);
			if (tabela) {
				sb.append("</td></tr>\n");
			}
		}
		if (tabela) {
			sb.append("</table>\n");
		}
		anexar(sb, getHTMLRodape(), getOperadorObjetos());
		return sb.toString();
	}

	private static void anexar(StringBuffer sb, HTML_Obj html, Object objeto) {
		if (html != null) {
			sb.append(html.renderizar(objeto));
		}
	}

	// caixa que seleciona o objeto; com exibição automática a escolha já envia o formulário
	private String getCodigoSelecao(ObjetoNegocio objeto) {
		String id = objeto.getCodigoIdentificadorLista();
		// Marked only when the identifier equals the field's single string value; a null
		// identifier is never marked.
		String selecionado = id != null && id.equals(getValorString()) ? " checked" : "";
		String envio = getOperadorObjetos().isAutoExibicao() ? " onclick='this.form.submit()'" : "";
		// Every input shares the field name: checkbox for TIPO_CHECKBOX, radio otherwise.
		return "<input type='" + (getType() == TIPO_CHECKBOX ? "checkbox" : "radio") + "' name='" + getNome() + "' value='" + id + "'"
				+ selecionado + envio + " " + getParms() + ">";
	}
}
