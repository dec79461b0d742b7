package COM.ibm.db2.jdbc.app;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Stand-in for the IBM DB2 JDBC "app" driver (COM.ibm.db2.jdbc.app.DB2Driver) that tabelas.DB2
 * loads. It answers jdbc:db2:<nome> URLs and hands the work to embedded Apache Derby: the
 * database <nome> lives under derby.system.home and is created on the first connection.
 * In the SQL it passes on, DB2's infix concat operator becomes ||, outside quoted text.
 */
public class DB2Driver implements Driver {

	private static final String PREFIXO = "jdbc:db2:";

	static {
		try {
			DriverManager.registerDriver(new DB2Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIXO);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		// Unlike the IBM driver, which reaches a DB2 server, this opens an embedded Derby database
		// and creates it if missing.
		Connection conn = DriverManager.getConnection("jdbc:derby:" + url.substring(PREFIXO.length()) + ";create=true", info);
		return (Connection) traduzindo(conn, Connection.class);
	}

	/**
	 * Envolve a conexao ou o comando: o SQL dado a createStatement/prepareStatement e aos execute
	 * segue traduzido; os comandos criados sao envolvidos tambem.
	 */
	private static Object traduzindo(final Object alvo, Class<?> tipo) {
		return Proxy.newProxyInstance(DB2Driver.class.getClassLoader(), new Class[] { tipo }, new InvocationHandler() {
			public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
				String nome = metodo.getName();
				if (args != null && args.length > 0 && args[0] instanceof String
						&& (nome.startsWith("execute") || nome.equals("addBatch") || nome.equals("prepareStatement")))
					args[0] = paraDerby((String) args[0]);
				try {
					Object r = metodo.invoke(alvo, args);
					if (nome.equals("createStatement"))
						return traduzindo(r, Statement.class);
					return r;
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		});
	}

	/**
	 * Troca a palavra concat por || fora de texto entre aspas simples ou duplas.
	 */
	static String paraDerby(String sql) {
		StringBuffer sb = new StringBuffer(sql.length());
		int n = sql.length();
		int i = 0;
		while (i < n) {
			char c = sql.charAt(i);
			int f = i + 1;
			if (c == '\'' || c == '"') {
				// aspas dobradas ('' ou "") ficam dentro do texto
				f = sql.indexOf(c, f);
				while (f >= 0 && f + 1 < n && sql.charAt(f + 1) == c)
					f = sql.indexOf(c, f + 2);
				f = (f < 0) ? n : f + 1;
				sb.append(sql, i, f);
			} else if (Character.isLetterOrDigit(c) || c == '_' || c == '$') {
				while (f < n && (Character.isLetterOrDigit(sql.charAt(f)) || sql.charAt(f) == '_' || sql.charAt(f) == '$'))
					f++;
				String palavra = sql.substring(i, f);
				sb.append(palavra.equalsIgnoreCase("concat") ? "||" : palavra);
			} else {
				sb.append(c);
			}
			i = f;
		}
		return sb.toString();
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
