/*
 * Maps the safc.PGN_ABRT opening-page table through one instance created at class load. That
 * instance carries its column objects, a relationship to the tile table and typed record
 * factories. Records come back from a raw where clause or from an SPOPaginaAbertura whose fields
 * become AND-joined conditions. The static fields read fields declared above them, so their order
 * matters.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOPaginaAbertura;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaPaginaAbertura extends TabelaAbstrataSAFC {
    /**
     * Must precede instancia, because the constructor hands this value to super during static
     * initialization, which follows declaration order.
     */
    private static String nome = "safc.PGN_ABRT";
    private static TabelaPaginaAbertura instancia = new TabelaPaginaAbertura();
    public static TabelaPaginaAbertura getInstancia(){ return instancia; }

    public static final ColunaIntSAFC colunaNumeroSequencialPaginaAbertura = new ColunaIntSAFC("NR_SEQ_PGN_ABRT", instancia, true, true);
    public static final ColunaTimestampSAFC colunaMomentoAtivacaoPaginaAbertura = new ColunaTimestampSAFC("MMT_ATVC_PGN_ABRT", instancia, false);
    public static final ColunaStringSAFC colunaNomePaginaAbertura = new ColunaStringSAFC("NM_PGN_ABRT", instancia, false, 200);
    public static final ColunaStringSAFC colunaPrimeiraImagemCarrossel = new ColunaStringSAFC("IMG_PRMR_CRSL", instancia, false, 200);
    public static final ColunaStringSAFC colunaSegundaImagemCarrossel = new ColunaStringSAFC("IMG_SGND_CRSL", instancia, false, 200);
    public static final ColunaStringSAFC colunaTerceiraImagemCarrossel = new ColunaStringSAFC("IMG_TRCR_CRSL", instancia, false, 200);

    /**
     * Relationship named AzuleijosPagina from this table to TabelaAzuleijo, with the tile's
     * opening-page sequence number as its target column. Calling getInstancia on the other class
     * triggers that class's initialization at this point.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_AzuleijosPagina = new RelacionamentosAFc("AzuleijosPagina", instancia, TabelaAzuleijo.getInstancia()) {
        private Coluna[] colunasDestino = {TabelaAzuleijo.colunaNumeroSequencialPaginaabertura};
        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };

    /**
     * Returned by getColunas. The relationship field is not part of this list, and any column
     * declared below it would show up here as null.
     */
    private static Coluna[] colunas= {colunaNumeroSequencialPaginaAbertura, colunaMomentoAtivacaoPaginaAbertura, colunaNomePaginaAbertura, colunaPrimeiraImagemCarrossel, colunaSegundaImagemCarrossel, colunaTerceiraImagemCarrossel};

	public Coluna[] getColunas() { return colunas; }

    private TabelaPaginaAbertura() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroPaginaAbertura();
    }

    /**
     * Elements start as null. The array's runtime type is what the RegistroPaginaAbertura[] casts
     * below depend on.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroPaginaAbertura[numeroRegistros];
    }

    public RegistroPaginaAbertura getNovoRegistroPaginaAbertura() {
        return (RegistroPaginaAbertura) getRegistroVazio();
    }
    public RegistroPaginaAbertura[] getRegistrosPaginaAbertura(String clausulaWhere) {
        return (RegistroPaginaAbertura[]) super.getRegistros(clausulaWhere);
    }
    public RegistroPaginaAbertura getRegistroPaginaAbertura(String clausulaWhere) {
        return (RegistroPaginaAbertura) super.getRegistro(clausulaWhere);
    }

    /**
     * Every column, the sequence number included, can act as a filter here. A null search object
     * queries with a null clause through getRegistrosPaginaAbertura, which also avoids the
     * ambiguous getRegistros(null) call.
     */
    public RegistroPaginaAbertura[] getRegistros(SPOPaginaAbertura spo) {
        if (spo == null)
            return getRegistrosPaginaAbertura(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumeroSequencialPaginaAbertura.condicao(spo.getNumeroSequencialPaginaAberturaPesquisa()));
        addAndToSb(sb, colunaMomentoAtivacaoPaginaAbertura.condicao(spo.getMomentoAtivacaoPaginaAberturaPesquisa()));
        addAndToSb(sb, colunaNomePaginaAbertura.condicao(spo.getNomePaginaAberturaPesquisa()));
        addAndToSb(sb, colunaPrimeiraImagemCarrossel.condicao(spo.getPrimeiraImagemCarrosselPesquisa()));
        addAndToSb(sb, colunaSegundaImagemCarrossel.condicao(spo.getSegundaImagemCarrosselPesquisa()));
        addAndToSb(sb, colunaTerceiraImagemCarrossel.condicao(spo.getTerceiraImagemCarrosselPesquisa()));
        // The argument is a String, so this resolves to the inherited where-clause overload rather
        // than this method.
        return (RegistroPaginaAbertura[]) getRegistros(sb.toString());
    }

}
