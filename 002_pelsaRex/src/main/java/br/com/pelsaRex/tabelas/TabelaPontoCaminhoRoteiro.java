/*
 * Maps the safc.PNT_CMN_RTR table of route waypoints through one instance created at class load.
 * Each row carries an object number and a version, whose origin names come from TabelaRoteiro,
 * plus its own point number, text and coordinate columns. Records are read by a raw where clause
 * or by an SPOPontoCaminhoRoteiro whose point fields become AND-joined conditions. The static
 * fields read fields declared above them, so their order matters.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOPontoCaminhoRoteiro;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaPontoCaminhoRoteiro extends TabelaAbstrataSAFC {
    /**
     * Placed before instancia, because static fields initialize in textual order and the
     * constructor passes this name to super.
     */
    private static String nome = "safc.PNT_CMN_RTR";
    private static TabelaPontoCaminhoRoteiro instancia = new TabelaPontoCaminhoRoteiro();
    public static TabelaPontoCaminhoRoteiro getInstancia(){ return instancia; }

    /**
     * Reports TabelaRoteiro.colunaNumeroobjeto's name as its origin column, which ties each
     * waypoint to a route object by that column's name.
     */
    public static final ColunaIntSAFC colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaRoteiro.colunaNumeroobjeto.getNome();
        }
    };
    /**
     * Same link for the version number, taken from TabelaRoteiro.colunaNumeroversaoobjeto.
     */
    public static final ColunaIntSAFC colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return TabelaRoteiro.colunaNumeroversaoobjeto.getNome();
        }
    };
    /**
     * Built with the same two true flags as the two object columns above, which gives three
     * columns declared this way.
     */
    public static final ColunaIntSAFC colunaNumeroPontoCaminhoRoteiro = new ColunaIntSAFC("NR_PNT_CMN_RTR", instancia, true, true);
    public static final ColunaStringSAFC colunaNomePontoCaminho = new ColunaStringSAFC("NM_PNT_CMN", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoDescricaoPontoCaminho = new ColunaStringSAFC("TX_DSC_PNT_CMN", instancia, false, 2000);
    /**
     * Latitude and longitude are integer columns, so their search values go through
     * ColunaIntSAFC.condicao.
     */
    public static final ColunaIntSAFC colunaValorLatitudePontoCaminho = new ColunaIntSAFC("VL_LTD_PNT_CMN", instancia, false);
    public static final ColunaIntSAFC colunaValorLongitudePontoCaminho = new ColunaIntSAFC("VL_LGNT_PNT_CMN", instancia, false);
    public static final ColunaIntSAFC colunaTipoPontoCaminho = new ColunaIntSAFC("CD_TIP_PNT_CMN", instancia, false);

    /**
     * Returned by getColunas, in declaration order. It must come after all column fields, or later
     * ones would be null here.
     */
    private static Coluna[] colunas= {colunaNumeroobjeto, colunaNumeroversaoobjeto, colunaNumeroPontoCaminhoRoteiro, colunaNomePontoCaminho, colunaTextoDescricaoPontoCaminho, colunaValorLatitudePontoCaminho, colunaValorLongitudePontoCaminho, colunaTipoPontoCaminho};

	public Coluna[] getColunas() { return colunas; }

    private TabelaPontoCaminhoRoteiro() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroPontoCaminhoRoteiro();
    }

    /**
     * Elements start as null. The runtime type RegistroPontoCaminhoRoteiro[] is what the casts on
     * the inherited query results require.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroPontoCaminhoRoteiro[numeroRegistros];
    }

    public RegistroPontoCaminhoRoteiro getNovoRegistroPontoCaminhoRoteiro() {
        return (RegistroPontoCaminhoRoteiro) getRegistroVazio();
    }
    public RegistroPontoCaminhoRoteiro[] getRegistrosPontoCaminhoRoteiro(String clausulaWhere) {
        return (RegistroPontoCaminhoRoteiro[]) super.getRegistros(clausulaWhere);
    }
    public RegistroPontoCaminhoRoteiro getRegistroPontoCaminhoRoteiro(String clausulaWhere) {
        return (RegistroPontoCaminhoRoteiro) super.getRegistro(clausulaWhere);
    }

    /**
     * Filters only on the point's own columns. Object number and version are left out, so results
     * are not limited to one route object or version.
     */
    public RegistroPontoCaminhoRoteiro[] getRegistros(SPOPontoCaminhoRoteiro spo) {
        // Calls the named method because getRegistros(null) would not compile: null matches both
        // this overload and the inherited String one.
        if (spo == null)
            return getRegistrosPontoCaminhoRoteiro(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumeroPontoCaminhoRoteiro.condicao(spo.getNumeroPontoCaminhoRoteiroPesquisa()));
        addAndToSb(sb, colunaNomePontoCaminho.condicao(spo.getNomePontoCaminhoPesquisa()));
        addAndToSb(sb, colunaTextoDescricaoPontoCaminho.condicao(spo.getTextoDescricaoPontoCaminhoPesquisa()));
        addAndToSb(sb, colunaValorLatitudePontoCaminho.condicao(spo.getValorLatitudePontoCaminhoPesquisa()));
        addAndToSb(sb, colunaValorLongitudePontoCaminho.condicao(spo.getValorLongitudePontoCaminhoPesquisa()));
        addAndToSb(sb, colunaTipoPontoCaminho.condicao(spo.getTipoPontoCaminhoPesquisa()));
        // The argument is a String, so the inherited where-clause overload is chosen.
        return (RegistroPontoCaminhoRoteiro[]) getRegistros(sb.toString());
    }

}
