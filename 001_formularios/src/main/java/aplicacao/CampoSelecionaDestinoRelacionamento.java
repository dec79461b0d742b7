/*
 * Selection field that lists every column of the model currently chosen in the relationship
 * operator's destination-table field. It is disabled in modes 1 and 4, and also when the operator
 * has no destination model. Otherwise it reloads its choices each time enablement is checked.
 */
package aplicacao;

import formularios.ObjetoNegocio;

public class CampoSelecionaDestinoRelacionamento extends CampoSelecionaObjetos {
	private OperadorObjetosRelacionamento operadorObjetosRelacionamento = null;

	/**
	 * 
	 * @param operadorObjetosAbstrato
	 */
	public CampoSelecionaDestinoRelacionamento(OperadorObjetosRelacionamento operadorObjetosAbstrato) {
		super(operadorObjetosAbstrato);
		operadorObjetosRelacionamento = operadorObjetosAbstrato;
	}

	@Override
	public ObjetoNegocio[] getObjetosDominio() {
		if (operadorObjetosRelacionamento == null) {
			return null;
		}

		ModeloGerador modelo = (ModeloGerador) operadorObjetosRelacionamento.getCampoSelecionaTabelaDestino()
				.getObjetoSelecionado();
		if (modelo == null) {
			return null;
		}
		return modelo.getColunaModeloGerador();
	}

	@Override
	public boolean isHabilitado() {
		int modo = operadorObjetosRelacionamento.getModoOperacao();
		if (modo == 1 || modo == 4) {
			return false;
		}
		ModeloGerador modelo = operadorObjetosRelacionamento.getModeloGeradorDestino();
		if (modelo == null) {
			return false;
		}

		carregarDominio();
		return true;
	}
}
