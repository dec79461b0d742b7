package tabelas;

/**
 * Usuário e senha com que se abrem as conexões com o banco de dados.
 */
public class UsuarioDB {

	private String nome = null;

	private String senha = null;

	/**
	 * Both values are stored as given; null is not rejected.
	 */
	public UsuarioDB(String nome, String senha) {
		super();
		this.nome = nome;
		this.senha = senha;
	}

	public String getNome() {
		return nome;
	}

	public String getSenha() {
		return senha;
	}
}
