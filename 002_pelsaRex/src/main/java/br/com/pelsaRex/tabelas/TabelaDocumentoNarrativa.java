/*
 * Maps the link table safc.DOC_NARR. Each of its four columns overrides getNomeColunaTabelaOrigem
 * to name a column in another table: the theme and narrative-theme numbers from TabelaNarrativa,
 * and the object number and version from TabelaDocumento. Typed record factories and where-clause
 * lookups go through the static instance.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPODocumentoNarrativa;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaDocumentoNarrativa extends TabelaAbstrataSAFC {
    private static String nome = "safc.DOC_NARR";
    private static TabelaDocumentoNarrativa instancia = new TabelaDocumentoNarrativa();
    public static TabelaDocumentoNarrativa getInstancia(){ return instancia; }

    /**
     * The origin name is read from TabelaNarrativa.colunaNumerotema each time it is asked for, not
     * copied.
     */
    public static final ColunaIntSAFC colunaNumerotema = new ColunaIntSAFC("NR_TMA", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaNarrativa.colunaNumerotema.getNome();
        }
    };    
    
    public static final ColunaIntSAFC colunaNumeronarrativatema = new ColunaIntSAFC("NR_NRR_TMA", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaNarrativa.colunaNumeroNarrativaTema.getNome();
        }
    };
    
    /**
     * Object number and version point at TabelaDocumento's columns and are the two destination
     * columns that TabelaDocumento.RELACIONAMENTO_Narrativas lists.
     */
    public static final ColunaIntSAFC colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaDocumento.colunaNumeroObjeto.getNome();
        }
    };

    public static final ColunaIntSAFC colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaDocumento.colunaNumeroVersaoObjeto.getNome();
        }
    };
    
    /**
     * getColunas returns this shared array, not a copy, in this order.
     */
    private static Coluna[] colunas= {colunaNumerotema, colunaNumeronarrativatema, colunaNumeroobjeto, colunaNumeroversaoobjeto};

	public Coluna[] getColunas() { return colunas; }

    private TabelaDocumentoNarrativa() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroDocumentoNarrativa();
    }

    /**
     * Makes an array of nulls typed RegistroDocumentoNarrativa[], which keeps the array casts in
     * this class valid; a negative count throws NegativeArraySizeException.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroDocumentoNarrativa[numeroRegistros];
    }

    public RegistroDocumentoNarrativa getNovoRegistroDocumentoNarrativa() {
        return (RegistroDocumentoNarrativa) getRegistroVazio();
    }
    /**
     * Java checks this cast against the runtime array type, so the base must return
     * RegistroDocumentoNarrativa elements in an array of that type.
     */
    public RegistroDocumentoNarrativa[] getRegistrosDocumentoNarrativa(String clausulaWhere) {
        return (RegistroDocumentoNarrativa[]) super.getRegistros(clausulaWhere);
    }
    public RegistroDocumentoNarrativa getRegistroDocumentoNarrativa(String clausulaWhere) {
        return (RegistroDocumentoNarrativa) super.getRegistro(clausulaWhere);
    }

    public RegistroDocumentoNarrativa[] getRegistros(SPODocumentoNarrativa spo) {
        if (spo == null)
            return getRegistrosDocumentoNarrativa(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        return (RegistroDocumentoNarrativa[]) getRegistros(sb.toString());
    }
    
}
