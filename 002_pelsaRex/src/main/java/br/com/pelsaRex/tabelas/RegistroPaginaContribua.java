/*
 * Gives typed access to the contribution-page table: a numeric key, a publication indicator kept
 * as a string, and the page's text content, each read or written through the inherited getCampo
 * with a TabelaPaginaContribua column.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.PaginaContribuaPersistido;

public class RegistroPaginaContribua extends RegistroSAFC implements PaginaContribuaPersistido
{
    public RegistroPaginaContribua()
    {
        super(TabelaPaginaContribua.getInstancia());
    }

    public int getNumeroPaginaContribua()
    {
        return getCampo(TabelaPaginaContribua.colunaNumeroPaginaContribua).getValorInt();
    }

    public void setNumeroPaginaContribua(int valor)
    {
        getCampo(TabelaPaginaContribua.colunaNumeroPaginaContribua).setValor(valor);
    }

    public String getIndicadorPublicacao()
    {
        return getCampo(TabelaPaginaContribua.colunaIndicadorPublicacao).getValorString();
    }

    public void setIndicadorPublicacao(String valor)
    {
        getCampo(TabelaPaginaContribua.colunaIndicadorPublicacao).setValor(valor);
    }

    /**
     * If this column is a ColunaStringSAFC declared longer than 200, RegistroSAFC.getCampo hands
     * back a CampoTextoLongoSAFC wrapper instead of the plain field.
     */
    public String getTextoConteudoPaginaContibua()
    {
        return getCampo(TabelaPaginaContribua.colunaTextoConteudoPaginaContibua).getValorString();
    }

    public void setTextoConteudoPaginaContibua(String valor)
    {
        getCampo(TabelaPaginaContribua.colunaTextoConteudoPaginaContibua).setValor(valor);
    }

}
