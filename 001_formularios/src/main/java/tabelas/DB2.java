/*
 * Supplies DB2-specific connections and converts between Java calendars and DB2 date, time and
 * timestamp strings. getConnection opens a connection through the JDBC DriverManager or through a
 * JNDI DataSource, depending on what the subclass returns from usarDataSource. getCurrentTimeStamp
 * asks the database for its clock once, stores the offset from the local clock in a static field,
 * and later computes the time from the local clock plus that offset. getGregorianCalendar parses
 * the timestamp strings the database returns, and getFormatoTimestampt builds strings in the same
 * layout with six fractional digits.
 */
package tabelas;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import loginterface.LogMensagens;

import util.GregorianCalendarAutoApresentavel;

public abstract class DB2 extends BancoDeDados {
	
	/**
	 * Offset in milliseconds of the database clock from the local clock; -1 marks it as not yet
	 * measured, and it is static so every instance and subclass shares one value.
	 */
	private  static long difTime=-1;

	
	/**
	 * Classe do driver a ser usado para JDBC
	 */
	private String classeDriver="COM.ibm.db2.jdbc.app.DB2Driver";
	
	/**
	 * formato de data do banco no padrao do java
	 */
	private String formatoData="yyyy-MM-dd";
	
	/**
	 * formato de hora do banco no padrao do java
	 */
	private String formatoTime="HH.mm.ss.SSSSSS";
	
	/**
	 * formato de data e hora do banco no padrao do java
	 */
	private String formatoTimestamp="yyyy-MM-dd-HH.mm.ss.SSSSSS";


