/*
 * Turns a date-time text into a GregorianCalendar by trying a list of accepted patterns, and
 * formats the stored calendar back with one display pattern. setValor(String) tries each accepted
 * pattern in order. combinaComPadrao checks that the text has the pattern's length and that digit
 * fields and separators sit in the right places. The fields are then cut out at their pattern
 * positions, missing ones are filled from the base calendar, and the result is checked by
 * isDataValida and the optional inclusive bounds. The first pattern that passes every check sets
 * valor; if none passes, this method does not assign valor.
 */
package formularios;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import util.GregorianCalendarAutoApresentavel;
import util.Messages;

public class CampoDeFormularioTimestamp extends CampoDeFormulario
{
	/**
	 * Stays null until a text parses or setValor(GregorianCalendar) stores a calendar; while null,
	 * getValorString returns an empty string.
	 */
	private GregorianCalendar valor = null;
	/**
	 * Display pattern in SimpleDateFormat syntax, used only for output by getValorString and
	 * converterFormatoPreferido.
	 */
	private String formato = "dd/MM/yyyy HH:mm:ss";
	/**
	 * Fields that a matched pattern leaves out (for example the time, for a pattern holding only a
	 * date) are copied from this calendar.
	 */
	private GregorianCalendar dataBase = new GregorianCalendarAutoApresentavel();
	/**
	 * Holds the default display pattern; setFormato replaces it while it is still that single
	 * pattern, so a value written in the new pattern reads back.
	 */
	private String[] formatosValidos = { formato };
	private GregorianCalendar dataLimiteInferior = null;
	private GregorianCalendar dataLimiteSuperior = null;
	/**
	 * Two-digit year pivot, shared by all instances: years 90..99 get seculoAtual - 100 added, so
	 * "95" becomes 1995, and smaller positive years get seculoAtual added, so "07" becomes 2007.
	 */
	private static int decadaViradaSeculo = 90;
	private static int seculoAtual = 2000;

	public CampoDeFormularioTimestamp(String nome,
			FormularioAbstrato formulario, boolean requerido, int tipo)
	{
		super(nome, formulario, requerido, tipo);
	}
	
    public CampoDeFormularioTimestamp(FormularioAbstrato formulario, boolean requerido, int tipo)
    {
        super(formulario, requerido, tipo);
    }

    public CampoDeFormularioTimestamp(String nome, FormularioAbstrato formulario, boolean requerido, int tipo, boolean multiplo)
    {
        super(nome, formulario, requerido,tipo, multiplo);
    }
    
    public CampoDeFormularioTimestamp(FormularioAbstrato formulario, boolean requerido, int tipo, boolean multiplo)
    {
        super(formulario, requerido,tipo, multiplo);
    }
	
	public GregorianCalendar getValorData()
	{
		return valor;
	}
	
	/**
	 * Multiple values are not supported by this field; every call throws a RuntimeException with a
	 * localized message.
	 */
	public GregorianCalendar[] getValoresData()
	{
		throw new RuntimeException(Messages.getString("CampoDeFormularioTimestamp.0")); //$NON-NLS-1$
	}
	
	/**
	 * Stores the calendar as given, without the validity or bound checks that the String overload
	 * applies.
	 */
	public void setValor(GregorianCalendar calendar)	{
		valor = calendar;
	}
	
