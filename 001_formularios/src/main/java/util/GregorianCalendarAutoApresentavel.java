/*
 * A GregorianCalendar whose toString prints itself through a stored SimpleDateFormat pattern, by
 * default year down to milliseconds. setDateFormat accepts patterns with four to six S letters and
 * turns the extra letters into digits taken from milhonesimoDeSegundo. toString splices those
 * digits into the formatted text. Every constructor installs a pattern, so toString always has
 * one.
 */
package util;

import albevio.GerenciadorCamadas;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import tabelas.BancoDeDados;

public class GregorianCalendarAutoApresentavel extends GregorianCalendar {

	private static final long serialVersionUID = 1L;
	
	
	private static final String FORMATO="yyyy/MM/dd HH:mm:ss:SSS";
	private SimpleDateFormat dateFormat=null;
	
	private int milhonesimoDeSegundo=0;

	private int posicaoMiliNoFormato=-1;

	private int casasMiliNoFormato=-1;
	
	/**
	 * Takes the time from the global BancoDeDados service when one is registered and returns a
	 * timestamp; otherwise, or if setting it fails, uses the local clock.
	 */
	public GregorianCalendarAutoApresentavel() {
		super();
	
		BancoDeDados bd=(BancoDeDados)GerenciadorCamadas.getServicoGlobal(BancoDeDados.class);
		GregorianCalendar gc=null;
		if(bd!=null){
			gc=bd.getCurrentTimeStamp();
		}
		if(gc!=null){
			try {
				this.setTime( gc.getTime() );
			} catch (Exception e) {
				e.printStackTrace();
				this.setTime( new Date() );
			}
		}else{
			this.setTime( new Date() );
		}
		setDateFormat(FORMATO);
	}

	public GregorianCalendarAutoApresentavel(long time) {
		super();
		setTime( new Date( time ) );
		setDateFormat(FORMATO);
	}

	public GregorianCalendarAutoApresentavel(Date date) {
		super();
		setTime( date );
		setDateFormat(FORMATO);
	}

	public GregorianCalendarAutoApresentavel(GregorianCalendar gregorianCalendar) {
		super();
		setTime( gregorianCalendar.getTime() );
		setDateFormat(FORMATO);
	}

	public GregorianCalendarAutoApresentavel(String formato) {
		super();
		setDateFormat(formato);
	}

	public GregorianCalendarAutoApresentavel(int ano, int mes, int dia) {
		super(ano, mes, dia);
		setDateFormat(FORMATO);
	}

	public GregorianCalendarAutoApresentavel(int ano, int mes, int dia, int hora, int minuto) {
		super(ano, mes, dia, hora, minuto);
		setDateFormat(FORMATO);
	}

	public GregorianCalendarAutoApresentavel(int ano, int mes, int dia, int hora, int minuto, int segundo) {
		super(ano, mes, dia, hora, minuto, segundo);
		setDateFormat(FORMATO);
	}

	/**
	 * Drops any sub-second part and then adds miliSegundo: for example, a time of 1000500 ms with
	 * miliSegundo 123 becomes 1000123.
	 */
	public GregorianCalendarAutoApresentavel(int ano, int mes, int dia, int hora, int minuto, int segundo,int miliSegundo) {
		super(ano, mes, dia, hora, minuto, segundo);
		setDateFormat(FORMATO);
		
		long milisegundos=getTimeInMillis();
		long segundos=(milisegundos/1000);
		setTimeInMillis( (segundos*1000)+miliSegundo );
	}
	
	public GregorianCalendarAutoApresentavel(int ano, int mes, int dia, int hora, int minuto, int segundo,int miliSegundo,int milhonesimoDeSegundo) {
		super(ano, mes, dia, hora, minuto, segundo);
		setDateFormat(FORMATO);
		
		long milisegundos=getTimeInMillis();
		long segundos=(milisegundos/1000);
		setTimeInMillis( (segundos*1000)+miliSegundo );
		
		this.milhonesimoDeSegundo=milhonesimoDeSegundo;
	}

	public GregorianCalendarAutoApresentavel(Locale local) {
		super(local);
		setDateFormat(FORMATO);
	}

	public GregorianCalendarAutoApresentavel(TimeZone zona) {
		super(zona);
		setDateFormat(FORMATO);
	}

	public GregorianCalendarAutoApresentavel(TimeZone zona, Locale local) {
		super(zona, local);
		setDateFormat(FORMATO);
	}

	/**
	 * Example: for "ss:SSSSSS" the run starts at index 3, so the insertion point is 6, just after
	 * the three S that SimpleDateFormat renders as milliseconds. Three extra digits are counted,
	 * and the stored pattern becomes "ss:SSS". Fewer than four S clears both markers, and no
	 * digits are added.
	 */
	public void setDateFormat(String formato){
		
		if(formato.indexOf("SSSS")>-1){
			casasMiliNoFormato=1;
			posicaoMiliNoFormato=formato.indexOf("SSSS")+3;
			if(formato.indexOf("SSSSS")>-1){
				casasMiliNoFormato=2;
				posicaoMiliNoFormato=formato.indexOf("SSSSS")+3;
				if(formato.indexOf("SSSSSS")>-1){
					casasMiliNoFormato=3;
					posicaoMiliNoFormato=formato.indexOf("SSSSSS")+3;
				}				
			}
			int pI=posicaoMiliNoFormato;
			int pF=pI+casasMiliNoFormato;
			formato=formato.substring(0,pI)+formato.substring(pF);
		}else{		
			casasMiliNoFormato=-1;
			posicaoMiliNoFormato=-1;
		}

		dateFormat=new SimpleDateFormat(formato);
	}

	public String toString(){
		if(posicaoMiliNoFormato>=0){
			String r=dateFormat.format(new Date(getTimeInMillis()));
			// The insertion point is a pattern index used on the output, so it lines up only while
			// every earlier field prints exactly as wide as its pattern letters.
			r=r.substring(0,posicaoMiliNoFormato)+getMilis()+r.substring(posicaoMiliNoFormato);
			return r;
		}else{
			return dateFormat.format(new Date(getTimeInMillis()));
		}
	}
	
	/**
	 * Adding 10000000 pads the value: 45 becomes "10000045", and characters 5 to 7 give "045".
	 * When one digit is requested, only "0" comes back. Values from 0 to 999 map to three
	 * zero-padded digits.
	 */
	private String getMilis(){
		int m= milhonesimoDeSegundo + 10000000;
		String s=String.valueOf(m);

		s=s.substring(5, 5+casasMiliNoFormato);
		
		return s;
	}
	
	public int getMilhonesimoDeSegundo() {
		return milhonesimoDeSegundo;
	}
	
}
