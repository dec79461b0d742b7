/*
 * Column for date-and-time values held as GregorianCalendar, with DDL of type TIMESTAMP. Parsing
 * and formatting are both done by the owning table's BancoDeDados, through getGregorianCalendar
 * and getFormatoTimestampt. The comparison builders put the formatted text in single quotes.
 */
package tabelas;

import java.util.GregorianCalendar;

import util.GregorianCalendarAutoApresentavel;

/**                            
 *
 * @category BancoDeDados
 */
public class ColunaTimestamp extends Coluna 
{
    /**
     * Column 'criado' marked not null gives 'criado TIMESTAMP NOT NULL'; otherwise 'criado
     * TIMESTAMP'.
     */
    public String getCodigoDDL(){
        if (isNotNull())
            return getNome() + " TIMESTAMP NOT NULL"; //$NON-NLS-1$
        else
            return getNome() + " TIMESTAMP"; //$NON-NLS-1$
    }
    
    public ColunaTimestamp(String nome, Tabela tabela, boolean parteChavePrimaria) {
        super(nome, tabela, parteChavePrimaria);
    }    
    
    public Object stringToTipo(String r) {
        if (r == null) return null;
        
        return getTabela().getBancoDeDados().getGregorianCalendar(r);
    }

    /**
     * A string round-trips through the database parser and formatter, so its text comes out in the
     * database's timestamp format. Calendars are formatted directly, and other objects, null
     * included, give null.
     */
    public String tipoToString(Object valor) {
        if (valor instanceof String){
            String s = (String) valor;
            GregorianCalendar g = getTabela().getBancoDeDados().getGregorianCalendar(s);
            return getTabela().getBancoDeDados().getFormatoTimestampt(g);
        }
        
        if (!(valor instanceof GregorianCalendar)) return null;
        String r = getTabela().getBancoDeDados().getFormatoTimestampt((GregorianCalendar)valor);
        return r;
    }
        
    public String toRepresentacaoString(String tipoToString) {
        return " '" + tipoToString + "' ";         //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Epoch milliseconds for calendars; null for anything else.
     */
    public String toStringReduzida(Object valor) {
        if (valor instanceof GregorianCalendar){
            return String.valueOf(((GregorianCalendar) valor).getTimeInMillis());
        }else{
          return null;
        }
    }
    
    /**
     * Formatting a fixed calendar through tipoToString keeps the sample in the database's
     * timestamp format.
     */
    public String getValorTeste() {  
        return " '" + tipoToString(new GregorianCalendarAutoApresentavel(2007,1,1,1,1,1)) + "' "; //$NON-NLS-1$ //$NON-NLS-2$
    }
    
	/**
	 * All six comparisons share this shape: the bare column name, the operator, the formatted
	 * value in single quotes, and a trailing space.
	 */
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