	public void setValor(String valor)
	{
		super.setValor(valor);
		
		// -1 marks a field that the matched pattern does not contain, so it is filled from the
		// base calendar later.
		int diaR = -1;
		int mesR = -1;
		int anoR = -1;
		int minutoR = -1;
		int segundoR = -1;
		int horaR = -1;
		int milisegundoR = -1;
		
		int dia = getDataBase().get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, so it is shifted by one when used as a default, to match
		// the one-based parsed month.
		int mes = getDataBase().get(Calendar.MONTH);
		int ano = getDataBase().get(Calendar.YEAR);
		int minuto = getDataBase().get(Calendar.MINUTE);
		int segundo = getDataBase().get(Calendar.SECOND);		
		int hora = getDataBase().get(Calendar.HOUR_OF_DAY);
		int milisegundo = getDataBase().get(Calendar.MILLISECOND);
		
		for(int i = 0; i < formatosValidos.length;i++)
		{
			// Patterns are tried in array order, and a matching pattern that fails validation or
			// the bounds falls through to the next one.
			if(combinaComPadrao(formatosValidos[i],valor))
			{
				// Reset so that values parsed from an earlier, rejected pattern cannot leak into
				// this one.
				diaR = mesR = anoR = minutoR = segundoR = horaR = milisegundoR = -1;
				// The longer token is tested first so "dd" reads two digits; because
				// combinaComPadrao already required equal lengths, a token's index in the pattern
				// is also its index in the value.
				if(formatosValidos[i].indexOf("dd") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("dd");	 //$NON-NLS-1$
					diaR = Integer.parseInt(valor.substring(pos,pos + 2));
				}
				else if(formatosValidos[i].indexOf("d") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("d");	 //$NON-NLS-1$
					diaR = Integer.parseInt(valor.substring(pos,pos + 1));
				}
				
				if(formatosValidos[i].indexOf("HH") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("HH");	 //$NON-NLS-1$
					horaR = Integer.parseInt(valor.substring(pos,pos + 2));
				}
				else if(formatosValidos[i].indexOf("H") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("H");	 //$NON-NLS-1$
					horaR = Integer.parseInt(valor.substring(pos,pos + 1));
				}
				
				if(formatosValidos[i].indexOf("mm") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("mm");	 //$NON-NLS-1$
					minutoR = Integer.parseInt(valor.substring(pos,pos + 2));
				}
				else if(formatosValidos[i].indexOf("m") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("m");	 //$NON-NLS-1$
					minutoR = Integer.parseInt(valor.substring(pos,pos + 1));
				}
				
				
				if(formatosValidos[i].indexOf("ss") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("ss");	 //$NON-NLS-1$
					segundoR = Integer.parseInt(valor.substring(pos,pos + 2));
				}
				else if(formatosValidos[i].indexOf("s") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("s");	 //$NON-NLS-1$
					segundoR = Integer.parseInt(valor.substring(pos,pos + 1));
				}
				
				
				if(formatosValidos[i].indexOf("MM") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("MM");	 //$NON-NLS-1$
					mesR = Integer.parseInt(valor.substring(pos,pos + 2));
				}
				else if(formatosValidos[i].indexOf("M") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("M");	 //$NON-NLS-1$
					mesR = Integer.parseInt(valor.substring(pos,pos + 1));
				}
				
				// Example: pattern "dd/MM/yy" with value "05/03/95" finds "yy" at index 6, reads
				// 95, and the pivot below turns it into 1995.
				if(formatosValidos[i].indexOf("yyyy") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("yyyy");	 //$NON-NLS-1$
					anoR = Integer.parseInt(valor.substring(pos,pos + 4));
				}
				else if(formatosValidos[i].indexOf("yy") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("yy");	 //$NON-NLS-1$
					anoR = Integer.parseInt(valor.substring(pos,pos + 2));
				}
				else if(formatosValidos[i].indexOf("y") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("y");	 //$NON-NLS-1$
					anoR = Integer.parseInt(valor.substring(pos,pos + 1));
				}
				
				// indexOf is case-sensitive, so "S" (milliseconds) is never confused with "s"
				// (seconds), nor "M" with "m".
				if(formatosValidos[i].indexOf("SSS") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("SSS");	 //$NON-NLS-1$
					milisegundoR = Integer.parseInt(valor.substring(pos,pos + 3));
				}
				else if(formatosValidos[i].indexOf("SS") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("SS");	 //$NON-NLS-1$
					milisegundoR = Integer.parseInt(valor.substring(pos,pos + 2));
				}
				else if(formatosValidos[i].indexOf("S") != -1)	 //$NON-NLS-1$
				{
					int pos = formatosValidos[i].indexOf("S");	 //$NON-NLS-1$
					milisegundoR = Integer.parseInt(valor.substring(pos,pos + 1));
				}
				
				if(anoR > 0 &&  anoR < 100)
				{
					if(anoR >= decadaViradaSeculo)
						anoR += (seculoAtual - 100);	
					else 
						anoR += (seculoAtual);
				}

				// Any field still at -1 is taken from the base calendar; the month gets +1 to make
				// it one-based like the parsed months.
				if(anoR == -1)
					anoR = ano;
				if(mesR == -1)
					mesR = mes + 1;
				if(diaR == -1)
					diaR = dia;
				if(horaR == -1)
					horaR = hora;
				if(minutoR == -1)
					minutoR = minuto;
				if(segundoR == -1)
					segundoR = segundo;
				if(milisegundoR == -1)
					milisegundoR = milisegundo;			

				if(isDataValida(diaR,mesR,anoR,horaR,minutoR,segundoR,milisegundoR))
				{
					// The month is passed as mesR - 1 because the calendar constructor expects a
					// zero-based month.
					GregorianCalendarAutoApresentavel gregorianCalendar = new GregorianCalendarAutoApresentavel(anoR,mesR - 1,diaR,horaR,minutoR,segundoR,milisegundoR);
					// Both bounds are inclusive and compared as epoch milliseconds; a null bound
					// does not restrict.
					if((verificaLimiteInferior(gregorianCalendar)) && (verificaLimiteSuperior(gregorianCalendar)))
					{
						this.valor = gregorianCalendar;
						return;
					}
				}
			}
		}
	}

