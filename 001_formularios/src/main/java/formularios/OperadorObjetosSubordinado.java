package formularios;

public abstract class OperadorObjetosSubordinado extends OperadorObjetos{

	private OperadorObjetos operadorObjetosSubordinante = null;
	
	public OperadorObjetosSubordinado(FormularioAbstrato formularioAbstrato, OperadorObjetos operadorObjetosSubordinante) {
		super(formularioAbstrato);
		this.operadorObjetosSubordinante = operadorObjetosSubordinante;
	}
	
	public OperadorObjetos getOperadorObjetosSubordinante(){
		return operadorObjetosSubordinante;
	}
	
	/**
	 * Indica se operador está habilitado para utilização.
	 * Caso esteja desabilitado (modo de operação do operador subordinante
	 * diferente de 4), o modo de operação deste operador é alterado para 1.
	 * 
	 * @return true se o operador subordinante está no modo de operação 4
	 */
	public boolean isHabilitado(){
		// Calling this has a side effect. When the subordinating operator is not in
		// MODO_VISUALIZACAO, this operator's mode is set to 1. The operator passed to the
		// constructor must be non-null.
		boolean modoOpVis = getOperadorObjetosSubordinante().getModoOperacao()==MODO_VISUALIZACAO;
		if(!modoOpVis)
			setModoOperacao(1);
		return modoOpVis;
	}

}
