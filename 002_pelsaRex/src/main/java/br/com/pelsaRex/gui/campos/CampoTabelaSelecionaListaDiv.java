/*
 * Draws each result as a div with the icon of its type floated left and a link built from the
 * section the subclass gives for that object.
 */
package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.ObjetoNegocio;

/**
 * Lista de resultados: cada objeto é um bloco com o ícone do seu tipo e a ligação
 * ?secao=getSecao(objeto)&i=identificador.
 */
public abstract class CampoTabelaSelecionaListaDiv extends CampoTabelaSelecionaObjetosLista {

	public CampoTabelaSelecionaListaDiv(OperadorObjetosAbstratoSAFC operador) {
		super(operador);
	}

	public abstract String getUrlImagemIconeObjeto(ObjetoNegocio objetoNegocio);

	public abstract String getSecao(ObjetoNegocio objetoNegocio);

	public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
		// Icon and section are computed once per object and captured as finals; identifier and
		// title stay as !id markers, rendered later with the same object.
		final String icone = getUrlImagemIconeObjeto(objetoNegocio);
		final String secao = getSecao(objetoNegocio);
		return new HTML_Obj() {
			public String getHTML() {
				return "<div class='fundoTable'><div style='float:left;margin:-2px;margin-right:5px;'><img src='" + icone
						+ "' align='absmiddle'></div><a href='?secao=" + secao
						+ "&i=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='tituloLista' --></a></div>";
			}
		};
	}
}
