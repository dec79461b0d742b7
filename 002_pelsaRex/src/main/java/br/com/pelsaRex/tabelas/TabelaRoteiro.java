/*
 * Describes safc.RTR through one shared instance. It has two columns that name their origin
 * columns in TabelaObjetoGenerico, two descriptive columns, and a Pontos relationship to
 * TabelaPontoCaminhoRoteiro. Rows are RegistroRoteiro, and getRegistros(SPORoteiro) filters only
 * on CD_TIP_RTR and IMG_LST_RTR.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPORoteiro;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaRoteiro extends TabelaAbstrataSAFC {

	private static String nome = "safc.RTR";

	/**
	 * Must come before the columns and RELACIONAMENTO_Pontos, which all receive it during static
	 * initialization; if they were declared earlier they would get null.
	 */
	private static TabelaRoteiro instancia = new TabelaRoteiro();

	public static TabelaRoteiro getInstancia() {
		return instancia;
	}

    /**
     * getNomeColunaTabelaOrigem looks up TabelaObjetoGenerico on each call, not when the class
     * loads.
     */
    public static final ColunaIntSAFC colunaNumeroobjeto =
		    new ColunaIntSAFC( "NR_OBJ", instancia, true, true )  {
				public String getNomeColunaTabelaOrigem() {
		    		return TabelaObjetoGenerico.colunaNumeroObjeto.getNome() ;
				}
			} ;

    public static final ColunaIntSAFC colunaNumeroversaoobjeto =
		    new ColunaIntSAFC( "NR_VRS_OBJ", instancia, true, true )  {
				public String getNomeColunaTabelaOrigem() {
		    		return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome() ;
				}
			} ;

    public static final ColunaStringSAFC colunaCodigoTipoRoteiro =
		    new ColunaStringSAFC( "CD_TIP_RTR", instancia, false, 1 ) ;

    public static final ColunaStringSAFC colunaImagemParaListagemRoteiro =
		    new ColunaStringSAFC( "IMG_LST_RTR", instancia, false, 200 ) ;



	/**
	 * Links this table to TabelaPontoCaminhoRoteiro. Evaluating getInstancia() here initializes
	 * that class, if needed, while this one is still initializing.
	 */
	public static final RelacionamentosAFc RELACIONAMENTO_Pontos =
        new RelacionamentosAFc(
				"Pontos",
				instancia,
				TabelaPontoCaminhoRoteiro.getInstancia() ) {
			// The destination columns are listed in the same order as this table's
			// colunaNumeroobjeto and colunaNumeroversaoobjeto.
			private Coluna[] colunasDestino = new Coluna[] {
					TabelaPontoCaminhoRoteiro.colunaNumeroobjeto
					,TabelaPontoCaminhoRoteiro.colunaNumeroversaoobjeto
			} ;

			public Coluna[] getColunasDestino() {
				return colunasDestino;
			}

    	} ;


	/**
	 * Holds only the four columns, not the relationship, and is declared after them so that none
	 * is null.
	 */
	private static Coluna[] colunas = new Coluna[] {
		colunaNumeroobjeto
		,colunaNumeroversaoobjeto
		,colunaCodigoTipoRoteiro
		,colunaImagemParaListagemRoteiro
	} ;

	public Coluna[] getColunas() {
		return colunas ;
	}


	private TabelaRoteiro() {
		super( nome );
	}


    public Registro getRegistroVazio() {
        return new RegistroRoteiro() ;
    }

    public Registro[] getRegistrosVazios( int numeroRegistros ) {
        return new RegistroRoteiro[numeroRegistros] ;
    }


    public RegistroRoteiro getNovoRegistroRoteiro() {
    	return (RegistroRoteiro) getRegistroVazio() ;
    }


    public RegistroRoteiro[] getRegistrosRoteiro( String clausulaWhere ) {
    	return (RegistroRoteiro[]) getRegistros( clausulaWhere ) ;
    }

    public RegistroRoteiro getRegistroRoteiro( String clausulaWhere ) {
    	return (RegistroRoteiro) getRegistro( clausulaWhere ) ;
    }


    /**
     * With both conditions blank the clause is an empty string, while a null spo passes null. This
     * method does not filter on the NR_OBJ and NR_VRS_OBJ columns.
     */
    public RegistroRoteiro[] getRegistros( SPORoteiro spo ) {
    	if ( spo == null )
    		return getRegistrosRoteiro( null ) ;

    	StringBuffer sb = new StringBuffer() ;
    	String c = null ;

    	c = colunaCodigoTipoRoteiro.condicao( spo.getCodigoTipoRoteiroPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

    	c = colunaImagemParaListagemRoteiro.condicao( spo.getImagemParaListagemRoteiroPesquisa() ) ;
    	if ( c!= null && c.trim().length() > 0 ) {
    		if ( sb.length() > 0 )
    			sb.append( " and " ) ;
    		sb.append( c ) ;
    	}

        return (RegistroRoteiro[]) getRegistros( sb.toString() ) ;
    }


}