	/**
	 * True when no lower bound is set or the instant is at or after it.
	 */
	private boolean verificaLimiteInferior(GregorianCalendar gregorianCalendar)
	{
		if(dataLimiteInferior == null)
			return true;
		else if(gregorianCalendar.getTime().getTime() < dataLimiteInferior.getTime().getTime())
			return false;
		return true;
	}
	/**
	 * True when no upper bound is set or the instant is at or before it.
	 */
	private boolean verificaLimiteSuperior(GregorianCalendar gregorianCalendar)
	{
		if(dataLimiteSuperior == null)
			return true;
		else if(gregorianCalendar.getTime().getTime() > dataLimiteSuperior.getTime().getTime())
			return false;
		return true;
	}
	public void setValores(String[] valores)
	{
		super.setValores(valores);
	}

	public void setDataBase(GregorianCalendar calendar)
	{
		dataBase = calendar;
	}

	public GregorianCalendar getDataBase()
	{
		return dataBase;
	}

	/**
	 * The accepted patterns follow the new display pattern only while they are still the single
	 * old display pattern; after setFormatosValidos has installed another list, only the display
	 * changes, so the order of these calls matters.
	 */
	public void setFormato(String formato)
	{
		if(formatosValidos.length == 1 && formatosValidos[0].equals(this.formato))
			formatosValidos = new String[] { formato };
		this.formato = formato;
	}

