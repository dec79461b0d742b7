/*
 * Describes safc.OBJ_REL, a link table whose rows pair two objects: NR_OBJ1/NR_VRS_OBJ1 on one
 * side and NR_OBJ/NR_VRS_OBJ on the other, plus a type code for each side. Each of the four key
 * columns overrides getNomeColunaTabelaOrigem to name the OBJ_GNR column it refers to, which is
 * how both sides map back to the same number and version columns. Queries go through the inherited
 * string-based methods, wrapped by typed helpers and a search-object filter.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOObjetoRelacionado;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaObjetoRelacionado extends TabelaAbstrataSAFC {

    private static String nome = "safc.OBJ_REL";
    /**
     * Must come before the columns below, which call getInstancia while the class initializes.
     */
    private static TabelaObjetoRelacionado instancia = new TabelaObjetoRelacionado();

    /**
     * Both NR_OBJ1 here and NR_OBJ below report OBJ_GNR's NR_OBJ as their origin. The two version
     * columns likewise both report NR_VRS_OBJ.
     */
    public static final ColunaIntSAFC colunaNumeroobjetoum = new ColunaIntSAFC("NR_OBJ1",
            TabelaObjetoRelacionado.getInstancia(), true, true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", TabelaObjetoRelacionado.getInstancia(),
            true, true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroversaoobjetoum = new ColunaIntSAFC("NR_VRS_OBJ1",
            TabelaObjetoRelacionado.getInstancia(), true, true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ",
            TabelaObjetoRelacionado.getInstancia(), true, true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
        }
    };
    /**
     * The type codes for each side have no origin override, unlike the four key columns.
     */
    public static final ColunaIntSAFC colunaCodigoTipoObjetoum = new ColunaIntSAFC("CD_TIP_OBJ1",
            TabelaObjetoRelacionado.getInstancia(), false);
    public static final ColunaIntSAFC colunaCodigoTipoObjeto = new ColunaIntSAFC("CD_TIP_OBJ",
            TabelaObjetoRelacionado.getInstancia(), false);
    /**
     * Must stay after the column fields it names, or it would contain nulls.
     */
    private static Coluna[] colunas = { TabelaObjetoRelacionado.colunaNumeroobjetoum,
            TabelaObjetoRelacionado.colunaNumeroobjeto, TabelaObjetoRelacionado.colunaNumeroversaoobjetoum,
            TabelaObjetoRelacionado.colunaNumeroversaoobjeto, TabelaObjetoRelacionado.colunaCodigoTipoObjetoum,
            TabelaObjetoRelacionado.colunaCodigoTipoObjeto };

    public Coluna[] getColunas() {
        return colunas;
    }

	private TabelaObjetoRelacionado()
    {
        super(nome);
    }


    public static TabelaObjetoRelacionado getInstancia()
    {
        return instancia;
    }


    public Registro getRegistroVazio() {
		return new RegistroObjetoRelacionado();
	}
    
    public Registro[] getRegistrosVazios(int numeroRegistros) {
		// Array of nulls whose runtime type matches the casts in the typed helpers below.
		return new RegistroObjetoRelacionado[numeroRegistros];
	}

    public RegistroObjetoRelacionado getNovoRegistroObjetoRelacionado() {
		return (RegistroObjetoRelacionado) getRegistroVazio();
	}
	
	public RegistroObjetoRelacionado[] getRegistrosObjetoRelacionado(String clausulaWhere) {
		return (RegistroObjetoRelacionado[]) getRegistros(clausulaWhere);
	}

	public RegistroObjetoRelacionado getRegistroObjetoRelacionado(String clausulaWhere) {
		return (RegistroObjetoRelacionado) getRegistro(clausulaWhere);
	}
    

    /**
     * Only the two type-code columns add conditions, joined with " and ". The key columns are not
     * filtered here, so this method cannot restrict by object number or version.
     */
    public RegistroObjetoRelacionado[] getRegistros(SPOObjetoRelacionado spo) {
        // A null search object passes a null clause, unlike an empty string when no condition
        // applies.
        if (spo == null)
            return getRegistrosObjetoRelacionado(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaCodigoTipoObjetoum.condicao(spo.getCodigoTipoObjetoumPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaCodigoTipoObjeto.condicao(spo.getCodigoTipoObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        
        return (RegistroObjetoRelacionado[]) getRegistros(sb.toString());
    }
}
