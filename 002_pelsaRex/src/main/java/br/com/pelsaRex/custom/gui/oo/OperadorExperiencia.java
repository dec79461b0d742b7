/*
 * Presents experiences with no editing, in one of two views. In the list, each object is drawn
 * with the shared htmlLista block, and the search is limited to the published indicator. A link in
 * that list leads to the detail, where getObjetoPorLink looks up the object by its 'i' code and
 * the htmlExperiencia template draws it.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosLista;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosExperiencia;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IndicadorObjetoPublicado;
import br.com.pelsaRex.nucleo.Experiencia;

import formularios.CampoSelecionaObjeto;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

/**
 * Read-only operator for the published experiences of the school section: a list of links, and
 * the experience named by the "i" parameter in detail.
 */
public class OperadorExperiencia extends OperadorObjetosExperiencia {

	/**
	 * Detail template, named relative to the /safc/ base of HTML_SAFC.
	 */
	private HTML_SAFC htmlExperiencia = new HTML_SAFC(this, "_c/escola/experiencia.html");

	private HTML_Obj htmlLista = new HTML_Obj() {
		public String getHTML() {
			// The markers are filled from each object's getters, and the link's 'i' value is what
			// getObjetoPorLink later reads through getIdObjeto().
			return "<div class='fundoTable'><div style='float:left;margin:-2px;margin-right:5px;'><img src='img/ico/icoPesqEscola.png' align='absmiddle'></div><a href='?secao=escola&sm=exp&i=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='tituloLista' --></a></div>";
		}
	};

	public OperadorExperiencia(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	public boolean isOperadorConsulta() {
		return true;
	}

	public ObjetoItemLista getObjetoPorLink() {
		// In listing mode no single object is selected, so there is nothing to look up.
		if (isModoListagem())
			return null;
		return Experiencia.getExperiencia_INPorIdentficador(getDecodificadorSAFC().getIdObjeto());
	}

	public boolean isEdicaoBloqueada() {
		// Fields built on this operator with the SAFC field classes test this through isSoLeitura
		// and render their values as text.
		return true;
	}

	public HTML getHTMLDetalhe() {
		return htmlExperiencia;
	}

	// Only published experiences are listed
	public String getIndicadorObjetoPublicadoPesquisa() {
		return ObjetoGenerico_IndicadorObjetoPublicado.PUBLICADO.getCodigoIdentificadorLista();
	}

	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		return new CampoTabelaSelecionaObjetosLista(this) {
			// The same block is returned for every object; only the marker values change when it
			// is rendered.
			public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
				return htmlLista;
			}
		};
	}
}
