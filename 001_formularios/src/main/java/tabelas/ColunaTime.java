/*
 * Column for time-of-day values held as GregorianCalendar. Both parsing and formatting go through
 * the owning table's BancoDeDados, so each conversion of a non-null value needs getTabela() and
 * its database to be set. Comparison builders put the formatted value in single quotes after the
 * bare column name.
 */
package tabelas;

import java.util.GregorianCalendar;

import util.GregorianCalendarAutoApresentavel;

/**                            
 *
 * @category BancoDeDados
 */
public class ColunaTime extends Coluna 
{
    public ColunaTime(String nome, Tabela tabela, boolean parteChavePrimaria) {
        super(nome, tabela, parteChavePrimaria);
    }	
    
    public String getCodigoDDL(){
        return null;
    }
    
    /**
     * Formats a fixed calendar through tipoToString, so the sample uses the database's time
     * format.
     */
    public String getValorTeste() {  
        return " '" + tipoToString(new GregorianCalendarAutoApresentavel(2007,1,1,1,1,1)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    
    /**
     * Delegates to the database parser; null returns null without reaching the database.
     */
    public Object stringToTipo(String r) {
        if (r == null) return null;
        return getTabela().getBancoDeDados().getGregorianCalendar(r);
    }

    /**
     * A string is parsed into a calendar and formatted back, so any text the database can parse
     * comes out in its time format; if parsing yields null, the result is null. Calendars are
     * formatted directly, and other types, null included, give null.
     */
    public String tipoToString(Object valor) {
        if (valor instanceof String){
            String s = (String) valor;
            GregorianCalendar g = getTabela().getBancoDeDados().getGregorianCalendar(s);
            if (g == null) return null;
            return getTabela().getBancoDeDados().getFormatoTime(g);
        }
        
        if (!(valor instanceof GregorianCalendar)) return null;
        String r = getTabela().getBancoDeDados().getFormatoTime((GregorianCalendar)valor);
        return r;
    }
    
    /**
     * Wraps the already formatted value in quotes, with a space on each side.
     */
    public String toRepresentacaoString(String tipoToString) {
    	return " '" + tipoToString + "' ";         //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Milliseconds since the epoch for calendars; null for strings or anything else.
     */
    public String toStringReduzida(Object valor) {
        if (valor instanceof GregorianCalendar){
            return String.valueOf(((GregorianCalendar) valor).getTimeInMillis());
        }else{
          return null;
        }
    }    
	@Override
	public String igual(Object valor) {
		return toString() + "='" + tipoToString(valor) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public String maior(Object valor) {
		return toString() + ">'" + tipoToString(valor) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
	}    
	
	@Override
	public String maiorIgual(Object valor) {
		return toString() + ">='" + tipoToString(valor) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
    @Override
    public String menor(Object valor) {
        return toString() + "<'" + tipoToString(valor) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }    
    
    @Override
    public String menorIgual(Object valor) {
        return toString() + "<='" + tipoToString(valor) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    @Override
    public String diferente(Object valor) {
        return toString() + "<>'" + tipoToString(valor) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }	
}
