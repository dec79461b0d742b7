/*
 * Column for decimal numbers held as Double. Text is parsed with a comma taken as the decimal
 * separator, and typed values are written unquoted into SQL through toString. The Object
 * comparison builders parse string operands first, while the int overloads write the literal
 * directly.
 */
package tabelas;

/**                            
 *
 * @category BancoDeDados
 */
public class ColunaDouble extends Coluna 
{
    
    public ColunaDouble(String nome, Tabela tabela, boolean parteChavePrimaria) {
        super(nome, tabela, parteChavePrimaria);
    }

    public String getCodigoDDL(){
        return null;
    }
    
    /**
     * Each comma becomes a dot, so '3,75' parses as 3.75. If that fails, the raw text is tried
     * once more, and a NumberFormatException from that second attempt reaches the caller.
     */
    public Object stringToTipo(String r) {
        if (r == null) return null;
        
        try{
            return Double.valueOf (r.replace(',','_').replaceAll(",","").replace('_','.')); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }catch (java.lang.NumberFormatException e){
            return Double.valueOf(r);
        }
    }


    public String toStringReduzida(Object valor) {
        if (valor != null)
            return valor.toString();
        return null;
    }

    /**
     * Strings are trimmed and parsed, so ' 3,5 ' becomes '3.5'; other objects, such as a Double,
     * use their own toString.
     */
    public String tipoToString(Object valor) {
        if (valor == null) return null;
        if (valor instanceof String)
            return stringToTipo(((String) valor).trim()).toString();
        return valor.toString();
    }

    /**
     * Adds only a leading space and no quotes; a null argument throws NullPointerException.
     */
    public String toRepresentacaoString(String tipoToString) {
        return " " + tipoToString.toString(); //$NON-NLS-1$
    }

    public String getValorTeste() {
        return " 99.9 "; //$NON-NLS-1$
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
	 * Java picks this overload over igual(Object) for an int argument, since an exact primitive
	 * match beats boxing; the number is written as-is with no parsing.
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
