/*
 * OperadorObjetos base whose subclasses must create objects and supply the list. The operator
 * object itself is returned as the inclusion data, and an item chosen for editing loads its
 * presentation into this operator.
 */
package talretro;

import formularios.FormularioAbstrato;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;
import formularios.OperadorObjetos;

/**
 * <p>
 * Classe utilizada para gerar Operator a partir de Entidades de Negócio já
 * pré-preparadas.
 * </p>
 * 
 */
public abstract class OperadorObjetosPrePreparado extends OperadorObjetos {

	public OperadorObjetosPrePreparado(FormularioAbstrato formularioAbstrato) {
		super(formularioAbstrato);

	}

	@Override
	public abstract boolean criarNovoObjeto();

	@Override
	public abstract ObjetoItemLista[] getListaObjetos();

	@Override
	public Object getObjetoDadosInclusao() {
		return this;
	}

	@Override
	public void setObjetoAlteracao(ObjetoItemLista objetoItemLista) {
		// The cast requires each item passed for editing to be an ObjetoNegocio; any other
		// ObjetoItemLista fails with ClassCastException.
		ObjetoNegocio objetoNegocio = (ObjetoNegocio) objetoItemLista;
		objetoNegocio.carregarApresentacao(this);
	}
}
