/*
 * Describes safc.PGN, whose only columns are the object number and version it shares with OBJ_GNR,
 * each naming that table's column as its origin. Its Sobre relationship leads to TabelaPaginaSobre
 * through the same pair. Besides the typed query helpers used by the other tables, it wraps the
 * inherited update in a synchronized method.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOPagina;

import java.sql.SQLException;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaPagina extends TabelaAbstrataSAFC {

    private static String nome = "safc.PGN";
    /**
     * Must come before the columns and the relationship, which all call getInstancia during class
     * initialization.
     */
    private static TabelaPagina instancia = new TabelaPagina();

    public static final ColunaIntSAFC colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", TabelaPagina.getInstancia(), true,
            true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
        }
    };
    public static final ColunaIntSAFC colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ", TabelaPagina.getInstancia(),
            true, true) {

        public String getNomeColunaTabelaOrigem() {
            return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
        }
    };
    /**
     * PaginaSobre's destination columns are given number first, then version, matching the order
     * of this table's own columns.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Sobre = new RelacionamentosAFc("Sobre", TabelaPagina.getInstancia(),
            TabelaPaginaSobre.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaPaginaSobre.colunaNumeroobjeto,
                TabelaPaginaSobre.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    private static Coluna[] colunas = { TabelaPagina.colunaNumeroobjeto, TabelaPagina.colunaNumeroversaoobjeto };

    public Coluna[] getColunas() {
        return colunas;
    }

	private TabelaPagina()
    {
        super(nome);
    }


    public static TabelaPagina getInstancia()
    {
        return instancia;
    }


    public Registro getRegistroVazio() {
		return new RegistroPagina();
	}
    
    public Registro[] getRegistrosVazios(int numeroRegistros) {
		return new RegistroPagina[numeroRegistros];
	}

    public RegistroPagina getNovoRegistroPagina() {
		return (RegistroPagina) getRegistroVazio();
	}
	
	public RegistroPagina[] getRegistrosPagina(String clausulaWhere) {
		return (RegistroPagina[]) getRegistros(clausulaWhere);
	}

	public RegistroPagina getRegistroPagina(String clausulaWhere) {
		return (RegistroPagina) getRegistro(clausulaWhere);
	}
    

    /**
     * No column adds a condition, so a non-null search object queries with an empty clause and a
     * null one with a null clause.
     */
    public RegistroPagina[] getRegistros(SPOPagina spo) {
        if (spo == null)
            return getRegistrosPagina(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        
        return (RegistroPagina[]) getRegistros(sb.toString());
    }
    

    /**
     * synchronized locks the single TabelaPagina instance, so threads that update pages through
     * this method run one after another. The other methods of this class shown here take no such
     * lock.
     */
    public synchronized String atualizarRegistro(Registro registro) throws SQLException 
    {
        return super.atualizarRegistro(registro);
    }
}
