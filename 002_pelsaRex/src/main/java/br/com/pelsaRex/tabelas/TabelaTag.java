/*
 * Describes safc.TAG, whose only column is TX_TAG, through one shared instance. It also defines a
 * relationship to TabelaTagObjeto and a second relationship composed from that one and
 * TabelaObjetoGenerico.RELACIONAMENTO_Tags. getRegistros(SPOTag) filters on TX_TAG alone.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOTag;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaTag extends TabelaAbstrataSAFC {

	private static String nome = "safc.TAG";

	private static TabelaTag instancia = new TabelaTag();

	public static TabelaTag getInstancia() {
		return instancia;
	}

    public static final ColunaStringSAFC colunaTextotag =
		    new ColunaStringSAFC( "TX_TAG", instancia, true, 200 ) ;



	/**
	 * Its destination column is TabelaTagObjeto.colunaTextotag, which in turn names TX_TAG in this
	 * table as its origin.
	 */
	public static final RelacionamentosAFc RELACIONAMENTO_ObjetosMarcados =
        new RelacionamentosAFc(
				"ObjetosMarcados",
				instancia,
				TabelaTagObjeto.getInstancia() ) {
			private Coluna[] colunasDestino = new Coluna[] {
					TabelaTagObjeto.colunaTextotag
			} ;

			public Coluna[] getColunasDestino() {
				return colunasDestino;
			}

    	} ;

	/**
	 * Must follow RELACIONAMENTO_ObjetosMarcados, or the constructor would receive null. Reading
	 * RELACIONAMENTO_Tags initializes TabelaObjetoGenerico if it has not been initialized already.
	 */
	public static final RelacionamentosAFc RELACIONAMENTO_ObjetosMarcados_NxN_Tags =
        new RelacionamentosAFc( "ObjetosMarcados_NxN_Tags", RELACIONAMENTO_ObjetosMarcados, TabelaObjetoGenerico.RELACIONAMENTO_Tags ) ;



	private static Coluna[] colunas = new Coluna[] {
		colunaTextotag
	} ;

	public Coluna[] getColunas() {
		return colunas ;
	}


	private TabelaTag() {
		super( nome );
	}


    public Registro getRegistroVazio() {
        return new RegistroTag() ;
    }

    public Registro[] getRegistrosVazios( int numeroRegistros ) {
        return new RegistroTag[numeroRegistros] ;
    }


    public RegistroTag getNovoRegistroTag() {
    	return (RegistroTag) getRegistroVazio() ;
    }


    public RegistroTag[] getRegistrosTag( String clausulaWhere ) {
    	return (RegistroTag[]) getRegistros( clausulaWhere ) ;
    }

    public RegistroTag getRegistroTag( String clausulaWhere ) {
    	return (RegistroTag) getRegistro( clausulaWhere ) ;
    }


    /**
     * With a single column the clause is either that column's condition alone or an empty string;
     * a null spo passes null instead.
     */
    public RegistroTag[] getRegistros( SPOTag spo ) {
    	if ( spo == null )
    		return getRegistrosTag( null ) ;

    	StringBuffer sb = new StringBuffer() ;
    	String c = null ;

    	c = colunaTextotag.condicao( spo.getTextotagPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

        return (RegistroTag[]) getRegistros( sb.toString() ) ;
    }


}
