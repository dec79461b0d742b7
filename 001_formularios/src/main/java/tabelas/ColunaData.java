/*
 * Column for date values held as GregorianCalendar. Strings in yyyy-MM-dd form are parsed into a
 * calendar, and calendars are formatted for SQL by the owning table's BancoDeDados, so
 * tipoToString needs getTabela().getBancoDeDados() to be set. Comparison builders wrap the
 * formatted value in single quotes after doubling any quote inside it.
 */
package tabelas;

import java.util.GregorianCalendar;

import util.GregorianCalendarAutoApresentavel;

/**                            
 *
 * @category BancoDeDados
 */
public class ColunaData extends Coluna 
{
    public String getCodigoDDL(){
        throw new RuntimeException("M\u00e9todo n\u00e3o implementado."); //$NON-NLS-1$
    }
    
    public ColunaData(String nome, Tabela tabela, boolean parteChavePrimaria) {
        super(nome, tabela, parteChavePrimaria);
    }

    /**
     * Reads fixed positions: characters 0-3 as the year, 5-6 as the month and 8-9 as the day, so
     * any separator works. Shorter text throws StringIndexOutOfBoundsException and non-digits
     * throw NumberFormatException. The month is reduced by one because GregorianCalendar months
     * start at zero.
     */
    public Object stringToTipo(String r) {
        if (r == null) return null;        
        
        int ano = Integer.parseInt(r.substring(0,4));
        int mes = Integer.parseInt(r.substring(5,7)) - 1;
        int dia = Integer.parseInt(r.substring(8,10)); 
        GregorianCalendarAutoApresentavel gc = new GregorianCalendarAutoApresentavel(ano, mes, dia);
        gc.setDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
        return gc;
    }


    /**
     * Gives milliseconds since the epoch for calendars and null for anything else, strings
     * included.
     */
    public String toStringReduzida(Object valor) {
        if (valor instanceof GregorianCalendar){
            return String.valueOf(((GregorianCalendar) valor).getTimeInMillis());
        }else{
          return null;
        }
    }

    /**
     * Strings pass through untouched, with no check of their format; calendars are formatted by
     * the database; any other type gives null.
     */
    public String tipoToString(Object valor) {
        if (valor == null) return null;

        if (valor instanceof String){
            return (String) valor;
        }else if (valor instanceof GregorianCalendar){
            Tabela t = getTabela();
            BancoDeDados b = t.getBancoDeDados();
            return b.getFormatoDate((GregorianCalendar)valor);
        }else
            return null;
    }

    public String toRepresentacaoString(String tipoToString) {
        return " '" + escapaAspas(tipoToString) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Doubles each single quote, e.g. O'Neil becomes O''Neil, so the value cannot close the SQL
     * literal early; null stays null.
     */
    private static String escapaAspas(String s) {
        return s == null ? null : s.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Formats a fixed calendar through tipoToString, so the sample follows the database's date
     * format.
     */
    public String getValorTeste() {  
        return " '" + tipoToString(new GregorianCalendarAutoApresentavel(2007,1,1,1,1,1)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }
    
	@Override
	public String igual(Object valor) {
		return toString() + "='" + escapaAspas(tipoToString(valor)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
	}    
	@Override
	public String maior(Object valor) {
		return toString() + ">'" + escapaAspas(tipoToString(valor)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
	}    
	@Override
	public String maiorIgual(Object valor) {
		return toString() + ">='" + escapaAspas(tipoToString(valor)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
	}
    @Override
    public String menor(Object valor) {
        return toString() + "<'" + escapaAspas(tipoToString(valor)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }    
    @Override
    public String menorIgual(Object valor) {
        return toString() + "<='" + escapaAspas(tipoToString(valor)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }
    @Override
    public String diferente(Object valor) {
        return toString() + "<>'" + escapaAspas(tipoToString(valor)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }

}
