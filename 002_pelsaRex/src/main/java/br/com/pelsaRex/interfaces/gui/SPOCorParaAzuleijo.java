package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of a color request; the number, title and class code are all String.
 */
public interface SPOCorParaAzuleijo extends SolicitacaoGenericaSAFC {

	String getNumerocorAzuleijoPesquisa();

	String getTitulocorAzuleijoPesquisa();

	String getCodigoClassecorAzuleijoPesquisa();
}
