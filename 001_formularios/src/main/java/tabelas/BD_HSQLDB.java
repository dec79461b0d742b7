/*
 * Opens and caches one JDBC connection to an HSQLDB database whose location a subclass supplies
 * through getFile. It also gives the date, time and timestamp patterns and the timestamp text that
 * BancoDeDados asks of a concrete database. getConnection reuses the cached connection until it is
 * closed, then loads the driver and opens a new one with the user's name and password.
 * getFormatoTimestampt builds its text by zero-padding each calendar field with completaZeros.
 */
package tabelas;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import loginterface.LogMensagens;

import util.GregorianCalendarAutoApresentavel;

public abstract class BD_HSQLDB extends BancoDeDados {
	
	/**
	 * Shared by every getConnection call on this instance; it is replaced only when it is null or
	 * closed.
	 */
	Connection conn;
	@Override
	public Connection getConnection(UsuarioDB usuario) throws SQLException {
		if (conn != null &&  !conn.isClosed())
			return conn;
		try {
			// Loading the driver class by name registers it with DriverManager; a missing driver
			// surfaces as an unchecked RuntimeException, not an SQLException.
			Class.forName("org.hsqldb.jdbcDriver");
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		// The URL is the HSQLDB prefix followed directly by getFile(), so that string must hold
		// everything after "jdbc:hsqldb:".
		conn = DriverManager.getConnection("jdbc:hsqldb:" + getFile(), usuario.getNome(), usuario.getSenha());
		return conn;
	}

	public abstract String getFile();
	
	private String formatoData = "yyyy-MM-dd";
	private String formatoTime = "HH.mm.ss";
	private String formatoTimestamp = "yyyy-MM-dd-HH.mm.ss";
	
	@Override
	public String getFormatoDate(GregorianCalendar data) {
		return formatoData;
	}
	@Override
	public String getFormatoTime(GregorianCalendar time) {
		return formatoTime;
	}
	public String getFormatoTimestamp() {
		return formatoTimestamp;
	}
	
	@Override
	public GregorianCalendarAutoApresentavel getGregorianCalendar(String data){
		return new GregorianCalendarAutoApresentavel();
	}
    @Override
    public String getFormatoTimestampt(GregorianCalendar gc) { 
    	// A null calendar is logged and yields null instead of throwing.
    	if (gc == null){
    		LogMensagens.getLogMensagens().addMensagem("getFormatoTimestampt GregorianCalendar gc=null");
    		return null;
    	}
		String dia = completaZeros(String.valueOf(gc.get(Calendar.DAY_OF_MONTH)),2);
		// Calendar.MONTH counts from 0, so 1 is added: January (0) is written as 01.
		String mes = completaZeros(String.valueOf(gc.get(Calendar.MONTH)+1),2);
		String ano = completaZeros(String.valueOf(gc.get(Calendar.YEAR)),4);

		String hora = completaZeros(String.valueOf(gc.get(Calendar.HOUR_OF_DAY)),2);
		String minuto = completaZeros(String.valueOf(gc.get(Calendar.MINUTE)),2);
		String segundo = completaZeros(String.valueOf(gc.get(Calendar.SECOND)),2);
		String miliSegundo = null;
		// Both branches write year-month-day, a space, then hour, minute, second and three-digit
		// milliseconds (9 ms becomes 009); this calendar type gets dots between the time fields,
		// any other calendar gets colons.
		if (gc instanceof GregorianCalendarAutoApresentavel){
			GregorianCalendarAutoApresentavel gcaa = (GregorianCalendarAutoApresentavel)gc;
			miliSegundo = completaZeros(String.valueOf(gc.get(Calendar.MILLISECOND)),3);
			String.valueOf(gcaa.getMilhonesimoDeSegundo());
			return ano+"-"+mes+"-"+dia+" "+hora+"."+minuto+"."+segundo+"."+miliSegundo;
		}else{
			miliSegundo = completaZeros(String.valueOf(gc.get(Calendar.MILLISECOND)),3);
			return ano+"-"+mes+"-"+dia+" "+hora+":"+minuto+":"+segundo+"."+miliSegundo;
		}
	}
	
	/**
	 * Left-pads with zeros to at least comprimento characters; longer input comes back unchanged,
	 * so "7" with 2 gives "07" and "12345" with 4 stays "12345".
	 */
	private String completaZeros(String string, int comprimento){
		while (string.length()< comprimento)
			string = "0"+string;
		return string;
	}
	
	private String completaZerosDireita(String string, int comprimento){
		while (string.length()< comprimento)
			string = string+"0";
		return string;
	}
}
