package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of a theme request: the number, name, description, published indicator and
 * background image, all as String.
 */
public interface SPOTema extends SolicitacaoGenericaSAFC {

	String getNumeroTemaPesquisa();

	String getNomeTemaPesquisa();

	String getTextoDescricaoTemaPesquisa();

	String getIndicadorTemaPublicadoPesquisa();

	String getImagemFundoTemaPesquisa();
}
