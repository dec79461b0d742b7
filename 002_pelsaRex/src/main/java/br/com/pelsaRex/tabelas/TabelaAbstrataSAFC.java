package br.com.pelsaRex.tabelas;

import java.sql.Connection;
import java.sql.SQLException;

import tabelas.Coluna;
import tabelas.DB2;
import tabelas.Tabela;
import tabelas.UsuarioDB;

/**
 * Base das tabelas SAFC: todas ficam no mesmo banco SAFC (DB2 por JDBC) e usam o mesmo usuario.
 * Os metodos de leitura devolvem SQLException como RuntimeException, como RegistroSAFC e
 * RelacionamentosAFc.
 * O nome do banco, o usuario e a senha vem das propriedades safc.bd.nome, safc.bd.usuario e
 * safc.bd.senha.
 */
public abstract class TabelaAbstrataSAFC<R extends RegistroSAFC> extends Tabela<R> {

	/**
	 * Built once when the class loads and shared by every SAFC table; connections go by JDBC with
	 * no data source.
	 */
	private static DB2 bancoSAFC = new DB2() {
		public boolean usarDataSource() {
			return false;
		}

		public String getDataBase() {
			return System.getProperty("safc.bd.nome", "SAFC");
		}

		public String getDataSouceLookUp() {
			return null;
		}
	};

	/**
	 * The safc.bd.* properties are read once, when the class loads; setting them later changes
	 * neither field.
	 */
	private static UsuarioDB usuarioSAFC = new UsuarioDB(System.getProperty("safc.bd.usuario", "safc"),
			System.getProperty("safc.bd.senha", ""));

	public TabelaAbstrataSAFC(String nome) {
		super(bancoSAFC, nome);
	}

	protected UsuarioDB getUsuarioDB() {
		return usuarioSAFC;
	}

	public Connection getConnection() throws SQLException {
		// Always connects as getUsuarioDB(), which is the shared SAFC user unless a subclass
		// overrides it.
		return getConnection(getUsuarioDB());
	}

	public R getRegistro(String clausulaWhere) {
		try {
			return super.getRegistro(clausulaWhere);
		} catch (SQLException e) {
			// The SQLException stays attached as the cause.
			throw new RuntimeException(e);
		}
	}

	public R[] getRegistros() {
		return getRegistros("");
	}

	public R[] getRegistros(String clausulaWhere) {
		try {
			return super.getRegistros(clausulaWhere);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public R getRegistroPorChaveReduzida(String chaveReduzida) {
		try {
			return super.getRegistroPorChaveReduzida(chaveReduzida);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Acrescenta a condicao ao where, precedida de " and " se ja houver outra; condicao vazia e
	 * ignorada.
	 */
	public void addAndToSb(StringBuffer sb, String condicao) {
		// A condition with only whitespace counts as empty. A kept condition is added untrimmed:
		// "" then "A=1" gives "A=1", and then "B=2" gives "A=1 and B=2".
		if (condicao == null || condicao.trim().length() == 0)
			return;
		if (sb.length() > 0)
			sb.append(" and ");
		sb.append(condicao);
	}

	/**
	 * Descricao da tabela: o nome e a definicao de cada coluna.
	 */
	public String print() {
		// With no columns the result is just the table name. Otherwise it reads like "safc.TMA:
		// <ddl1>, <ddl2>".
		StringBuffer sb = new StringBuffer(getNome());
		Coluna[] colunas = getColunas();
		for (int i = 0; i < colunas.length; i++) {
			sb.append(i == 0 ? ": " : ", ");
			sb.append(colunas[i].getCodigoDDL());
		}
		return sb.toString();
	}
}
