/*
 * Maps safc.AZLJ as a singleton table whose rows are keyed under a TabelaPaginaAbertura sequence
 * number, with type code, title, content, order, colour, image and link columns; typed helpers
 * cast base lookups to RegistroAzuleijo and a search object becomes an and-joined where clause.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOAzuleijo;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaAzuleijo extends TabelaAbstrataSAFC {
    private static String nome = "safc.AZLJ";
    /**
     * nome is assigned first because statics run in textual order; instancia is then built with
     * it, and only afterwards can the columns pass instancia to their constructors.
     */
    private static TabelaAzuleijo instancia = new TabelaAzuleijo();
    public static TabelaAzuleijo getInstancia(){ return instancia; }

    /**
     * Three columns override getNomeColunaTabelaOrigem to report a column of another table as
     * origin: this one in TabelaPaginaAbertura, the colour in TabelaCorParaAzuleijo and the link
     * address in TabelaLinkParaAzuleijo.
     */
    public static final ColunaIntSAFC colunaNumeroSequencialPaginaabertura = new ColunaIntSAFC("NR_SEQ_PGN_ABRT", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaPaginaAbertura.colunaNumeroSequencialPaginaAbertura.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroSequencialAzuleijoPagina = new ColunaIntSAFC("NR_SEQ_AZLJ_PGN", instancia, true, true);
    public static final ColunaStringSAFC colunaCodigoTipoAzuleijo = new ColunaStringSAFC("CD_TIP_AZLJ", instancia, false, 1);
    public static final ColunaStringSAFC colunaTituloAzuleijo = new ColunaStringSAFC("TX_TIT_AZLJ", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoConteudoAzuleijo = new ColunaStringSAFC("TX_CONT_AZLJ", instancia, false, 2000);
    public static final ColunaIntSAFC colunaNumeroOrdemAzuleijonaPagina = new ColunaIntSAFC("NR_ORDM_AZLJ_PGN", instancia, false);
    public static final ColunaIntSAFC colunaNumerocorazuleijo = new ColunaIntSAFC("NR_COR_AZLJ", instancia, false) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaCorParaAzuleijo.colunaNumerocorAzuleijo.getNome();
        }
    };
    public static final ColunaStringSAFC colunaImagemAzuleijo = new ColunaStringSAFC("IMG_AZLJ", instancia, false, 200);
    public static final ColunaStringSAFC colunaEnderecolinkazuleijo = new ColunaStringSAFC("TX_END_LNK_AZLJ", instancia, false, 200) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaLinkParaAzuleijo.colunaEnderecoLinkAzuleijo.getNome();
        }
    };

    /**
     * Column order here is the order getColunas returns; the array must stay below every column
     * field, or it would hold nulls.
     */
    private static Coluna[] colunas= {colunaNumeroSequencialPaginaabertura, colunaNumeroSequencialAzuleijoPagina, colunaCodigoTipoAzuleijo, colunaTituloAzuleijo, colunaTextoConteudoAzuleijo, colunaNumeroOrdemAzuleijonaPagina, colunaNumerocorazuleijo, colunaImagemAzuleijo, colunaEnderecolinkazuleijo};

	public Coluna[] getColunas() { return colunas; }

    private TabelaAzuleijo() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroAzuleijo();
    }

    /**
     * Gives an array of RegistroAzuleijo slots, all null; size zero yields an empty array.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroAzuleijo[numeroRegistros];
    }

    public RegistroAzuleijo getNovoRegistroAzuleijo() {
        return (RegistroAzuleijo) getRegistroVazio();
    }
    public RegistroAzuleijo[] getRegistrosAzuleijo(String clausulaWhere) {
        return (RegistroAzuleijo[]) super.getRegistros(clausulaWhere);
    }
    public RegistroAzuleijo getRegistroAzuleijo(String clausulaWhere) {
        return (RegistroAzuleijo) super.getRegistro(clausulaWhere);
    }

    /**
     * Searches six fields: tile sequence, type code, title, content, order and image; the page
     * sequence, colour and link columns are not filtered. For instance a type code and an order
     * condition give 'type and order', while all-blank fields give an empty clause, like
     * getRegistros().
     */
    public RegistroAzuleijo[] getRegistros(SPOAzuleijo spo) {
        if (spo == null)
            return getRegistrosAzuleijo(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumeroSequencialAzuleijoPagina.condicao(spo.getNumeroSequencialAzuleijoPaginaPesquisa()));
        addAndToSb(sb, colunaCodigoTipoAzuleijo.condicao(spo.getCodigoTipoAzuleijoPesquisa()));
        addAndToSb(sb, colunaTituloAzuleijo.condicao(spo.getTituloAzuleijoPesquisa()));
        addAndToSb(sb, colunaTextoConteudoAzuleijo.condicao(spo.getTextoConteudoAzuleijoPesquisa()));
        addAndToSb(sb, colunaNumeroOrdemAzuleijonaPagina.condicao(spo.getNumeroOrdemAzuleijonaPaginaPesquisa()));
        addAndToSb(sb, colunaImagemAzuleijo.condicao(spo.getImagemAzuleijoPesquisa()));
        return (RegistroAzuleijo[]) getRegistros(sb.toString());
    }

}
