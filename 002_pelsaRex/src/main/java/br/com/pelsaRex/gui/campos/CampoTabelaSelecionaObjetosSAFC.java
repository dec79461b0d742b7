package br.com.pelsaRex.gui.campos;

import aplicacao.CampoTabelaSelecionaObjetoGerador;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

/**
 * Tabela de seleção dos objetos de um operador SAFC.
 */
public class CampoTabelaSelecionaObjetosSAFC extends CampoTabelaSelecionaObjetoGerador {

	public CampoTabelaSelecionaObjetosSAFC(OperadorObjetosAbstratoSAFC operador) {
		super(operador);
	}
}
