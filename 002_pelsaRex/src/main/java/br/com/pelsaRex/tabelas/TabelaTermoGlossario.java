/*
 * Describes safc.TRM_GLSS through one shared instance with a term column and a definition column,
 * a RegistroTermoGlossario factory, and typed casts over the inherited queries.
 * getRegistros(SPOTermoGlossario) combines conditions on both columns into one where clause.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOTermoGlossario;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaTermoGlossario extends TabelaAbstrataSAFC {

	private static String nome = "safc.TRM_GLSS";

	/**
	 * Placed between nome and the column fields so that the constructor and the columns each see
	 * an initialized value.
	 */
	private static TabelaTermoGlossario instancia = new TabelaTermoGlossario();

	public static TabelaTermoGlossario getInstancia() {
		return instancia;
	}

    public static final ColunaStringSAFC colunaTextoTermoGlossario =
		    new ColunaStringSAFC( "TX_TRM_GLSS", instancia, true, 200 ) ;

    public static final ColunaStringSAFC colunaTextoDefinicaoTermoGlossario =
		    new ColunaStringSAFC( "TX_DEF_TRM", instancia, false, 2000 ) ;




	private static Coluna[] colunas = new Coluna[] {
		colunaTextoTermoGlossario
		,colunaTextoDefinicaoTermoGlossario
	} ;

	public Coluna[] getColunas() {
		return colunas ;
	}


	private TabelaTermoGlossario() {
		super( nome );
	}


    public Registro getRegistroVazio() {
        return new RegistroTermoGlossario() ;
    }

    /**
     * Returns null slots of the concrete type, and a count of zero gives an empty array.
     */
    public Registro[] getRegistrosVazios( int numeroRegistros ) {
        return new RegistroTermoGlossario[numeroRegistros] ;
    }


    public RegistroTermoGlossario getNovoRegistroTermoGlossario() {
    	return (RegistroTermoGlossario) getRegistroVazio() ;
    }


    public RegistroTermoGlossario[] getRegistrosTermoGlossario( String clausulaWhere ) {
    	return (RegistroTermoGlossario[]) getRegistros( clausulaWhere ) ;
    }

    /**
     * Single-row variant: the cast throws ClassCastException if the inherited result is not a
     * RegistroTermoGlossario, and a null result passes through the cast unchanged.
     */
    public RegistroTermoGlossario getRegistroTermoGlossario( String clausulaWhere ) {
    	return (RegistroTermoGlossario) getRegistro( clausulaWhere ) ;
    }


    public RegistroTermoGlossario[] getRegistros( SPOTermoGlossario spo ) {
    	if ( spo == null )
    		return getRegistrosTermoGlossario( null ) ;

    	StringBuffer sb = new StringBuffer() ;
    	String c = null ;

    	c = colunaTextoTermoGlossario.condicao( spo.getTextoTermoGlossarioPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		// Joins the second condition only when the first produced text, so term T and
    		// definition D give "T and D", and D alone gives "D".
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

    	c = colunaTextoDefinicaoTermoGlossario.condicao( spo.getTextoDefinicaoTermoGlossarioPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

        return (RegistroTermoGlossario[]) getRegistros( sb.toString() ) ;
    }


}
