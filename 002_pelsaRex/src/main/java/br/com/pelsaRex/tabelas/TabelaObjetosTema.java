/*
 * Describes safc.OBJ_TMA, the table that links a theme number to an object number and version.
 * Each of its three columns names its origin column in TabelaTema or TabelaObjetoGenerico. It uses
 * the same single-instance and typed-query pattern as the other tables here, but its search-object
 * filter adds no conditions.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOObjetosTema;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaObjetosTema extends TabelaAbstrataSAFC {

    private static String nome = "safc.OBJ_TMA";
    /**
     * Must come before the column fields, which call getInstancia during class initialization.
     */
    private static TabelaObjetosTema instancia = new TabelaObjetosTema();

    /**
     * Its origin override points at the theme table's number column, so this column ties the row
     * to a theme rather than to an object.
     */
    public static final ColunaIntSAFC colunaNumerotema = new ColunaIntSAFC("NR_TMA", TabelaObjetosTema.getInstancia(), true,
            true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaTema.colunaNumeroTema.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", TabelaObjetosTema.getInstancia(), true,
            true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ", TabelaObjetosTema.getInstancia(),
            true, true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
        }
    };
    /**
     * Order here is theme, object number, version; it must stay below the column fields or it
     * would contain nulls.
     */
    private static Coluna[] colunas = { TabelaObjetosTema.colunaNumerotema, TabelaObjetosTema.colunaNumeroobjeto,
            TabelaObjetosTema.colunaNumeroversaoobjeto };

    public Coluna[] getColunas() {
        return colunas;
    }

	private TabelaObjetosTema()
    {
        super(nome);
    }


    public static TabelaObjetosTema getInstancia()
    {
        return instancia;
    }


    public Registro getRegistroVazio() {
		return new RegistroObjetosTema();
	}
    
    public Registro[] getRegistrosVazios(int numeroRegistros) {
		// Array of nulls typed RegistroObjetosTema[], as the typed casts below require.
		return new RegistroObjetosTema[numeroRegistros];
	}

    public RegistroObjetosTema getNovoRegistroObjetosTema() {
		return (RegistroObjetosTema) getRegistroVazio();
	}
	
	public RegistroObjetosTema[] getRegistrosObjetosTema(String clausulaWhere) {
		return (RegistroObjetosTema[]) getRegistros(clausulaWhere);
	}

	public RegistroObjetosTema getRegistroObjetosTema(String clausulaWhere) {
		return (RegistroObjetosTema) getRegistro(clausulaWhere);
	}
    

    /**
     * No column contributes a condition, so any non-null search object leads to a query with an
     * empty clause, while a null one passes null.
     */
    public RegistroObjetosTema[] getRegistros(SPOObjetosTema spo) {
        if (spo == null)
            return getRegistrosObjetosTema(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        
        return (RegistroObjetosTema[]) getRegistros(sb.toString());
    }
}
