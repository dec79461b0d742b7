/*
 * Maps table safc.COR_AZLJ: its three columns, a link to TabelaAzuleijo, factories for typed
 * records, and lookups by raw where clause or by a search object. All access goes through the
 * static instance, which the column and relationship fields receive while the class initializes.
 * getRegistros(SPOCorParaAzuleijo) turns each search value into a column condition, joins the
 * non-blank conditions with " and ", and queries with the result.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOCorParaAzuleijo;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaCorParaAzuleijo extends TabelaAbstrataSAFC {
    private static String nome = "safc.COR_AZLJ";
    /**
     * Stays above the column and relationship fields, which pass instancia to their constructors;
     * statics initialize top to bottom, so placed lower they would receive null.
     */
    private static TabelaCorParaAzuleijo instancia = new TabelaCorParaAzuleijo();
    public static TabelaCorParaAzuleijo getInstancia(){ return instancia; }

    public static final ColunaIntSAFC         colunaNumerocorAzuleijo = new ColunaIntSAFC("NR_COR_AZLJ", instancia, true, true);
    public static final ColunaStringSAFC      colunaTitulocorAzuleijo = new ColunaStringSAFC("TX_TIT_COR_AZLJ", instancia, false, 200);
    public static final ColunaStringSAFC      colunaCodigoClassecorAzuleijo = new ColunaStringSAFC("CD_CLSS_COR_AZLJ", instancia, false, 200);


    /**
     * The anonymous subclass supplies the destination side of the link.
     * TabelaAzuleijo.colunaNumerocorazuleijo is read into colunasDestino when this object is built
     * during class initialization.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Azuleijo = new RelacionamentosAFc("Azuleijo", instancia, TabelaAzuleijo.getInstancia()) {
        private Coluna[] colunasDestino = {TabelaAzuleijo.colunaNumerocorazuleijo};
        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };

    /**
     * getColunas returns this same array on every call, not a copy, so a write into it is seen by
     * every caller.
     */
    private static Coluna[] colunas= {colunaNumerocorAzuleijo, colunaTitulocorAzuleijo, colunaCodigoClassecorAzuleijo        };

	public Coluna[] getColunas() { return colunas; }

    /**
     * Private, so instancia is the only object of this class.
     */
    private TabelaCorParaAzuleijo() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroCorParaAzuleijo();
    }

    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroCorParaAzuleijo[numeroRegistros];
    }

    public RegistroCorParaAzuleijo getNovoRegistroCorParaAzuleijo() {
        return (RegistroCorParaAzuleijo) getRegistroVazio();
    }
    /**
     * Java checks an array cast against the runtime component type, so this holds only when the
     * base returns an array of RegistroCorParaAzuleijo, such as one made by getRegistrosVazios.
     */
    public RegistroCorParaAzuleijo[] getRegistrosCorParaAzuleijo(String clausulaWhere) {
        return (RegistroCorParaAzuleijo[]) super.getRegistros(clausulaWhere);
    }
    public RegistroCorParaAzuleijo getRegistroCorParaAzuleijo(String clausulaWhere) {
        return (RegistroCorParaAzuleijo) super.getRegistro(clausulaWhere);
    }

    /**
     * A null spo fetches with a null clause. Otherwise a condition that is null or only whitespace
     * is skipped, and " and " goes only between kept ones. If only the title and class give c1 and
     * c2, the clause is "c1 and c2"; if none give one, an empty string is passed.
     */
    public RegistroCorParaAzuleijo[] getRegistros(SPOCorParaAzuleijo spo) {
        if (spo == null)
            return getRegistrosCorParaAzuleijo(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaNumerocorAzuleijo.condicao(spo.getNumerocorAzuleijoPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaTitulocorAzuleijo.condicao(spo.getTitulocorAzuleijoPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaCodigoClassecorAzuleijo.condicao(spo.getCodigoClassecorAzuleijoPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        return (RegistroCorParaAzuleijo[]) getRegistros(sb.toString());
    }
    
}
