/*
 * Column for whole numbers held as Integer and written unquoted in SQL. It builds its own DDL as
 * INTEGER, optionally NOT NULL, and carries an auto-numbering flag set at construction. String
 * operands in the Object comparison builders are trimmed and parsed, so malformed or out-of-range
 * text fails with NumberFormatException before any SQL is produced.
 */
package tabelas;

/**                            
 *
 * @category BancoDeDados
 */
public class ColunaInteiros extends Coluna 
{    
	/**
	 * Set only through the four-argument constructor and exposed by isAutoNumerado; this class
	 * reads it nowhere else.
	 */
	private boolean autoNumerado = false;

    /**
     * Column 'id' marked not null gives 'id INTEGER NOT NULL'; otherwise 'id INTEGER'.
     */
    public String getCodigoDDL(){
        if (isNotNull())
            return getNome() + " INTEGER NOT NULL"; //$NON-NLS-1$
        else
            return getNome() + " INTEGER"; //$NON-NLS-1$
    }
    
    public ColunaInteiros(String nome, Tabela tabela, boolean parteChavePrimaria) {
        super(nome, tabela, parteChavePrimaria);
    }
    public ColunaInteiros(String nome, Tabela tabela, boolean parteChavePrimaria, boolean autoNumerar) {
        super(nome, tabela, parteChavePrimaria);   
        this.autoNumerado = autoNumerar;
    }    

    public boolean isAutoNumerado() {
        return autoNumerado;
    }
    
    public String toStringReduzida(Object valor) {
        if (valor != null)
            return valor.toString();
        return null;
    }    

    /**
     * Integer.valueOf rejects spaces, decimals and values beyond the int range; for example,
     * '3000000000' throws NumberFormatException.
     */
    public Object stringToTipo(String r) {
        if (r == null) return null;
        
        //Inteiros comuns
        return Integer.valueOf(r);

    }

    /**
     * Parsing and then printing normalizes the text: ' 007 ' becomes '7'.
     */
    public String tipoToString(Object valor) {
        if (valor == null) return null;
        
        //Inteiros comuns
        if (valor instanceof String)
            return stringToTipo(((String) valor).trim()).toString();
        return valor.toString();
    }

    public String toRepresentacaoString(String tipoToString) {
        return " " + tipoToString.toString(); //$NON-NLS-1$
    }

    public String getValorTeste() {
        return " 99 "; //$NON-NLS-1$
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
	
	/**
	 * These int overloads skip tipoToString, and Java chooses them over the Object versions for
	 * int arguments.
	 */
	public String igual(int i) {
		return toString() + "=" + i + " "; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public String maior(int i) {
		return toString() + ">" + i + " "; //$NON-NLS-1$ //$NON-NLS-2$
	}	
	
	public String maiorIgual(int i) {
		return toString() + ">=" + i + " "; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
    public String menor(int i) {
        return toString() + "<" + i + " "; //$NON-NLS-1$ //$NON-NLS-2$
    }	
    
    public String menorIgual(int i) {
        return toString() + "<=" + i + " "; //$NON-NLS-1$ //$NON-NLS-2$
    }
}
