package formularios;

/**
 * Marcador <!-- !id='nome' ... --> achado num modelo HTML, entre posInicio e posFim, trocado ao
 * renderizar pelo código do elemento ligado ao nome; o resto do comentário vai como parâmetros.
 */
class ElementoContido {

	private String nome = null;

	private int posInicio = -1;

	private int posFim = -1;

	private String conteudo = null;

	private String valor = null;

	public ElementoContido(String nome, int posInicio, int posFim, String conteudo) {
		super();
		this.nome = nome;
		this.posInicio = posInicio;
		this.posFim = posFim;
		this.conteudo = conteudo;
	}

	public String getNome() {
		return nome;
	}

	/**
	 * Sem elemento o marcador fica como está; um elemento desabilitado não gera nada.
	 */
	public void calcularValor(ElementoPaginaHTML elemento) {
		if (elemento == null) {
			// A null value leaves the marker text untouched in the page.
			valor = null;
		} else if (!elemento.isHabilitado()) {
			valor = "";
		} else {
			// avisa o elemento, como as tags JSP, antes de pedir o seu código (um operador carrega a lista)
			elemento.informaInicioExpansao();
			valor = elemento.getCodigoHTML(conteudo);
		}
	}

	public void render(StringBuffer sb) {
		if (valor != null) {
			// Replacing changes the buffer's length, so positions of later markers go stale. They
			// stay valid only if later markers are rendered first.
			sb.replace(posInicio, posFim, valor);
		}
	}
}
