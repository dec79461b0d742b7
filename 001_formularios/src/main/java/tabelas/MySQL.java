/*
 * Acts as the MySQL form of BancoDeDados. One shared instance keeps a host part and a database
 * name, and it opens JDBC connections for a given user. It also writes GregorianCalendar values as
 * zero-padded yyyy-MM-dd or yyyy-MM-dd HH:mm:ss text, and getGregorianCalendar reads that same
 * fixed layout back.
 */
package tabelas;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.GregorianCalendar;

import util.GregorianCalendarAutoApresentavel;

public class MySQL extends BancoDeDados {
	private static MySQL instancia = null;
	private static String database = null;
	private static String url = null;

	/**
	 * Only the first call stores database_ and url_; later calls return the same instance and
	 * ignore their arguments.
	 */
	public static MySQL getMySQL(String database_, String url_) {
		if (instancia == null) {
			instancia = new MySQL();
			database = database_;
			url = url_;
		}
		return instancia;
	}

	private MySQL() {
	}

	public String getFormatoTime(GregorianCalendar time) {
		return null;
	}

	public Connection getConnection(UsuarioDB usuario) throws SQLException {
		try {
			// Loads the driver class by name; any failure here is rethrown as an unchecked
			// RuntimeException.
			Class.forName("com.mysql.jdbc.Driver").newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e.toString() + " - " + e.getMessage());
		}

		Connection conn = DriverManager.getConnection("jdbc:mysql://" + url + "/" + database, usuario
				.getNome(),
				usuario.getSenha());

		return conn;
	}

	public String getFormatoDate(GregorianCalendar data) {

		String dia = String.valueOf(data.get(GregorianCalendar.DAY_OF_MONTH));
		if (dia.length() < 2) {
			dia = "0" + dia;
		}
		// Calendar months start at 0, so 1 is added: MONTH 2 and day 5 give the text -03-05, while
		// the year is not padded.
		String mes = String.valueOf(data.get(GregorianCalendar.MONTH)
				+ 1);
		if (mes.length() < 2) {
			mes = "0" + mes;
		}
		String ano = String.valueOf(data.get(GregorianCalendar.YEAR));
		String valor = ano + "-" + mes + "-" + dia;
		return valor;
	}

	public String getFormatoTimestampt(GregorianCalendar data) {
		String dia = String.valueOf(data.get(GregorianCalendar.DAY_OF_MONTH));
		if (dia.length() < 2) {
			dia = "0" + dia;
		}
		String mes = String.valueOf(data.get(GregorianCalendar.MONTH) + 1);
		if (mes.length() < 2) {
			mes = "0" + mes;
		}
		String ano = String.valueOf(data.get(GregorianCalendar.YEAR));
		// HOUR_OF_DAY runs from 0 to 23, so hour 15 is written as 15, not 03.
		String hora = String.valueOf(data.get(GregorianCalendar.HOUR_OF_DAY));
		if (hora.length() < 2) {
			hora = "0" + hora;
		}
		String minuto = String.valueOf(data.get(GregorianCalendar.MINUTE));
		if (minuto.length() < 2) {
			minuto = "0" + minuto;
		}
		String segundo = String.valueOf(data.get(GregorianCalendar.SECOND));
		if (segundo.length() < 2) {
			segundo = "0" + segundo;
		}
		String valor = ano + "-" + mes + "-" + dia + " " + hora + ":" + minuto + ":" + segundo;
		return valor;
	}

	public GregorianCalendarAutoApresentavel getGregorianCalendar(String data) {
		int ano = 0;
		int mes = 0;
		int dia = 0;
		int hora = 0;
		int minuto = 0;
		int segundo = 0;
		// Reads fixed positions of yyyy-MM-dd HH:mm:ss; a shorter string leaves the missing
		// trailing parts at 0, so a 10-character date yields midnight, and non-digit text throws
		// NumberFormatException.
		if (data.length() >= 4)
			ano = Integer.parseInt(data.substring(0, 4));
		if (data.length() >= 7)
			mes = Integer.parseInt(data.substring(5, 7)) - 1;
		if (data.length() >= 10)
			dia = Integer.parseInt(data.substring(8, 10));
		if (data.length() >= 13)
			hora = Integer.parseInt(data.substring(11, 13));
		if (data.length() >= 16)
			minuto = Integer.parseInt(data.substring(14, 16));
		if (data.length() >= 19)
			segundo = Integer.parseInt(data.substring(17, 19));

		return new GregorianCalendarAutoApresentavel(ano, mes, dia, hora, minuto, segundo);
	}

	/**
	 * Negative lengths give CHAR(45), 0 to 255 give CHAR(length), and larger ones VARCHAR, e.g.
	 * 300 gives VARCHAR(300).
	 */
	public String getStringDataType(int length) {
		if (length < 0) {
			return "CHAR(45)";
		} else if (length <= 255) {
			return "CHAR(" + length + ")";
		} else {
			return "VARCHAR(" + length + ")";
		}
	}

}
