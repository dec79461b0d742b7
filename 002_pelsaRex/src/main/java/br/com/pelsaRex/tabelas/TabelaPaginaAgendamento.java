/*
 * Maps the safc.PGN_AGMT scheduling-page table through one instance created at class load. That
 * instance holds its columns, a relationship to the page's images and typed record factories.
 * Queries take either a raw where clause or an SPOPaginaAgendamento whose non-null search fields
 * are turned into AND-joined column conditions. The static fields depend on fields above them, so
 * they must keep their order.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOPaginaAgendamento;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaPaginaAgendamento extends TabelaAbstrataSAFC {
    /**
     * Kept above instancia: static initializers run top to bottom, and the constructor passes this
     * name to super.
     */
    private static String nome = "safc.PGN_AGMT";
    private static TabelaPaginaAgendamento instancia = new TabelaPaginaAgendamento();
    public static TabelaPaginaAgendamento getInstancia(){ return instancia; }

    public static final ColunaIntSAFC colunaNumeroPaginaAgendamento = new ColunaIntSAFC("NR_PGN_AGMT", instancia, true, true);
    public static final ColunaStringSAFC colunaNomePaginaRoteiro = new ColunaStringSAFC("NM_PGN_RTR", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoTituloPagina = new ColunaStringSAFC("TX_TIT_PGN", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoTituloAreaImagens = new ColunaStringSAFC("TX_TIT_AREA_IMG", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoPrincipalPagina = new ColunaStringSAFC("TX_PRNC_PGN", instancia, false, 2000);
    public static final ColunaStringSAFC colunaTextoAreaSecundariaPagina = new ColunaStringSAFC("TX_AREA_SCDR_PGN", instancia, false, 2000);
    /**
     * The publication flag is an integer column in this table, so its search value goes through
     * ColunaIntSAFC.condicao.
     */
    public static final ColunaIntSAFC colunaIndicadorPublicacao = new ColunaIntSAFC("IN_PUBL", instancia, false);

    /**
     * Relationship named Imagens to TabelaImagemPaginaAgendamento, targeting its page-number
     * column. The other table is initialized here, when its getInstancia is first called.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Imagens = new RelacionamentosAFc("Imagens", instancia, TabelaImagemPaginaAgendamento.getInstancia()) {
        private Coluna[] colunasDestino = {TabelaImagemPaginaAgendamento.colunaNumeropaginaagendamento};
        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };

    /**
     * Returned by getColunas. It lists the seven column fields in declaration order, and it must
     * follow them so that none of them is null here.
     */
    private static Coluna[] colunas= {colunaNumeroPaginaAgendamento, colunaNomePaginaRoteiro, colunaTextoTituloPagina, colunaTextoTituloAreaImagens, colunaTextoPrincipalPagina, colunaTextoAreaSecundariaPagina, colunaIndicadorPublicacao};

	public Coluna[] getColunas() { return colunas; }

    private TabelaPaginaAgendamento() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroPaginaAgendamento();
    }

    /**
     * Elements start as null. The runtime type RegistroPaginaAgendamento[] is what the casts on
     * query results below require.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroPaginaAgendamento[numeroRegistros];
    }

    public RegistroPaginaAgendamento getNovoRegistroPaginaAgendamento() {
        return (RegistroPaginaAgendamento) getRegistroVazio();
    }
    public RegistroPaginaAgendamento[] getRegistrosPaginaAgendamento(String clausulaWhere) {
        return (RegistroPaginaAgendamento[]) super.getRegistros(clausulaWhere);
    }
    public RegistroPaginaAgendamento getRegistroPaginaAgendamento(String clausulaWhere) {
        return (RegistroPaginaAgendamento) super.getRegistro(clausulaWhere);
    }

    /**
     * Builds one where clause from all seven search fields, each turned into a condition by its
     * own column and joined by addAndToSb.
     */
    public RegistroPaginaAgendamento[] getRegistros(SPOPaginaAgendamento spo) {
        // Uses the named method because getRegistros(null) would not compile: null matches both
        // this overload and the inherited String one.
        if (spo == null)
            return getRegistrosPaginaAgendamento(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumeroPaginaAgendamento.condicao(spo.getNumeroPaginaAgendamentoPesquisa()));
        addAndToSb(sb, colunaNomePaginaRoteiro.condicao(spo.getNomePaginaRoteiroPesquisa()));
        addAndToSb(sb, colunaTextoTituloPagina.condicao(spo.getTextoTituloPaginaPesquisa()));
        addAndToSb(sb, colunaTextoTituloAreaImagens.condicao(spo.getTextoTituloAreaImagensPesquisa()));
        addAndToSb(sb, colunaTextoPrincipalPagina.condicao(spo.getTextoPrincipalPaginaPesquisa()));
        addAndToSb(sb, colunaTextoAreaSecundariaPagina.condicao(spo.getTextoAreaSecundariaPaginaPesquisa()));
        addAndToSb(sb, colunaIndicadorPublicacao.condicao(spo.getIndicadorPublicacaoPesquisa()));
        // Passing a String selects the inherited where-clause overload, not this method.
        return (RegistroPaginaAgendamento[]) getRegistros(sb.toString());
    }

}
