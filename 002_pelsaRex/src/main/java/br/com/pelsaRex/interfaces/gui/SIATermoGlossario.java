/*
 * Glossary entry: the term text and its definition text.
 */
package br.com.pelsaRex.interfaces.gui;

public interface SIATermoGlossario extends SolicitacaoGenericaSAFC{
    public String getTextoTermoGlossario();
    public String getTextoDefinicaoTermoGlossario();

}
