/*
 * Describes the safc.PGN_SBR table through one shared instance. Its NR_OBJ and NR_VRS_OBJ columns
 * report the matching TabelaPagina column names as their origin, and NR_ORD_MNU is a third column.
 * The class creates RegistroPaginaSobre rows and casts inherited query results to that type.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOPaginaSobre;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaPaginaSobre extends TabelaAbstrataSAFC {

	private static String nome = "safc.PGN_SBR";

	private static TabelaPaginaSobre instancia = new TabelaPaginaSobre();

	public static TabelaPaginaSobre getInstancia() {
		return instancia;
	}

    /**
     * The override reads TabelaPagina only when it is called, so loading this class does not by
     * itself force TabelaPagina to initialize.
     */
    public static final ColunaIntSAFC colunaNumeroobjeto =
		    new ColunaIntSAFC( "NR_OBJ", instancia, true, true )  {
				public String getNomeColunaTabelaOrigem() {
		    		return TabelaPagina.colunaNumeroobjeto.getNome() ;
				}
			} ;

    public static final ColunaIntSAFC colunaNumeroversaoobjeto =
		    new ColunaIntSAFC( "NR_VRS_OBJ", instancia, true, true )  {
				public String getNomeColunaTabelaOrigem() {
		    		return TabelaPagina.colunaNumeroversaoobjeto.getNome() ;
				}
			} ;

    public static final ColunaIntSAFC colunaNumeroOrdemPaginanoMenu =
		    new ColunaIntSAFC( "NR_ORD_MNU", instancia, false ) ;




	/**
	 * Declared after the columns it holds; if it were declared earlier it would capture nulls.
	 */
	private static Coluna[] colunas = new Coluna[] {
		colunaNumeroobjeto
		,colunaNumeroversaoobjeto
		,colunaNumeroOrdemPaginanoMenu
	} ;

	public Coluna[] getColunas() {
		return colunas ;
	}


	private TabelaPaginaSobre() {
		super( nome );
	}


    public Registro getRegistroVazio() {
        return new RegistroPaginaSobre() ;
    }

    public Registro[] getRegistrosVazios( int numeroRegistros ) {
        return new RegistroPaginaSobre[numeroRegistros] ;
    }


    public RegistroPaginaSobre getNovoRegistroPaginaSobre() {
    	return (RegistroPaginaSobre) getRegistroVazio() ;
    }


    /**
     * The cast succeeds only when the runtime type of the inherited result is
     * RegistroPaginaSobre[].
     */
    public RegistroPaginaSobre[] getRegistrosPaginaSobre( String clausulaWhere ) {
    	return (RegistroPaginaSobre[]) getRegistros( clausulaWhere ) ;
    }

    public RegistroPaginaSobre getRegistroPaginaSobre( String clausulaWhere ) {
    	return (RegistroPaginaSobre) getRegistro( clausulaWhere ) ;
    }


    public RegistroPaginaSobre[] getRegistros( SPOPaginaSobre spo ) {
    	// A null search object sends a null clause rather than an empty one.
    	if ( spo == null )
    		return getRegistrosPaginaSobre( null ) ;

    	StringBuffer sb = new StringBuffer() ;
    	String c = null ;

    	// Only NR_ORD_MNU becomes a condition, so NR_OBJ and NR_VRS_OBJ are not filtered here. A
    	// blank condition leaves the clause as an empty string.
    	c = colunaNumeroOrdemPaginanoMenu.condicao( spo.getNumeroOrdemPaginanoMenuPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

        return (RegistroPaginaSobre[]) getRegistros( sb.toString() ) ;
    }


}
