/*
 * Maps table safc.EXP, whose object number and version columns take their origin names from
 * TabelaObjetoGenerico, plus a credits text column. The static instance serves typed record
 * factories and lookups, either by raw where clause or by a search object that filters on credits
 * text only.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOExperiencia;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaExperiencia extends TabelaAbstrataSAFC {
    private static String nome = "safc.EXP";
    private static TabelaExperiencia instancia = new TabelaExperiencia();
    public static TabelaExperiencia getInstancia(){ return instancia; }

    /**
     * The override reports TabelaObjetoGenerico.colunaNumeroObjeto's name as this column's origin;
     * the next column does the same for the version.
     */
    public static final ColunaIntSAFC               colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", instancia, true,true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC               colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ", instancia, true,true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
        }
    };
    public static final ColunaStringSAFC            colunaTextoCreditos = new ColunaStringSAFC("TX_CRDT", instancia, false, 200);


    
    /**
     * getColunas returns this same array on every call, in this order.
     */
    private static Coluna[] colunas= {colunaNumeroobjeto, colunaNumeroversaoobjeto, colunaTextoCreditos        };

	public Coluna[] getColunas() { return colunas; }

    private TabelaExperiencia() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroExperiencia();
    }

    public Registro[] getRegistrosVazios(int numeroRegistros) {
        // Returns nulls in an array typed RegistroExperiencia[], so the casts below hold; a
        // negative count throws NegativeArraySizeException.
        return new RegistroExperiencia[numeroRegistros];
    }

    public RegistroExperiencia getNovoRegistroExperiencia() {
        return (RegistroExperiencia) getRegistroVazio();
    }
    public RegistroExperiencia[] getRegistrosExperiencia(String clausulaWhere) {
        return (RegistroExperiencia[]) super.getRegistros(clausulaWhere);
    }
    public RegistroExperiencia getRegistroExperiencia(String clausulaWhere) {
        return (RegistroExperiencia) super.getRegistro(clausulaWhere);
    }

    /**
     * With a null spo, every row comes from a null clause. Otherwise the only condition is on
     * colunaTextoCreditos; if it is null or blank, an empty string is passed as the clause.
     */
    public RegistroExperiencia[] getRegistros(SPOExperiencia spo) {
        if (spo == null)
            return getRegistrosExperiencia(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaTextoCreditos.condicao(spo.getTextoCreditosPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        return (RegistroExperiencia[]) getRegistros(sb.toString());
    }
    
}
