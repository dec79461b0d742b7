/*
 * Represents a row of the about-page table, holding an object number, an object version number and
 * the page's position in the menu, each as an int column of TabelaPaginaSobre. It links back to
 * its parent page through a relationship defined on TabelaPagina, not on its own table.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.PaginaSobrePersistido;

public class RegistroPaginaSobre extends RegistroSAFC implements PaginaSobrePersistido
{
    public RegistroPaginaSobre()
    {
        super(TabelaPaginaSobre.getInstancia());
    }

    public int getNumeroobjeto()
    {
        return getCampo(TabelaPaginaSobre.colunaNumeroobjeto).getValorInt();
    }

    public void setNumeroobjeto(int valor)
    {
        getCampo(TabelaPaginaSobre.colunaNumeroobjeto).setValor(valor);
    }

    public int getNumeroversaoobjeto()
    {
        return getCampo(TabelaPaginaSobre.colunaNumeroversaoobjeto).getValorInt();
    }

    public void setNumeroversaoobjeto(int valor)
    {
        getCampo(TabelaPaginaSobre.colunaNumeroversaoobjeto).setValor(valor);
    }

    public int getNumeroOrdemPaginanoMenu()
    {
        return getCampo(TabelaPaginaSobre.colunaNumeroOrdemPaginanoMenu).getValorInt();
    }

    public void setNumeroOrdemPaginanoMenu(int valor)
    {
        getCampo(TabelaPaginaSobre.colunaNumeroOrdemPaginanoMenu).setValor(valor);
    }

    /**
     * Returns the single RegistroPagina found through TabelaPagina's Sobre relationship.
     */
    public RegistroPagina getRegistroPaginaRelacionado()
    {
        return (RegistroPagina) TabelaPagina.RELACIONAMENTO_Sobre.getRegistroRelacionado(this);
    }

}