	/* (non-Javadoc)
	 * @see tabelas.BancoDeDados#getConnection(tabelas.UsuarioDB)
	 */
	public Connection getConnection(UsuarioDB usuario_) throws SQLException {
		try {
			int i=0;
			Connection conn=null;
			// Up to five attempts, ending at the first open connection; the pause runs only after
			// an attempt returned a connection that was closed, and an exception ends the loop at
			// once rather than retrying.
			do{
				if(conn!=null)
					Thread.sleep(500);//espera desistimulante
				if (!this.usarDataSource()){ //Sem DataSource: conecta com JDBC
					// Loading the driver class by name lets it register itself with DriverManager
					// before the URL is used.
					Class.forName(this.getDriverClass()).newInstance();
					//sem usuário (getCurrentTimeStamp), a conexão é a padrão do driver
					conn = usuario_==null ? DriverManager.getConnection("jdbc:db2:" + this.getDataBase())
							: DriverManager.getConnection("jdbc:db2:" + this.getDataBase(), usuario_.getNome(), usuario_.getSenha());
				}
				else {//CONECTA COM DATASOURCE
					InitialContext ic = new InitialContext();
					DataSource dataSource = (DataSource) ic.lookup(this.getDataSouceLookUp());
					conn = dataSource.getConnection();
				}				
				i++;
			}while((conn==null || conn.isClosed()) && i<5);

			return conn;
		} catch (Exception e) {
			// Any failure, checked or not, leaves as an unchecked exception that keeps the
			// original as its cause.
			throw new RuntimeException(e.toString()+" - "+e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see tabelas.BancoDeDados#getFormatoDate(java.util.GregorianCalendar)
	 */
	public String getFormatoDate(GregorianCalendar gc) {
		// Calendar.MONTH counts from zero, hence the +1; month index 2 and day 5 become "03" and
		// "05".
		String dia =completaZeros(String.valueOf(gc.get(Calendar.DATE)),2);
		String mes =completaZeros(String.valueOf(gc.get(Calendar.MONTH)+1),2);
		String ano =completaZeros(String.valueOf(gc.get(Calendar.YEAR)),4);
		return ano+"-"+mes+"-"+dia;
	}

	/* (non-Javadoc)
	 * @see tabelas.BancoDeDados#getCurrentTimeStamp()
	 */
	public GregorianCalendar getCurrentTimeStamp(){
		//pega o timestamp local e o compara com o do banco. 
		GregorianCalendar gc=  new GregorianCalendar();
		// The cached offset is applied only when it is greater than -1.
		if(difTime>-1){
			gc.setTimeInMillis(gc.getTimeInMillis()+difTime);
			return gc;
		}
		Connection conn=null;
		Statement stmt=null;
		ResultSet rs=null;
		try{
			conn=this.getConnection(null);
			stmt=conn.createStatement();
			// sysibm.sysdummy1 is DB2's one-row table, so this returns exactly the server's
			// current timestamp.
			rs=stmt.executeQuery(" select current timestamp FROM sysibm.sysdummy1 ");
			rs.next();
			String t=rs.getString(1);
			GregorianCalendar gcBD=this.getGregorianCalendar(t);
			difTime=gcBD.getTimeInMillis()-gc.getTimeInMillis();
			return gcBD;
			
		}catch(Exception e){
			e.printStackTrace();
			// On failure the local time is returned and no offset is stored, so the next call
			// queries again.
			return new GregorianCalendar();
		}finally{
			// rs, stmt or conn may still be null if an earlier step failed; the resulting
			// exception is caught and printed here.
			try {
				rs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				stmt.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				conn.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see tabelas.BancoDeDados#getFormatoTimestampt(java.util.GregorianCalendar)
	 */
	public String getFormatoTimestampt (GregorianCalendar gc){
		if (gc==null){
			LogMensagens.getLogMensagens().addMensagem("getFormatoTimestampt GregorianCalendar gc=null");
			return null;
		}
		String dia =completaZeros(String.valueOf(gc.get(Calendar.DATE)),2);
		String mes =completaZeros(String.valueOf(gc.get(Calendar.MONTH)+1),2);
		String ano =completaZeros(String.valueOf(gc.get(Calendar.YEAR)),4);
		String hora =completaZeros(String.valueOf(gc.get(Calendar.HOUR_OF_DAY)),2);
		String minuto =completaZeros(String.valueOf(gc.get(Calendar.MINUTE)),2);
		String segundo =completaZeros(String.valueOf(gc.get(Calendar.SECOND)),2);
		String miliSegundo=null;
		// This calendar type carries three extra sub-millisecond digits, appended after the
		// milliseconds: 7 ms and 42 give ".007042"; other calendars get "000".
		if(gc instanceof GregorianCalendarAutoApresentavel){
			miliSegundo =completaZeros(String.valueOf(gc.get(Calendar.MILLISECOND)),3);
			String milhonesimo=String.valueOf(((GregorianCalendarAutoApresentavel)gc).getMilhonesimoDeSegundo());
			milhonesimo=completaZeros(milhonesimo, 3);
			return ano+"-"+mes+"-"+dia+"-"+hora+"."+minuto+"."+segundo+"."+miliSegundo+milhonesimo;
		}
		else
			miliSegundo =completaZeros(String.valueOf(gc.get(Calendar.MILLISECOND)),3)+"000";
		return ano+"-"+mes+"-"+dia+"-"+hora+"."+minuto+"."+segundo+"."+miliSegundo;
		
	}
	
	/**
	 * Strings already at or above the length come back unchanged.
	 */
	private String completaZeros(String string,int comprimento) {
		while(string.length()<comprimento){
			string="0"+string;
		}
		return string;
	}
	
	private String completaZerosDireita(String string,int comprimento) {
		while(string.length()<comprimento){
			string=string+"0";
		}
		return string;
	}

	/* (non-Javadoc)
	 * @see tabelas.BancoDeDados#getGregorianCalendar(java.lang.String)
	 */
	public GregorianCalendarAutoApresentavel getGregorianCalendar(String data){
		int milisegundo=0;
		int milHsegundo=0;
		
		// A length beyond 20 means a fraction follows the seconds; right-padding to 26 turns a
		// fraction of "5" into "500000", giving 500 ms and 0 sub-milliseconds.
		if(data.length()>20){
			data = completaZerosDireita(data,26);
			milisegundo=Integer.parseInt(data.substring(20, 23));
			milHsegundo=Integer.parseInt(data.substring(23, 26));
		}
		// Fields are read at fixed positions of the "yyyy-MM-dd-HH.mm.ss" layout; separators are
		// skipped, not checked, and a length of 19 or 20 leaves both fractions at zero.
		if( data.length()>=19){
			int ano=Integer.parseInt(data.substring(0, 4));
			int mes=Integer.parseInt(data.substring(5, 7))-1;
			int dia=Integer.parseInt(data.substring(8, 10));
			int hora=Integer.parseInt(data.substring(11, 13));
			int minuto=Integer.parseInt(data.substring(14, 16));
			int segundo=Integer.parseInt(data.substring(17, 19));

			GregorianCalendarAutoApresentavel gregorianCalendar = new GregorianCalendarAutoApresentavel(ano, mes, dia, hora, minuto, segundo,milisegundo,milHsegundo);
			gregorianCalendar.setDateFormat(formatoTimestamp);
			return gregorianCalendar;
		}else if (data.length()==10){
			int ano=Integer.parseInt(data.substring(0, 4));
			int mes=Integer.parseInt(data.substring(5, 7))-1;
			int dia=Integer.parseInt(data.substring(8, 10));
			
			// A date-only value gets no timestamp format; any other length returns null.
			return new GregorianCalendarAutoApresentavel(ano,mes,dia);
		}else
			return null;
	}


	public String getFormatoData() {
		return formatoData;
	}

	public String getFormatoTimestamp() {		
		return formatoTimestamp;
	}

	public String getFormatoTime(GregorianCalendar time) {
		if(time instanceof GregorianCalendarAutoApresentavel){
			GregorianCalendarAutoApresentavel time2=(GregorianCalendarAutoApresentavel)time;
			// The format is set on the caller's object, so its later toString output also uses the
			// time layout.
			time2.setDateFormat(formatoTime);
			return time2.toString();
		}
			
		String hora =completaZeros(String.valueOf(time.get(Calendar.HOUR_OF_DAY)),2);
		String minuto =completaZeros(String.valueOf(time.get(Calendar.MINUTE)),2);
		String segundo =completaZeros(String.valueOf(time.get(Calendar.SECOND)),2);
		String milisegundo=completaZeros(String.valueOf(time.get(Calendar.MILLISECOND)),3);
		return hora+"."+minuto+"."+segundo+"."+milisegundo+"000";
	}
	
	public String getDriverClass() {
		return classeDriver;
	}

	public abstract boolean usarDataSource();

	public abstract String getDataBase();

	public abstract String getDataSouceLookUp();
}
