/*
 * Abstract base for a typed table column that turns values into SQL text. Subclasses supply
 * conversion between strings and typed values (stringToTipo, tipoToString, toRepresentacaoString),
 * the DDL fragment and the six comparison builders. condicao parses a filter typed by the user,
 * such as '>= 10', and routes the operand to one of those builders. The name, owning Tabela and
 * key flag are fixed at construction. The not-null flag can be changed later and is read by some
 * subclasses when they build DDL.
 */
package tabelas;

import loginterface.LogMensagens;

import util.Messages;

/**                            
 *
 * @category BancoDeDados
 */
abstract public class Coluna 
{
    /**
     * Column name, set only in the constructors; every name-based method ends in getNome, which
     * throws NullPointerException with a localized message when it is null.
     */
    private String nome;
    private Tabela tabela;
        
    /**
     * Returns the bare name, so the comparison strings built by subclasses start with the
     * unqualified column name.
     */
    public String toString(){
        return getNome();
    }
    
    /**
     * Retorna uma String com o valor de um objeto tipado que represente
     * o conteudo de um campo.
     */
    abstract public String tipoToString(Object valor);
            
    abstract public String toRepresentacaoString(String tipoToString);
    abstract public String toStringReduzida(Object valor);
    abstract public Object stringToTipo(String r);
    abstract public String getCodigoDDL();
    abstract public String getValorTeste();
    
    
    private boolean parteChavePrimaria = false;
    private boolean notNull = false;
    /**
     * Set only by the four-argument constructor; stays null when the three-argument one is used.
     */
    private Class classeCampo = null;
    
    public boolean isNotNull() {
        return notNull;
    }
    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }
        
    public Coluna (String nome, Tabela tabela, boolean parteChavePrimaria) {
        this.nome = nome;
        this.tabela = tabela;
        this.parteChavePrimaria = parteChavePrimaria;
    }    
    
    public Coluna (String nome, Tabela tabela, boolean parteChavePrimaria, Class classeCampo) {
        this.nome = nome;
        this.tabela = tabela;
        this.parteChavePrimaria = parteChavePrimaria;
        this.classeCampo = classeCampo;
    }   

    /**
     * Builds a new Campo from this column on every call; nothing is cached.
     */
    public Campo getCampo(){
        return new Campo(this);
    }
    
    public String getNomeColunaTabelaOrigem(){
        return getNome();
    }     
    public String getNome(){
        if (nome == null) throw new NullPointerException(Messages.getString("Coluna.0")); //$NON-NLS-1$
        return nome;
    }
    
    public String getNomeCampoParaInsert(){
        return getNome();
    }
    
    /**
     * Qualifies the name with its table, dropping everything up to the first dot of the table
     * name: table 'esq.cliente' and column 'id' give 'cliente.id', while 'a.b.c' keeps 'b.c'. Each
     * call also logs the result.
     */
    public String getNomeCompleto(){
        String nomeTabela = getTabela().getNome();    
        if (nomeTabela == null) throw new NullPointerException(Messages.getString("Coluna.1")); //$NON-NLS-1$
        if (nome == null) throw new NullPointerException(Messages.getString("Coluna.2")); //$NON-NLS-1$
        
        if (nomeTabela.indexOf(".") > -1) //$NON-NLS-1$
            nomeTabela = nomeTabela.substring(nomeTabela.indexOf(".") +1); //$NON-NLS-1$
        
        LogMensagens.getLogMensagens().addMensagem(Messages.getString("Coluna.3") + nomeTabela + "." + nome); //$NON-NLS-1$ //$NON-NLS-2$
        
        return nomeTabela + "." + nome; //$NON-NLS-1$
    }

    public boolean isParteChavePrimaria() {
        return parteChavePrimaria;
    }

    public Tabela getTabela() {
        return tabela;
    }

    public Class getClasseCampo() {
        return classeCampo;
    }
 
    abstract public String igual(Object valor);
    abstract public String maiorIgual (Object valor);
    abstract public String menorIgual (Object valor);
    abstract public String maior (Object valor);
    abstract public String menor (Object valor);
    abstract public String diferente (Object valor);

    /**
     * Turns a filter typed by the user into a comparison: the text is trimmed, a leading operator
     * picks the builder, and the trimmed rest becomes its operand. Null, blank, or an operator
     * with nothing after it gives an empty string. Example: '  >= 10 ' becomes maiorIgual("10").
     */
    public String condicao (String v) {
        if (v == null) return ""; //$NON-NLS-1$
        
        v = v.trim();
        if (v.length() == 0) return ""; //$NON-NLS-1$
        
        //Começa por >=?
        if (v.startsWith(">=")) { //$NON-NLS-1$
            // This two-character test comes before the '>' test below, since '>=', '<=' and '<>'
            // also start with '>' or '<'; with the order reversed, '>=5' would reach maior with
            // operand '=5'.
            if (v.length() <= 2) return ""; //$NON-NLS-1$
            String vo = v.substring(2).trim();
            return maiorIgual(vo);
        }
        //Começa por <=?
        if (v.startsWith("<=")){ //$NON-NLS-1$
            if (v.length() <= 2) return ""; //$NON-NLS-1$
            String vo = v.substring(2).trim();
            return menorIgual(vo);
        }
        //Começa por <>?
        if (v.startsWith("<>")){ //$NON-NLS-1$
            if (v.length() <= 2) return ""; //$NON-NLS-1$
            String vo = v.substring(2).trim();
            return diferente(vo);
        }
        //Começa por >?
        if (v.startsWith(">")){ //$NON-NLS-1$
            if (v.length() <= 1) return ""; //$NON-NLS-1$
            String vo = v.substring(1).trim();
            return maior(vo);
        }
        //Começa por <?
        if (v.startsWith("<")){ //$NON-NLS-1$
            if (v.length() <= 1) return ""; //$NON-NLS-1$
            String vo = v.substring(1).trim();
            return menor(vo);
        }
        //Começa por =?
        if (v.startsWith("=")){ //$NON-NLS-1$
            if (v.length() <= 1) return ""; //$NON-NLS-1$
            String vo = v.substring(1).trim();
            return igual(vo);
        }
        // No operator: the whole text is used as the operand of maior, so '10' means greater than
        // 10.
        return maior(v);
    }
}
