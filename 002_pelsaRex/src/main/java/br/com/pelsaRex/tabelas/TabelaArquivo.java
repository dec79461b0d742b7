/*
 * Maps the safc.ARQ table as a singleton: static columns, each bound to the one instance, form the
 * column list, and typed helpers cast the base lookups to RegistroArquivo. A search object becomes
 * a where clause of and-joined conditions.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOArquivo;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaArquivo extends TabelaAbstrataSAFC {
    /**
     * Static fields initialise in textual order, so nome must be set before instancia runs
     * super(nome), and instancia must exist before the columns below receive it.
     */
    private static String nome = "safc.ARQ";
    private static TabelaArquivo instancia = new TabelaArquivo();
    public static TabelaArquivo getInstancia(){ return instancia; }

    /**
     * The object number and version columns report the column names of TabelaObjetoGenerico as
     * their origin.
     */
    public static final ColunaIntSAFC colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroArquivo = new ColunaIntSAFC("NR_ARQ", instancia, true, true);
    public static final ColunaIntSAFC colunaNumerotema = new ColunaIntSAFC("NR_TMA", instancia, false);
    public static final ColunaStringSAFC colunaNomeArquivo = new ColunaStringSAFC("NM_ARQ", instancia, false, 200);
    public static final ColunaStringSAFC colunaEnderecoArquivo = new ColunaStringSAFC("TX_END_ARQ", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoDescricaoArquivo = new ColunaStringSAFC("TX_DSC_ARQ", instancia, false, 2000);

    /**
     * Declared after every column; placed earlier, the array would hold nulls because the column
     * fields would not yet be assigned.
     */
    private static Coluna[] colunas= {colunaNumeroobjeto, colunaNumeroversaoobjeto, colunaNumeroArquivo, colunaNumerotema, colunaNomeArquivo, colunaEnderecoArquivo, colunaTextoDescricaoArquivo};

	public Coluna[] getColunas() { return colunas; }

    private TabelaArquivo() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroArquivo();
    }

    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroArquivo[numeroRegistros];
    }

    public RegistroArquivo getNovoRegistroArquivo() {
        return (RegistroArquivo) getRegistroVazio();
    }
    public RegistroArquivo[] getRegistrosArquivo(String clausulaWhere) {
        return (RegistroArquivo[]) super.getRegistros(clausulaWhere);
    }
    public RegistroArquivo getRegistroArquivo(String clausulaWhere) {
        return (RegistroArquivo) super.getRegistro(clausulaWhere);
    }

    /**
     * Each non-blank condition is joined with ' and ' by addAndToSb; for example a theme condition
     * and a name condition give 'c1 and c2', and with none the clause is empty. Only theme, file
     * number, name, address and description are searched.
     */
    public RegistroArquivo[] getRegistros(SPOArquivo spo) {
        if (spo == null)
            return getRegistrosArquivo(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumerotema.condicao(spo.getNumerotemaPesquisa()));
        addAndToSb(sb, colunaNumeroArquivo.condicao(spo.getNumeroArquivoPesquisa()));
        addAndToSb(sb, colunaNomeArquivo.condicao(spo.getNomeArquivoPesquisa()));
        addAndToSb(sb, colunaEnderecoArquivo.condicao(spo.getEnderecoArquivoPesquisa()));
        addAndToSb(sb, colunaTextoDescricaoArquivo.condicao(spo.getTextoDescricaoArquivoPesquisa()));
        return (RegistroArquivo[]) getRegistros(sb.toString());
    }

}
