/*
 * Column for text values. Values are kept as strings and quoted for SQL with embedded single
 * quotes doubled. Literals over 250 characters are split into pieces joined with concat. Its DDL
 * asks the owning database for the text type matching the declared length.
 */
package tabelas;

/**                            
 *
 * @category BancoDeDados
 */
public class ColunaString extends Coluna 
{
	/**
	 * Declared maximum length; stays -1 when the three-argument constructor is used, and is passed
	 * as-is to getStringDataType.
	 */
	private int length = -1;

	public int getLength() {
		return length;
	}

	public ColunaString(String nome, Tabela tabela, boolean parteChavePrimaria) {
        super(nome, tabela, parteChavePrimaria);
    }
	
	/**
	 * A not-null column 'nome' gives 'nome <type>  NOT NULL ', with the type text supplied by the
	 * database.
	 */
	public String getCodigoDDL(){
	    
	    String dataType, notNull = ""; //$NON-NLS-1$
	    
	    dataType = this.getTabela().getBancoDeDados().getStringDataType(this.getLength());
	    
	    if (isNotNull())
            notNull = " NOT NULL "; //$NON-NLS-1$
	    
	    return getNome() + " " + dataType + " " +  notNull ; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
    
    public ColunaString(String nome, Tabela tabela, boolean parteChavePrimaria, int length) {
        super(nome, tabela, parteChavePrimaria);
        this.length = length;
    }
    public Object stringToTipo(String r) {
        return r;
    }

    /**
     * Anything that is not a String, null included, gives null; strings are returned unchanged and
     * untrimmed.
     */
    public String tipoToString(Object valor) {
    	if (!(valor instanceof String)) return null;        
        String s= (String) valor;
        return s;
        
    }

        
    public String toStringReduzida(Object valor) {
        if (valor != null)
            return valor.toString();
        return null;
    }
        
    /**
     * Text over 250 characters is cut into 250-character slices, each quoted and joined with
     * concat: 600 characters give two full slices and a last one of 100. Each slice is escaped
     * after cutting, so a doubled quote is never split between two literals.
     */
    public String toRepresentacaoString(String texto) {
        
        // Textos longos são divididos em partes de até 250 caracteres unidas por concat
        final int limite = 250;
        if (texto!= null && texto.length() > limite) {
	    
	        final StringBuffer sb = new StringBuffer();
	    	
	        // The loop leaves at most 250 characters, which are appended after it; for exactly 500
	        // characters the loop runs once and the second half is added below.
	        while (texto.length() > limite) {
	            sb.append(" '"); //$NON-NLS-1$
	            sb.append(escapaAspas(texto.substring(0,limite)));
	            texto = texto.substring(limite);
	            if (texto.length() >0)
	            	sb.append("' concat "); //$NON-NLS-1$
	            else
	                sb.append("' "); //$NON-NLS-1$
	        }
	
	        if (texto.length() >0)
	    	{
	    	    sb.append(" '"); //$NON-NLS-1$
	    	    sb.append(escapaAspas(texto));
	    	    sb.append("' "); //$NON-NLS-1$
	    	}
	        
	        return sb.toString();
	    
	    }else
	        return " '" + escapaAspas(texto) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private static String escapaAspas(String s) {
        return s == null ? null : s.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public String getValorTeste() {
        return " 'A' "; //$NON-NLS-1$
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
