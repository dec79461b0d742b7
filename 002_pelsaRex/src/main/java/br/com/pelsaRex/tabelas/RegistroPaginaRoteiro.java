/*
 * Wraps one row of the route-page table, mapping its number, name, titles, publication indicator
 * and content text to getters and setters over TabelaPaginaRoteiro columns. Each call resolves the
 * column's field through RegistroSAFC.getCampo, so any string column declared longer than 200 is
 * reached through the long-text wrapper. Values set here stay in memory until salvar is called.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.PaginaRoteiroPersistido;

public class RegistroPaginaRoteiro extends RegistroSAFC implements PaginaRoteiroPersistido
{
    public RegistroPaginaRoteiro()
    {
        super(TabelaPaginaRoteiro.getInstancia());
    }

    public int getNumeroPaginaRoteiro()
    {
        return getCampo(TabelaPaginaRoteiro.colunaNumeroPaginaRoteiro).getValorInt();
    }

    public void setNumeroPaginaRoteiro(int valor)
    {
        getCampo(TabelaPaginaRoteiro.colunaNumeroPaginaRoteiro).setValor(valor);
    }

    public String getNomePaginaRoteiro()
    {
        return getCampo(TabelaPaginaRoteiro.colunaNomePaginaRoteiro).getValorString();
    }

    public void setNomePaginaRoteiro(String valor)
    {
        getCampo(TabelaPaginaRoteiro.colunaNomePaginaRoteiro).setValor(valor);
    }

    /**
     * Two separate titles are kept: one for the page itself and one heading the list of routes.
     */
    public String getTituloPaginaRoteiro()
    {
        return getCampo(TabelaPaginaRoteiro.colunaTituloPaginaRoteiro).getValorString();
    }

    public void setTituloPaginaRoteiro(String valor)
    {
        getCampo(TabelaPaginaRoteiro.colunaTituloPaginaRoteiro).setValor(valor);
    }

    public String getTituloListagemRoteiros()
    {
        return getCampo(TabelaPaginaRoteiro.colunaTituloListagemRoteiros).getValorString();
    }

    public void setTituloListagemRoteiros(String valor)
    {
        getCampo(TabelaPaginaRoteiro.colunaTituloListagemRoteiros).setValor(valor);
    }

    /**
     * Stored as a string on this table, whereas the scheduling page keeps its indicator as an int.
     */
    public String getIndicadorPublicacao()
    {
        return getCampo(TabelaPaginaRoteiro.colunaIndicadorPublicacao).getValorString();
    }

    public void setIndicadorPublicacao(String valor)
    {
        getCampo(TabelaPaginaRoteiro.colunaIndicadorPublicacao).setValor(valor);
    }

    public String getTextoConteudoPaginaRoteiro()
    {
        return getCampo(TabelaPaginaRoteiro.colunaTextoConteudoPaginaRoteiro).getValorString();
    }

    public void setTextoConteudoPaginaRoteiro(String valor)
    {
        getCampo(TabelaPaginaRoteiro.colunaTextoConteudoPaginaRoteiro).setValor(valor);
    }

}