	/**
	 * Rejects patterns with runs longer than the parser reads, such as "ddd", "MMM", "SSSS" or
	 * "yyyyy", by throwing a RuntimeException that names the pattern; otherwise the given array
	 * reference is kept as is.
	 */
	public void setFormatosValidos(String[] formatos)
	{
		for(int i = 0; i < formatos.length;i++)
		{
			if((formatos[i].indexOf("ddd") != -1) ||	 //$NON-NLS-1$
				 (formatos[i].indexOf("MMM") != -1) ||	 //$NON-NLS-1$
				 (formatos[i].indexOf("HHH") != -1) ||	 //$NON-NLS-1$
				 (formatos[i].indexOf("mmm") != -1) ||	 //$NON-NLS-1$
				 (formatos[i].indexOf("sss") != -1) ||		 //$NON-NLS-1$
				 (formatos[i].indexOf("SSSS") != -1) ||	 //$NON-NLS-1$
				 (formatos[i].indexOf("yyyyy") != -1) ||
				 ((formatos[i].indexOf("yyy") != -1) &&
				  (!formatos[i].substring(formatos[i].indexOf("yyy"),formatos[i].indexOf("yyy") + 1).equals("y")))) {  //$NON-NLS-1$ //$NON-NLS-2$
				throw new RuntimeException(Messages.getString("CampoDeFormularioTimestamp.2") + formatos[i] + Messages.getString("CampoDeFormularioTimestamp.1")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		formatosValidos = formatos;
	}
	public GregorianCalendar getDataLimiteInferior()
	{
		return dataLimiteInferior;
	}

	public GregorianCalendar getDataLimiteSuperior()
	{
		return dataLimiteSuperior;
	}

	public void setDataLimiteInferior(GregorianCalendar calendar)
	{
		dataLimiteInferior = calendar;
	}

	public void setDataLimiteSuperior(GregorianCalendar calendar)
	{
		dataLimiteSuperior = calendar;
	}

	/**
	 * Every token check must pass. Each digit token found in the pattern must parse as an integer
	 * at the same place in the value, and each separator found there must not. For example,
	 * "dd/MM/yyyy" rejects "12/3a/2020" because "3a" at the "MM" position does not parse. Only the
	 * first occurrence of each token is checked.
	 */
	public boolean combinaComPadrao(String padrao, String valor)
	{
		if((combinaComPadrao(padrao,valor,"H",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"HH",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"m",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"mm",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"s",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"ss",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"S",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"SS",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"SSS",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"dd",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"d",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"M",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"MM",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"y",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"yy",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"yyyy",true))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"/",false))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor," ",false))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"-",false))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"_",false))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,"\\",false))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,":",false))&& //$NON-NLS-1$
			 (combinaComPadrao(padrao,valor,".",false)))  //$NON-NLS-1$
		{
			return true;
		}
		return false;
	}

	/**
	 * Fails when either text is null or their lengths differ; a token absent from the pattern does
	 * not constrain the value.
	 */
	public boolean combinaComPadrao(String padrao, String valor,String campo,boolean numerico)
	{
		if((valor == null) || (padrao == null))
			return false;
		else if(padrao.length() != valor.length())
			return false;
		int posCampo = padrao.indexOf(campo);
		
		if(posCampo == -1)
			return true;
		
		String vCampo = valor.substring(posCampo,posCampo + campo.length());
		
		// For separators the test is inverted: the character at the separator's position must not
		// parse as an integer.
		if(!numerico)
		{
			try
			{
				Integer.parseInt(vCampo);
				return false;
			}
			catch(NumberFormatException e)
			{
				return true;
			}
		}
		
		try
		{
			Integer.parseInt(vCampo);
			return true;
		}
		catch(NumberFormatException e)
		{
			return false;
		}
		
	}

	/**
	 * Expects a one-based month. Days 31 are rejected in April, June, September and November,
	 * February allows at most 29 days, and February 29 is accepted only when the year is divisible
	 * by 4.
	 */
	public boolean isDataValida(int dia,int mes,int ano,int hora,int minuto,int segundo,int milisegundos)
	{
		if((hora < 0) || (hora > 23))
			return false;
		else if((minuto < 0) || (minuto > 59))
			return false;
		else if((segundo < 0) || (segundo > 59))
			return false;
		else if((milisegundos < 0) || (milisegundos > 999))
			return false;
		else if((dia < 1) || (dia > 31))
			return false;
		else if((mes < 1) || (mes > 12))
			return false;

		if((mes == 4) && (dia == 31))
			return false;
		else if((mes == 6) && (dia == 31))
			return false;
		else if((mes == 9) && (dia == 31))
			return false;
		else if((mes == 2) && (dia >= 30))
			return false;
		else if((mes == 11) && (dia == 31))
			return false;

		if((mes == 2) && (ano % 4 != 0))
		{
			if(dia == 29)
				return false;
		}
		return true;
	}

	public String getValorString()
	{
		if(valor == null)
			return ""; //$NON-NLS-1$
			
		// A new SimpleDateFormat is created on every call, so the current value of formato is
		// always the one used.
		SimpleDateFormat sdf = new SimpleDateFormat(formato);
	
		String r = sdf.format(valor.getTime());
		
		return r;
	}

	/**
	 * Formats any calendar with the display pattern and returns an empty string for null, the same
	 * way getValorString formats the stored value.
	 */
	public String converterFormatoPreferido(GregorianCalendar data)
	{
		if(data == null)
			return ""; //$NON-NLS-1$
		
		SimpleDateFormat sdf = new SimpleDateFormat(formato);
	
		String r = sdf.format(data.getTime());
		
		return r;		
	}

	@Override
	public Object getObjetoValor() {
		return getValorData();
	}
}
