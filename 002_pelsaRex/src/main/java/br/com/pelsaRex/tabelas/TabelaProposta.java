/*
 * Describes safc.PRPT through one shared instance with three columns, a RegistroProposta factory
 * and typed casts over the inherited queries. getRegistros(SPOProposta) asks each column for a
 * condition built from the matching search field, then joins the non-blank ones with " and " into
 * the where clause it queries with.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOProposta;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaProposta extends TabelaAbstrataSAFC {

	private static String nome = "safc.PRPT";

	/**
	 * Created after nome so the private constructor hands a non-null name to super, and before the
	 * columns that take it as their table.
	 */
	private static TabelaProposta instancia = new TabelaProposta();

	public static TabelaProposta getInstancia() {
		return instancia;
	}

    public static final ColunaIntSAFC colunaNumeroPaginaProposta =
		    new ColunaIntSAFC( "NR_PGN_PRPT", instancia, true, true ) ;

    public static final ColunaStringSAFC colunaIndicadorObjetoPublicado =
		    new ColunaStringSAFC( "IN_PUBL", instancia, false, 1 ) ;

    public static final ColunaStringSAFC colunaTextoPaginaProposta =
		    new ColunaStringSAFC( "TX_PGN_PRPT", instancia, false, 2000 ) ;




	/**
	 * Built after the column fields; if it were placed earlier it would hold nulls.
	 */
	private static Coluna[] colunas = new Coluna[] {
		colunaNumeroPaginaProposta
		,colunaIndicadorObjetoPublicado
		,colunaTextoPaginaProposta
	} ;

	public Coluna[] getColunas() {
		return colunas ;
	}


	private TabelaProposta() {
		super( nome );
	}


    public Registro getRegistroVazio() {
        return new RegistroProposta() ;
    }

    public Registro[] getRegistrosVazios( int numeroRegistros ) {
        return new RegistroProposta[numeroRegistros] ;
    }


    public RegistroProposta getNovoRegistroProposta() {
    	return (RegistroProposta) getRegistroVazio() ;
    }


    /**
     * Null or the given clause goes straight to the inherited query, and the cast requires the
     * result to have runtime type RegistroProposta[].
     */
    public RegistroProposta[] getRegistrosProposta( String clausulaWhere ) {
    	return (RegistroProposta[]) getRegistros( clausulaWhere ) ;
    }

    public RegistroProposta getRegistroProposta( String clausulaWhere ) {
    	return (RegistroProposta) getRegistro( clausulaWhere ) ;
    }


    public RegistroProposta[] getRegistros( SPOProposta spo ) {
    	if ( spo == null )
    		return getRegistrosProposta( null ) ;

    	StringBuffer sb = new StringBuffer() ;
    	String c = null ;

    	c = colunaNumeroPaginaProposta.condicao( spo.getNumeroPaginaPropostaPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		// Joins with " and " only when text already exists, so conditions A, B, blank yield "A
    		// and B".
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

    	c = colunaIndicadorObjetoPublicado.condicao( spo.getIndicadorObjetoPublicadoPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

    	c = colunaTextoPaginaProposta.condicao( spo.getTextoPaginaPropostaPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

        return (RegistroProposta[]) getRegistros( sb.toString() ) ;
    }


}
