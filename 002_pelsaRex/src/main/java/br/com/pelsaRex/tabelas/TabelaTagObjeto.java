/*
 * Describes safc.TAG_OBJ through one shared instance with four columns, three of which report
 * origin columns in TabelaObjetoGenerico or TabelaTag. The class creates RegistroTagObjeto rows
 * and casts inherited query results to that type. getRegistros(SPOTagObjeto) filters only on
 * NR_TMA.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOTagObjeto;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaTagObjeto extends TabelaAbstrataSAFC {

	private static String nome = "safc.TAG_OBJ";

	private static TabelaTagObjeto instancia = new TabelaTagObjeto();

	public static TabelaTagObjeto getInstancia() {
		return instancia;
	}

    /**
     * This is the only column here without an origin override.
     */
    public static final ColunaIntSAFC colunaNumerotema =
		    new ColunaIntSAFC( "NR_TMA", instancia, true, true ) ;

    public static final ColunaIntSAFC colunaNumeroobjeto =
		    new ColunaIntSAFC( "NR_OBJ", instancia, true, true )  {
				public String getNomeColunaTabelaOrigem() {
		    		return TabelaObjetoGenerico.colunaNumeroObjeto.getNome() ;
				}
			} ;

    /**
     * Points back to TabelaTag.colunaTextotag; the ObjetosMarcados relationship in TabelaTag
     * targets this field.
     */
    public static final ColunaStringSAFC colunaTextotag =
		    new ColunaStringSAFC( "TX_TAG", instancia, true, 200 )  {
				public String getNomeColunaTabelaOrigem() {
		    		return TabelaTag.colunaTextotag.getNome() ;
				}
			} ;

    public static final ColunaIntSAFC colunaNumeroversaoobjeto =
		    new ColunaIntSAFC( "NR_VRS_OBJ", instancia, true, true )  {
				public String getNomeColunaTabelaOrigem() {
		    		return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome() ;
				}
			} ;




	/**
	 * The column order NR_TMA, NR_OBJ, TX_TAG, NR_VRS_OBJ matches the declarations, and the array
	 * is built after them so that none is null.
	 */
	private static Coluna[] colunas = new Coluna[] {
		colunaNumerotema
		,colunaNumeroobjeto
		,colunaTextotag
		,colunaNumeroversaoobjeto
	} ;

	public Coluna[] getColunas() {
		return colunas ;
	}


	private TabelaTagObjeto() {
		super( nome );
	}


    public Registro getRegistroVazio() {
        return new RegistroTagObjeto() ;
    }

    /**
     * The elements start null, and a negative count throws NegativeArraySizeException.
     */
    public Registro[] getRegistrosVazios( int numeroRegistros ) {
        return new RegistroTagObjeto[numeroRegistros] ;
    }


    public RegistroTagObjeto getNovoRegistroTagObjeto() {
    	return (RegistroTagObjeto) getRegistroVazio() ;
    }


    /**
     * The cast requires the runtime type of the inherited result to be RegistroTagObjeto[].
     */
    public RegistroTagObjeto[] getRegistrosTagObjeto( String clausulaWhere ) {
    	return (RegistroTagObjeto[]) getRegistros( clausulaWhere ) ;
    }

    public RegistroTagObjeto getRegistroTagObjeto( String clausulaWhere ) {
    	return (RegistroTagObjeto) getRegistro( clausulaWhere ) ;
    }


    public RegistroTagObjeto[] getRegistros( SPOTagObjeto spo ) {
    	// A null search object queries with a null clause, while a blank NR_TMA condition gives an
    	// empty one instead.
    	if ( spo == null )
    		return getRegistrosTagObjeto( null ) ;

    	StringBuffer sb = new StringBuffer() ;
    	String c = null ;

    	c = colunaNumerotema.condicao( spo.getNumerotemaPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

        return (RegistroTagObjeto[]) getRegistros( sb.toString() ) ;
    }


}
