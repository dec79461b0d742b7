package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

/**
 * Atividades relacionadas ao objeto em edição, cada uma com a ligação para a sua página na escola.
 */
public abstract class CampoListaAtividadesRelacionadas extends CampoListaObjetosRelacionados {

	public CampoListaAtividadesRelacionadas(OperadorObjetosAbstratoSAFC operador) {
		// Objects fill codigoIdentificadorLista and tituloLista; every link opens the 'atvd'
		// option of the escola section.
		super(operador, "Atividades",
				"<a href='?secao=escola&sm=atvd&i=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='tituloLista' --></a><br>");
	}
}
