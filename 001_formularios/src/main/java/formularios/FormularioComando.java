package formularios;

import util.Messages;

/**
 * Formulário "sem interface". Usado para realizar algum colpo de controle, como
 * mudar o formulário ativo ou mudar a página atual. <br>
 * Não é realmente um formulário que mostre algum componente para o usuário,
 * mas, sim um formulário que controla outros formulários.
 **/
public abstract class FormularioComando extends FormularioAbstrato {
	private String nomeComando = null;

	private CampoDeFormulario campoComando = null;

	public FormularioComando(String nomeComando,
			DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
		// The name is required because it names the command field.
		if (nomeComando == null) {
			throw new NullPointerException(Messages.getString("FormularioComando.0")); //$NON-NLS-1$
		}
		this.nomeComando = nomeComando;
	}

	/**
	 * Retorna o campo de comando do formulário.
	 * 
	 * @return campos do formulário.
	 */
	public CampoDeFormulario[] getCampos() {
		// tipo 2: campo de comando
		this.campoComando = new CampoDeFormulario(this.nomeComando, this, false,
				2);
		// Each call replaces campoComando, and getComando reads the latest one. Calling getComando
		// before getCampos throws NullPointerException.
		CampoDeFormulario[] campoDeFormularios = { this.campoComando };
		return campoDeFormularios;
	}

	public String getComando() {
		return this.campoComando.getValorString();
	}

	public FormularioComando getFormularioComando() {
		return null;
	}

	public String getNomeComando() {
		return nomeComando;
	}

	@Override
	public void exec() throws Exception {
	}
}
