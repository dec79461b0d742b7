package br.com.pelsaRex.interfaces.gui;

/**
 * A glossary request that exposes a term and its definition as text.
 */
public interface SPOTermoGlossario extends SolicitacaoGenericaSAFC {

	String getTextoTermoGlossarioPesquisa();

	String getTextoDefinicaoTermoGlossarioPesquisa();
}
