/*
 * Maps the safc.PGN_RTR route-page table through one instance built at class load, together with
 * its column objects and typed record factories. A raw where clause or an SPOPaginaRoteiro search
 * object, whose fields become AND-joined conditions, selects the records. The static fields rely
 * on fields declared above them, so their order is significant.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOPaginaRoteiro;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaPaginaRoteiro extends TabelaAbstrataSAFC {
    /**
     * Must stay above instancia, since the constructor passes it to super while static fields are
     * still being initialized in textual order.
     */
    private static String nome = "safc.PGN_RTR";
    private static TabelaPaginaRoteiro instancia = new TabelaPaginaRoteiro();
    public static TabelaPaginaRoteiro getInstancia(){ return instancia; }

    public static final ColunaIntSAFC colunaNumeroPaginaRoteiro = new ColunaIntSAFC("NR_PGN_RTR", instancia, true, true);
    public static final ColunaStringSAFC colunaNomePaginaRoteiro = new ColunaStringSAFC("NM_PGN_RTR", instancia, false, 200);
    public static final ColunaStringSAFC colunaTituloPaginaRoteiro = new ColunaStringSAFC("TX_TIT_PGN_RTR", instancia, false, 200);
    public static final ColunaStringSAFC colunaTituloListagemRoteiros = new ColunaStringSAFC("TX_TIT_LST_RTR", instancia, false, 200);
    /**
     * The publication flag is a string column here, with numeric argument 1, unlike the integer
     * IN_PUBL column of TabelaPaginaAgendamento. Its search value is therefore handled by
     * ColunaStringSAFC.condicao.
     */
    public static final ColunaStringSAFC colunaIndicadorPublicacao = new ColunaStringSAFC("IN_PUBL", instancia, false, 1);
    public static final ColunaStringSAFC colunaTextoConteudoPaginaRoteiro = new ColunaStringSAFC("TX_CNTD_PGN_RTR", instancia, false, 2000);

    /**
     * Returned by getColunas. It must follow every column field, or a later one would appear here
     * as null.
     */
    private static Coluna[] colunas= {colunaNumeroPaginaRoteiro, colunaNomePaginaRoteiro, colunaTituloPaginaRoteiro, colunaTituloListagemRoteiros, colunaIndicadorPublicacao, colunaTextoConteudoPaginaRoteiro};

	public Coluna[] getColunas() { return colunas; }

    private TabelaPaginaRoteiro() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroPaginaRoteiro();
    }

    /**
     * Elements start as null. Only an array of this runtime type satisfies the
     * RegistroPaginaRoteiro[] casts below.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroPaginaRoteiro[numeroRegistros];
    }

    public RegistroPaginaRoteiro getNovoRegistroPaginaRoteiro() {
        return (RegistroPaginaRoteiro) getRegistroVazio();
    }
    public RegistroPaginaRoteiro[] getRegistrosPaginaRoteiro(String clausulaWhere) {
        return (RegistroPaginaRoteiro[]) super.getRegistros(clausulaWhere);
    }
    public RegistroPaginaRoteiro getRegistroPaginaRoteiro(String clausulaWhere) {
        return (RegistroPaginaRoteiro) super.getRegistro(clausulaWhere);
    }

    /**
     * All six columns can filter. When the search object is null, a null clause goes to
     * getRegistrosPaginaRoteiro, since getRegistros(null) would be ambiguous with the inherited
     * String overload.
     */
    public RegistroPaginaRoteiro[] getRegistros(SPOPaginaRoteiro spo) {
        if (spo == null)
            return getRegistrosPaginaRoteiro(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumeroPaginaRoteiro.condicao(spo.getNumeroPaginaRoteiroPesquisa()));
        addAndToSb(sb, colunaNomePaginaRoteiro.condicao(spo.getNomePaginaRoteiroPesquisa()));
        addAndToSb(sb, colunaTituloPaginaRoteiro.condicao(spo.getTituloPaginaRoteiroPesquisa()));
        addAndToSb(sb, colunaTituloListagemRoteiros.condicao(spo.getTituloListagemRoteirosPesquisa()));
        addAndToSb(sb, colunaIndicadorPublicacao.condicao(spo.getIndicadorPublicacaoPesquisa()));
        addAndToSb(sb, colunaTextoConteudoPaginaRoteiro.condicao(spo.getTextoConteudoPaginaRoteiroPesquisa()));
        // A String argument, so this resolves to the inherited where-clause overload rather than
        // recursing.
        return (RegistroPaginaRoteiro[]) getRegistros(sb.toString());
    }

}
