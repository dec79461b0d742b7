/*
 * Maps table safc.LNK_AZLJ, links keyed by their address text, to one eagerly built singleton. Its
 * static columns and its relationship to TabelaAzuleijo are built with that instance, so the
 * instance must be declared before them. Typed wrappers cast the base class results to
 * RegistroLinkParaAzuleijo. getRegistros(SPOLinkParaAzuleijo) builds a where clause from the
 * address and description search values.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOLinkParaAzuleijo;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaLinkParaAzuleijo
    extends TabelaAbstrataSAFC
{

    private static String nome = "safc.LNK_AZLJ";
    /**
     * Initialized after nome, so the private constructor passes a non-null name to super.
     */
    private static TabelaLinkParaAzuleijo instancia = new TabelaLinkParaAzuleijo();

    /** Retorna a instancia */
    public static TabelaLinkParaAzuleijo getInstancia() { return instancia; }


    /**
     * This 200-character address is the table's only primary key column.
     */
    public static final ColunaStringSAFC colunaEnderecoLinkAzuleijo =
        new ColunaStringSAFC("TX_END_LNK_AZLJ", instancia,
                        true, // isChavePrimaria
                        200); // tamanho
	public static final ColunaStringSAFC colunaTextoDescricaoLinkAzuleijo =
        new ColunaStringSAFC("TX_DCR_LNK_AZLJ", instancia,
                        false, // isChavePrimaria
                        200); // tamanho



    /**
     * Links this table to TabelaAzuleijo by name "Azuleijo". Referencing TabelaAzuleijo here
     * starts that class's initialization if it has not already run.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Azuleijo =
                new RelacionamentosAFc("Azuleijo", instancia, TabelaAzuleijo.getInstancia()) {

        // Target column in TabelaAzuleijo that this relationship matches against.
        private Coluna[] colunasDestino = {
            TabelaAzuleijo.colunaEnderecolinkazuleijo
        };
        public Coluna[] getColunasDestino() { return colunasDestino; }

        /** Desativa a integridade relacional nessa direcao */
        public boolean isIntegridadeRelacionalAtiva(Registro registro) { return false; }
    };

    private static Coluna[] colunas = { colunaEnderecoLinkAzuleijo, colunaTextoDescricaoLinkAzuleijo };
    public Coluna[] getColunas() { return colunas; }

    private TabelaLinkParaAzuleijo() { super(nome); }


    public Registro getRegistroVazio() {
        return new RegistroLinkParaAzuleijo();
    }

    public Registro[] getRegistrosVazios(int numeroRegistros)
    {
        return new RegistroLinkParaAzuleijo[numeroRegistros];
    }

    public RegistroLinkParaAzuleijo getNovoRegistroLinkParaAzuleijo()
    {
        return (RegistroLinkParaAzuleijo)getRegistroVazio();
    }

    /**
     * The cast requires the array's runtime type to be RegistroLinkParaAzuleijo[], which is the
     * type getRegistrosVazios builds.
     */
    public RegistroLinkParaAzuleijo[] getRegistrosLinkParaAzuleijo(String clausulaWhere)
    {
        return (RegistroLinkParaAzuleijo[])getRegistros(clausulaWhere);
    }

    public RegistroLinkParaAzuleijo getRegistroLinkParaAzuleijo(String clausulaWhere)
    {
        return (RegistroLinkParaAzuleijo)getRegistro(clausulaWhere);
    }

    public RegistroLinkParaAzuleijo[] getRegistros(SPOLinkParaAzuleijo spo)
    {
        // With no search object, null is passed as the where clause.
        if (spo == null) {
            return getRegistrosLinkParaAzuleijo(null);
        }
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaEnderecoLinkAzuleijo.condicao(spo.getEnderecoLinkAzuleijoPesquisa());
        // Skips null or whitespace-only conditions and puts " and " only before the second and
        // later ones. For example, address and description conditions both set give
        // "address-condition and description-condition".
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0) sb.append(" and ");
            sb.append(c);
        }
        c = colunaTextoDescricaoLinkAzuleijo.condicao(spo.getTextoDescricaoLinkAzuleijoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0) sb.append(" and ");
            sb.append(c);
        }

        return (RegistroLinkParaAzuleijo[])getRegistros(sb.toString());
    }



}
