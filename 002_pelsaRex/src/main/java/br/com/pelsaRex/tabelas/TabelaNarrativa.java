/*
 * Maps table safc.NARR, narratives numbered within a theme, to one eagerly built singleton whose
 * static columns and relationships are bound to it. Static initialization runs top to bottom:
 * nome, then the instance, the columns, the one-to-many relationship to TabelaDocumentoNarrativa,
 * and the many-to-many relationship composed from it. Typed wrappers cast base class results to
 * RegistroNarrativa. getRegistros(SPONarrativa) joins the non-blank conditions from four of the
 * columns with " and ".
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPONarrativa;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaNarrativa
    extends TabelaAbstrataSAFC
{

    private static String nome = "safc.NARR";
    /**
     * Must stay after nome and before every column and relationship, since all of them take this
     * instance when they are built.
     */
    private static TabelaNarrativa instancia = new TabelaNarrativa();

    /** Retorna a instancia */
    public static TabelaNarrativa getInstancia() { return instancia; }


    /**
     * First part of the composite key; it names TabelaTema's theme number column as the column it
     * comes from.
     */
    public static final ColunaIntSAFC colunaNumerotema =
        new ColunaIntSAFC("NR_TMA", instancia,
                        true, // isChavePrimaria
                        true) {

            public String getNomeColunaTabelaOrigem() {
                return TabelaTema.colunaNumeroTema.getNome();
            }
        };
	public static final ColunaIntSAFC colunaNumeroNarrativaTema =
        new ColunaIntSAFC("NR_NRR_TMA", instancia,
                        true, // isChavePrimaria
                        true);
	/**
	 * The ordering column uses the shorter constructor, so it only states that it is not a key.
	 */
	public static final ColunaIntSAFC colunaNumeroOrdemNarrativanoTema =
        new ColunaIntSAFC("NR_ORDM_NRR_TMA", instancia,
                        false); // isChavePrimaria
	public static final ColunaStringSAFC colunaTextoConteudoNarrativa =
        new ColunaStringSAFC("TX_CONT_NARR", instancia,
                        false, // isChavePrimaria
                        2000); // tamanho
	public static final ColunaStringSAFC colunaTextoTituloNarrativa =
        new ColunaStringSAFC("TX_TIT_NARR", instancia,
                        false, // isChavePrimaria
                        200); // tamanho



    /**
     * Matches this table's theme and narrative numbers to the two key columns of
     * TabelaDocumentoNarrativa, in that order.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Documentos =
                new RelacionamentosAFc("Documentos", instancia, TabelaDocumentoNarrativa.getInstancia()) {

        private Coluna[] colunasDestino = {
            TabelaDocumentoNarrativa.colunaNumerotema,
            TabelaDocumentoNarrativa.colunaNumeronarrativatema
        };
        public Coluna[] getColunasDestino() { return colunasDestino; }

    };

    /**
     * Chains the relationship above with TabelaDocument's RELACIONAMENTO_Narrativas to reach
     * documents across the link table. It is declared after RELACIONAMENTO_Documentos, so that
     * field is already set when it is passed here.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Documentos_NxN_Narrativas =
                new RelacionamentosAFc("Documentos_NxN_Narrativas", RELACIONAMENTO_Documentos, TabelaDocumento.RELACIONAMENTO_Narrativas);

    private static Coluna[] colunas = { colunaNumerotema, colunaNumeroNarrativaTema, colunaNumeroOrdemNarrativanoTema, colunaTextoConteudoNarrativa, colunaTextoTituloNarrativa };
    public Coluna[] getColunas() { return colunas; }

    private TabelaNarrativa() { super(nome); }


    public Registro getRegistroVazio() {
        return new RegistroNarrativa();
    }

    public Registro[] getRegistrosVazios(int numeroRegistros)
    {
        return new RegistroNarrativa[numeroRegistros];
    }

    public RegistroNarrativa getNovoRegistroNarrativa()
    {
        return (RegistroNarrativa)getRegistroVazio();
    }

    public RegistroNarrativa[] getRegistrosNarrativa(String clausulaWhere)
    {
        return (RegistroNarrativa[])getRegistros(clausulaWhere);
    }

    public RegistroNarrativa getRegistroNarrativa(String clausulaWhere)
    {
        return (RegistroNarrativa)getRegistro(clausulaWhere);
    }

    public RegistroNarrativa[] getRegistros(SPONarrativa spo)
    {
        // A null search object passes null as the where clause.
        if (spo == null) {
            return getRegistrosNarrativa(null);
        }
        // Conditions come from the narrative number, order, content and title columns, in that
        // order.
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaNumeroNarrativaTema.condicao(spo.getNumeroNarrativaTemaPesquisa());
        // Blank conditions are dropped, and " and " is added only when something is already in the
        // buffer. If only order and title give conditions, the clause is "order-condition and
        // title-condition".
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0) sb.append(" and ");
            sb.append(c);
        }
        c = colunaNumeroOrdemNarrativanoTema.condicao(spo.getNumeroOrdemNarrativanoTemaPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0) sb.append(" and ");
            sb.append(c);
        }
        c = colunaTextoConteudoNarrativa.condicao(spo.getTextoConteudoNarrativaPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0) sb.append(" and ");
            sb.append(c);
        }
        c = colunaTextoTituloNarrativa.condicao(spo.getTextoTituloNarrativaPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0) sb.append(" and ");
            sb.append(c);
        }

        // The cast holds only when the array's runtime type is RegistroNarrativa[], which
        // getRegistrosVazios creates.
        return (RegistroNarrativa[])getRegistros(sb.toString());
    }



}
