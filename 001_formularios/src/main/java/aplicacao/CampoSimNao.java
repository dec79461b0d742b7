/*
 * Yes/no field of type 5 whose two options store the codes S and N and display coloured labels.
 * The boolean accessors map true to S; any stored value other than S, including null, reads as
 * false.
 */
package aplicacao;

public class CampoSimNao extends CampoFormularioGerador {

	private static final String[] nomes = 
		{"<font color='#0000FF'>Sim</font>", "<font color='#FF0000'>Não</font>"};
	private static final String[] codigos = { "S", "N"};
	/**
	 * @param operador
	 * @param requerido
	 */
	public CampoSimNao(OperadorObjetosAbstratoGerador operador, 
			boolean requerido) {
		super(operador, 5);
		setValoresPossiveis(codigos, nomes);
	}
	/**
	 * @param operadorObjetosAbstrato
	 * @param nome
	 */
	public CampoSimNao(OperadorObjetosAbstratoGerador operadorObjetosAbstrato,
			String nome) {
		super(operadorObjetosAbstrato, nome,
				5);
		setValoresPossiveis(codigos, nomes);
	}

	public boolean getValorBoleano() {
		return "S".equals(getValorString());
	}
	
	public void setValorBoleano(boolean valor) {
		setValor((valor?"S":"N"));
	}
}
