package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

/**
 * Tags do objeto genérico, cada uma com a ligação que busca o acervo por ela.
 */
public abstract class CampoListaTagsRelacionados extends CampoListaObjetosRelacionados {

	public CampoListaTagsRelacionados(OperadorObjetosAbstratoSAFC operador) {
		// The link searches by the identifier, while the link text shows the textotag value.
		super(operador, "Tags",
				"<a href='?secao=acervo&tags=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='textotag' --></a> ");
	}

	public abstract ObjetoGenerico_IN getObjetoGenerico();

	public Object[] getObjetosLista() {
		ObjetoGenerico_IN objeto = getObjetoGenerico();
		if (objeto == null) {
			// With no object the list is null, which the parent renders as nothing.
			return null;
		}
		return objeto.getTags_NxN_ObjetosMarcadossRelacionados();
	}
}
