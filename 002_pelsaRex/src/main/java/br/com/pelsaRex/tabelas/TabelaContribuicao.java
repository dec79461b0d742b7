/*
 * Maps the safc.CTRB table of visitor contributions through one instance built at class load,
 * which holds the table name, the column objects and typed record factories. Records are fetched
 * either by a raw where clause, passed straight to the inherited getRegistros/getRegistro, or by
 * an SPOContribuicao search object whose fields become column conditions joined into one clause.
 * The static fields must stay in their declared order, because each one reads fields initialized
 * above it.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOContribuicao;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaContribuicao extends TabelaAbstrataSAFC {
    /**
     * Declared before instancia because static initializers run in textual order: the private
     * constructor passes this value to super, and if it were moved below instancia, super would
     * receive null.
     */
    private static String nome = "safc.CTRB";
    private static TabelaContribuicao instancia = new TabelaContribuicao();
    public static TabelaContribuicao getInstancia(){ return instancia; }

    /**
     * Overrides getNomeColunaTabelaOrigem to report the name of
     * TabelaObjetoGenerico.colunaNumeroObjeto, which ties this column to that one by name. Columns
     * take instancia, so they have to be declared after it.
     */
    public static final ColunaIntSAFC colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
        }
    };
    /**
     * Same link as the column above, for the object version number, whose name is taken from
     * TabelaObjetoGenerico.colunaNumeroVersaoObjeto.
     */
    public static final ColunaIntSAFC colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
        }
    };
    public static final ColunaStringSAFC colunaNomePessoaVisitante = new ColunaStringSAFC("NM_PES_VIST", instancia, false, 200);
    public static final ColunaStringSAFC colunaEnderecoEletronicoPessoaVisitante = new ColunaStringSAFC("TX_END_ELET_PES_VIST", instancia, false, 200);
    public static final ColunaStringSAFC colunaNumeroTelefonePessoaVisitante = new ColunaStringSAFC("NR_TEL_PES_VIST", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoLinkEnviado = new ColunaStringSAFC("TX_LNK_ENV", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoComentarioPessoaVisitante = new ColunaStringSAFC("TX_CMT_PES_VIST", instancia, false, 2000);
    public static final ColunaStringSAFC colunaArquivoEnviadoPessoaVisitante = new ColunaStringSAFC("ARQ_ENV_PES_VIST", instancia, false, 200);
    public static final ColunaTimestampSAFC colunaMomentoContribuicao = new ColunaTimestampSAFC("MMT_CTRB", instancia, false);

    /**
     * Returned by getColunas. It must come after every column field, since any column declared
     * after it would appear here as null.
     */
    private static Coluna[] colunas= {colunaNumeroobjeto, colunaNumeroversaoobjeto, colunaNomePessoaVisitante, colunaEnderecoEletronicoPessoaVisitante, colunaNumeroTelefonePessoaVisitante, colunaTextoLinkEnviado, colunaTextoComentarioPessoaVisitante, colunaArquivoEnviadoPessoaVisitante, colunaMomentoContribuicao};

	public Coluna[] getColunas() { return colunas; }

    private TabelaContribuicao() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroContribuicao();
    }

    /**
     * Builds a typed array whose elements all start as null. A cast to RegistroContribuicao[]
     * succeeds only on arrays of that runtime type, such as the ones this method creates.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroContribuicao[numeroRegistros];
    }

    public RegistroContribuicao getNovoRegistroContribuicao() {
        return (RegistroContribuicao) getRegistroVazio();
    }
    /**
     * Narrows the inherited where-clause query to this record type. The SPO overload below passes
     * null through here when it gets no search object.
     */
    public RegistroContribuicao[] getRegistrosContribuicao(String clausulaWhere) {
        return (RegistroContribuicao[]) super.getRegistros(clausulaWhere);
    }
    public RegistroContribuicao getRegistroContribuicao(String clausulaWhere) {
        return (RegistroContribuicao) super.getRegistro(clausulaWhere);
    }

    /**
     * Turns each search field into a condition and joins them with addAndToSb. The two
     * object-number columns are not part of the filter, so results are not limited to one object
     * or version.
     */
    public RegistroContribuicao[] getRegistros(SPOContribuicao spo) {
        // Calls the named method rather than getRegistros(null), which would not compile: a null
        // argument fits both this overload and the inherited String one, and neither is more
        // specific.
        if (spo == null)
            return getRegistrosContribuicao(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNomePessoaVisitante.condicao(spo.getNomePessoaVisitantePesquisa()));
        addAndToSb(sb, colunaEnderecoEletronicoPessoaVisitante.condicao(spo.getEnderecoEletronicoPessoaVisitantePesquisa()));
        addAndToSb(sb, colunaNumeroTelefonePessoaVisitante.condicao(spo.getNumeroTelefonePessoaVisitantePesquisa()));
        addAndToSb(sb, colunaTextoLinkEnviado.condicao(spo.getTextoLinkEnviadoPesquisa()));
        addAndToSb(sb, colunaTextoComentarioPessoaVisitante.condicao(spo.getTextoComentarioPessoaVisitantePesquisa()));
        addAndToSb(sb, colunaArquivoEnviadoPessoaVisitante.condicao(spo.getArquivoEnviadoPessoaVisitantePesquisa()));
        addAndToSb(sb, colunaMomentoContribuicao.condicao(spo.getMomentoContribuicaoPesquisa()));
        // The argument is a String, so this resolves to the inherited where-clause overload and
        // does not recurse into this method.
        return (RegistroContribuicao[]) getRegistros(sb.toString());
    }

}
