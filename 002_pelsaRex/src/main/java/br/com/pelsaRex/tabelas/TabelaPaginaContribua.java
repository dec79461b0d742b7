/*
 * Describes the safc.PGN_CTRB table through one shared instance: three columns bound to it,
 * factories for RegistroPaginaContribua rows, and typed casts over the inherited getRegistros and
 * getRegistro queries. getRegistros(SPOPaginaContribua) builds a where clause from the three
 * fields of a search object.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOPaginaContribua;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaPaginaContribua extends TabelaAbstrataSAFC {

	private static String nome = "safc.PGN_CTRB";

	/**
	 * Must stay after nome and before the columns, since static fields initialize in textual
	 * order. If it came earlier, super would get a null name; if it came later, each column would
	 * be bound to a null table.
	 */
	private static TabelaPaginaContribua instancia = new TabelaPaginaContribua();

	public static TabelaPaginaContribua getInstancia() {
		return instancia;
	}

    public static final ColunaIntSAFC colunaNumeroPaginaContribua =
		    new ColunaIntSAFC( "NR_PGN_CTRB", instancia, true, true ) ;

    public static final ColunaStringSAFC colunaIndicadorPublicacao =
		    new ColunaStringSAFC( "IN_PUBL", instancia, false, 1 ) ;

    public static final ColunaStringSAFC colunaTextoConteudoPaginaContibua =
		    new ColunaStringSAFC( "TX_CNTD_PGN_CTRB", instancia, false, 2000 ) ;




	private static Coluna[] colunas = new Coluna[] {
		colunaNumeroPaginaContribua
		,colunaIndicadorPublicacao
		,colunaTextoConteudoPaginaContibua
	} ;

	public Coluna[] getColunas() {
		return colunas ;
	}


	private TabelaPaginaContribua() {
		super( nome );
	}


    public Registro getRegistroVazio() {
        return new RegistroPaginaContribua() ;
    }

    /**
     * The elements start null, and a negative count throws NegativeArraySizeException.
     */
    public Registro[] getRegistrosVazios( int numeroRegistros ) {
        return new RegistroPaginaContribua[numeroRegistros] ;
    }


    public RegistroPaginaContribua getNovoRegistroPaginaContribua() {
    	return (RegistroPaginaContribua) getRegistroVazio() ;
    }


    /**
     * The cast holds only if the inherited query returns an array whose runtime type is
     * RegistroPaginaContribua[]; a plain Registro[] throws ClassCastException.
     */
    public RegistroPaginaContribua[] getRegistrosPaginaContribua( String clausulaWhere ) {
    	return (RegistroPaginaContribua[]) getRegistros( clausulaWhere ) ;
    }

    public RegistroPaginaContribua getRegistroPaginaContribua( String clausulaWhere ) {
    	return (RegistroPaginaContribua) getRegistro( clausulaWhere ) ;
    }


    public RegistroPaginaContribua[] getRegistros( SPOPaginaContribua spo ) {
    	if ( spo == null )
    		return getRegistrosPaginaContribua( null ) ;

    	StringBuffer sb = new StringBuffer() ;
    	String c = null ;

    	c = colunaNumeroPaginaContribua.condicao( spo.getNumeroPaginaContribuaPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		// The separator is added only after an earlier condition, so conditions A, blank, C
    		// give "A and C". If all are blank the clause is an empty string, not the null passed
    		// for a null spo.
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

    	c = colunaIndicadorPublicacao.condicao( spo.getIndicadorPublicacaoPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

    	c = colunaTextoConteudoPaginaContibua.condicao( spo.getTextoConteudoPaginaContibuaPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

        return (RegistroPaginaContribua[]) getRegistros( sb.toString() ) ;
    }


}
