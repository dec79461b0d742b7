/*
 * Maps the safc.TMA theme table through one instance created at class load. That instance has its
 * columns, relationships to narratives and to the objects-theme link table, and a composed
 * relationship built from two existing ones. Records are fetched by a raw where clause or by an
 * SPOTema whose fields become AND-joined conditions. Each static field uses fields above it, so
 * their order must be kept.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOTema;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaTema extends TabelaAbstrataSAFC {
    /**
     * Must precede instancia, because the constructor passes it to super during static
     * initialization, which runs in textual order.
     */
    private static String nome = "safc.TMA";
    private static TabelaTema instancia = new TabelaTema();
    public static TabelaTema getInstancia(){ return instancia; }

    public static final ColunaIntSAFC colunaNumeroTema = new ColunaIntSAFC("NR_TMA", instancia, true, true);
    public static final ColunaStringSAFC colunaNomeTema = new ColunaStringSAFC("NM_TMA", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoDescricaoTema = new ColunaStringSAFC("TX_DSC_TMA", instancia, false, 2000);
    public static final ColunaIntSAFC colunaIndicadorTemaPublicado = new ColunaIntSAFC("IN_TMA_PUBL", instancia, false);
    public static final ColunaStringSAFC colunaImagemFundoTema = new ColunaStringSAFC("IMG_FND_TMA", instancia, false, 200);

    /**
     * Relationship named Narrativas to TabelaNarrativa, targeting that table's theme-number
     * column.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Narrativas = new RelacionamentosAFc("Narrativas", instancia, TabelaNarrativa.getInstancia()) {
        private Coluna[] colunasDestino = {TabelaNarrativa.colunaNumerotema};
        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };

    /**
     * Relationship named Objetos to TabelaObjetosTema, targeting that table's theme-number column.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Objetos = new RelacionamentosAFc("Objetos", instancia, TabelaObjetosTema.getInstancia()) {
        private Coluna[] colunasDestino = {TabelaObjetosTema.colunaNumerotema};
        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };

    /**
     * Chains RELACIONAMENTO_Objetos, towards TabelaObjetosTema, with
     * TabelaObjetoGenerico.RELACIONAMENTO_Temas. It has to be declared after
     * RELACIONAMENTO_Objetos, which would otherwise still be null at this point.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Objetos_NxN_Temas =
        new RelacionamentosAFc("Objetos_NxN_Temas", RELACIONAMENTO_Objetos, TabelaObjetoGenerico.RELACIONAMENTO_Temas);

    private static Coluna[] colunas= {colunaNumeroTema, colunaNomeTema, colunaTextoDescricaoTema, colunaIndicadorTemaPublicado, colunaImagemFundoTema};

	public Coluna[] getColunas() { return colunas; }

    private TabelaTema() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroTema();
    }

    /**
     * Elements start as null. Only an array of this runtime type satisfies the RegistroTema[]
     * casts below.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroTema[numeroRegistros];
    }

    public RegistroTema getNovoRegistroTema() {
        return (RegistroTema) getRegistroVazio();
    }
    public RegistroTema[] getRegistrosTema(String clausulaWhere) {
        return (RegistroTema[]) super.getRegistros(clausulaWhere);
    }
    public RegistroTema getRegistroTema(String clausulaWhere) {
        return (RegistroTema) super.getRegistro(clausulaWhere);
    }

    /**
     * All five columns can filter. A null search object queries with a null clause through
     * getRegistrosTema, because getRegistros(null) would be ambiguous with the inherited String
     * overload.
     */
    public RegistroTema[] getRegistros(SPOTema spo) {
        if (spo == null)
            return getRegistrosTema(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumeroTema.condicao(spo.getNumeroTemaPesquisa()));
        addAndToSb(sb, colunaNomeTema.condicao(spo.getNomeTemaPesquisa()));
        addAndToSb(sb, colunaTextoDescricaoTema.condicao(spo.getTextoDescricaoTemaPesquisa()));
        addAndToSb(sb, colunaIndicadorTemaPublicado.condicao(spo.getIndicadorTemaPublicadoPesquisa()));
        addAndToSb(sb, colunaImagemFundoTema.condicao(spo.getImagemFundoTemaPesquisa()));
        // The argument is a String, so this resolves to the inherited where-clause overload and
        // not to this method.
        return (RegistroTema[]) getRegistros(sb.toString());
    }

}
