package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.CampoTabelaSelecaoObjeto;

/**
 * Tabela de seleção dos objetos de um operador SAFC, com os ícones de PDF, CSV e gráfico da
 * listagem; o título é o do operador.
 */
public class CampoTabelaSelecionaObjetosSAFC extends CampoTabelaSelecaoObjeto {

	public CampoTabelaSelecionaObjetosSAFC(OperadorObjetosAbstratoSAFC operador) {
		super(operador);
	}

	@Override
	public String getTextoTitulo() {
		// The cast relies on the constructor accepting only an OperadorObjetosAbstratoSAFC.
		return ((OperadorObjetosAbstratoSAFC) getOperadorObjetos()).getTitulo();
	}
}
