package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Roteiro_IN;

/**
 * Declares the getters of a waypoint request: the owning Roteiro_IN, then the number, name,
 * description, latitude, longitude and point type as String, so the coordinates need parsing
 * before any numeric use.
 */
public interface SPOPontoCaminhoRoteiro extends SolicitacaoGenericaSAFC {

	Roteiro_IN getRoteiroPesquisa();

	String getNumeroPontoCaminhoRoteiroPesquisa();

	String getNomePontoCaminhoPesquisa();

	String getTextoDescricaoPontoCaminhoPesquisa();

	String getValorLatitudePontoCaminhoPesquisa();

	String getValorLongitudePontoCaminhoPesquisa();

	String getTipoPontoCaminhoPesquisa();
}
