package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

/**
 * Documentos relacionados ao objeto em edição, cada um com a ligação para a sua página no acervo.
 */
public abstract class CampoListaDocumentosRelacionados extends CampoListaObjetosRelacionados {

	public CampoListaDocumentosRelacionados(OperadorObjetosAbstratoSAFC operador) {
		// Objects fill codigoIdentificadorLista and tituloLista; the link goes to the acervo
		// section with no 'sm' parameter.
		super(operador, "Documentos",
				"<a href='?secao=acervo&i=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='tituloLista' --></a><br>");
	}
}
