/*
 * Column for 64-bit whole numbers held as Long and written unquoted in SQL. It mirrors the integer
 * column's conversions, but its DDL text is null and it has no int overloads for comparisons.
 */
package tabelas;

/**                            
 *
 * @category BancoDeDados
 */
public class ColunaLong extends Coluna 
{
    public String getCodigoDDL(){
        return null;
    }
    
    public ColunaLong(String nome, Tabela tabela, boolean parteChavePrimaria) {
        super(nome, tabela, parteChavePrimaria);
    }
    
    /**
     * Long.valueOf accepts no spaces or decimals; user text going through tipoToString is trimmed
     * before it gets here.
     */
    public Object stringToTipo(String r) {
        if (r == null) return null;
        
        return Long.valueOf(r);
    }
        
    /**
     * Parsing and then printing normalizes strings, so ' 0042 ' becomes '42'; non-numeric text
     * throws NumberFormatException.
     */
    public String tipoToString(Object valor) {
        if (valor == null) return null;
        
        if (valor instanceof String)
            return stringToTipo(((String) valor).trim()).toString();
        return valor.toString();
    }
    
    public String toStringReduzida(Object valor) {
        if (valor != null)
            return valor.toString();
        return null;
    }
            
    /**
     * Adds only a leading space; the numeric value is not quoted.
     */
    public String toRepresentacaoString(String tipoToString) {
        return " " + tipoToString.toString(); //$NON-NLS-1$
    }

    public String getValorTeste() {
        return " 999 "; //$NON-NLS-1$
    }
    
	@Override
	public String igual(Object valor) {
		return toString() + "=" + tipoToString(valor) + " "; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
    
    @Override
    public String diferente(Object valor) {
        return toString() + "<>" + tipoToString(valor) + " "; //$NON-NLS-1$ //$NON-NLS-2$
    }
	
	@Override
	public String maior(Object valor) {
		return toString() + ">" + tipoToString(valor) + " "; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public String maiorIgual(Object valor) {
		return toString() + ">=" + tipoToString(valor) + " "; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
    @Override
    public String menor(Object valor) {
        return toString() + "<" + tipoToString(valor) + " "; //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    @Override
    public String menorIgual(Object valor) {
        return toString() + "<=" + tipoToString(valor) + " "; //$NON-NLS-1$ //$NON-NLS-2$
    }		
}
