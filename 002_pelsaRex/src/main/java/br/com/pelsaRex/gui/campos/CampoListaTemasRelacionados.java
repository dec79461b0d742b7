package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

/**
 * Temas relacionados ao objeto em edição, cada um com a ligação para a sua página.
 */
public abstract class CampoListaTemasRelacionados extends CampoListaObjetosRelacionados {

	public CampoListaTemasRelacionados(OperadorObjetosAbstratoSAFC operador) {
		// Objects must provide numeroTema and nomeTema rather than the list identifier and title.
		super(operador, "Temas",
				"<a href='?secao=tema&tm=<!-- !id='numeroTema' -->'><!-- !id='nomeTema' --></a><br>");
	}
}
