package formularios;

/**
 * Par nome=valor fixo que um link acrescenta aos seus parâmetros, como se fosse um campo.
 */
class CampoSimulado {

	private String nome = null;

	private String valor = null;

	/**
	 * Both values are kept as given; null is not rejected.
	 */
	public CampoSimulado(String nome, String valor) {
		super();
		this.nome = nome;
		this.valor = valor;
	}

	public String getNome() {
		return nome;
	}

	public String getValor() {
		return valor;
	}
}
