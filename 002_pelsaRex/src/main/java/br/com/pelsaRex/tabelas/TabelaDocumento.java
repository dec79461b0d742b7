/*
 * Maps table safc.DOC, whose object number and version columns report the matching
 * TabelaObjetoGenerico columns as their origin. It declares a link to TabelaDocumentoNarrativa and
 * chains that link with TabelaNarrativa.RELACIONAMENTO_Documentos into a many-to-many path. Typed
 * record factories and lookups by where clause or search object all run through the static
 * instance. The search method builds an and-joined clause from the non-blank column conditions.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPODocumento;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaDocumento extends TabelaAbstrataSAFC {
    private static String nome = "safc.DOC";
    private static TabelaDocumento instancia = new TabelaDocumento();
    public static TabelaDocumento getInstancia(){ return instancia; }

    /**
     * The override makes the origin name come from TabelaObjetoGenerico.colunaNumeroObjeto, so a
     * rename there carries over here.
     */
    public static final ColunaIntSAFC         colunaNumeroObjeto = new ColunaIntSAFC("NR_OBJ", instancia, true,true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
        }
    } ;
    /**
     * Same pattern for the version, read from TabelaObjetoGenerico.colunaNumeroVersaoObjeto.
     */
    public static final ColunaIntSAFC         colunaNumeroVersaoObjeto = new ColunaIntSAFC("NR_VRS_OBJ", instancia, true,true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC      colunaTipoApresentacao  = new ColunaIntSAFC("CD_TIP_APRC", instancia, false)   ;

    /**
     * Texto complementar que irá no rodapé da página
     */
    public static final ColunaStringSAFC         colunaTextoComplementarFimdePagina = new ColunaStringSAFC("TX_CMPL_FIM_PAG", instancia, false, 2000);


    public static final ColunaIntSAFC      colunaCodigotipodocumento  = new ColunaIntSAFC("CD_TIP_DOC", instancia, false)   ;
    public static final ColunaStringSAFC      colunaPrimeiraImagemDocumento  = new ColunaStringSAFC("NR_PRMR_IMG_DOC", instancia, false, 200)   ;
    public static final ColunaStringSAFC      colunaSegundaImagemDocumento  = new ColunaStringSAFC("NR_SGND_IMG_DOC", instancia, false, 200)   ;


    /**
     * Lists two destination columns in TabelaDocumentoNarrativa, object number then version, which
     * that table in turn names back to this table's columns as their origin.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Narrativas = new RelacionamentosAFc("Narrativas", instancia, TabelaDocumentoNarrativa.getInstancia()) {
        private Coluna[] colunasDestino = {TabelaDocumentoNarrativa.colunaNumeroobjeto, TabelaDocumentoNarrativa.colunaNumeroversaoobjeto};
        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    /**
     * Built from two existing links, so it must follow RELACIONAMENTO_Narrativas: static fields
     * initialize in textual order, and declared earlier it would receive null.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Narrativas_NxN_Documentos = new RelacionamentosAFc("Narrativas_NxN_Documentos" , RELACIONAMENTO_Narrativas , TabelaNarrativa.RELACIONAMENTO_Documentos );

    
    /**
     * getColunas returns this array itself on every call; the order here is the order callers see.
     */
    private static Coluna[] colunas= {colunaNumeroObjeto, colunaNumeroVersaoObjeto, colunaTipoApresentacao, colunaTextoComplementarFimdePagina, colunaCodigotipodocumento, colunaPrimeiraImagemDocumento, colunaSegundaImagemDocumento        };

	public Coluna[] getColunas() { return colunas; }

    private TabelaDocumento() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroDocumento();
    }

    /**
     * Yields an array of nulls of length numeroRegistros, typed as RegistroDocumento[] so the
     * array casts below can hold; a negative count throws NegativeArraySizeException.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroDocumento[numeroRegistros];
    }

    public RegistroDocumento getNovoRegistroDocumento() {
        return (RegistroDocumento) getRegistroVazio();
    }
    /**
     * A null clause is passed straight to the base; the cast needs the returned array's runtime
     * type to be RegistroDocumento[].
     */
    public RegistroDocumento[] getRegistrosDocumento(String clausulaWhere) {
        return (RegistroDocumento[]) super.getRegistros(clausulaWhere);
    }
    public RegistroDocumento getRegistroDocumento(String clausulaWhere) {
        return (RegistroDocumento) super.getRegistro(clausulaWhere);
    }

    /**
     * Conditions come from colunaTipoApresentacao, colunaTextoComplementarFimdePagina,
     * colunaPrimeiraImagemDocumento and colunaSegundaImagemDocumento, in that order. Blank or null
     * ones are dropped and " and " joins the rest, so presentation type c1 plus second image c4
     * gives "c1 and c4". A null spo fetches with a null clause.
     */
    public RegistroDocumento[] getRegistros(SPODocumento spo) {
        if (spo == null)
            return getRegistrosDocumento(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaTipoApresentacao.condicao(spo.getTipoApresentacaoPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaTextoComplementarFimdePagina.condicao(spo.getTextoComplementarFimdePaginaPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaPrimeiraImagemDocumento.condicao(spo.getPrimeiraImagemDocumentoPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaSegundaImagemDocumento.condicao(spo.getSegundaImagemDocumentoPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        return (RegistroDocumento[]) getRegistros(sb.toString());
    }

    
}
