/*
 * Holds a link's address and description as two String columns of TabelaLinkParaAzuleijo. The
 * link's Azuleijo records are listed through a relationship declared on that same table rather
 * than on the Azuleijo side.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.LinkParaAzuleijoPersistido;

public class RegistroLinkParaAzuleijo extends RegistroSAFC implements LinkParaAzuleijoPersistido
{
    public RegistroLinkParaAzuleijo()
    {
        super(TabelaLinkParaAzuleijo.getInstancia());
    }

    public String getEnderecoLinkAzuleijo()
    {
        return getCampo(TabelaLinkParaAzuleijo.colunaEnderecoLinkAzuleijo).getValorString();
    }

    public void setEnderecoLinkAzuleijo(String valor)
    {
        getCampo(TabelaLinkParaAzuleijo.colunaEnderecoLinkAzuleijo).setValor(valor);
    }

    public String getTextoDescricaoLinkAzuleijo()
    {
        return getCampo(TabelaLinkParaAzuleijo.colunaTextoDescricaoLinkAzuleijo).getValorString();
    }

    public void setTextoDescricaoLinkAzuleijo(String valor)
    {
        getCampo(TabelaLinkParaAzuleijo.colunaTextoDescricaoLinkAzuleijo).setValor(valor);
    }

    /**
     * Returns an array rather than one record, so a link may reach several Azuleijo records. The
     * cast needs the relationship to build a RegistroAzuleijo[] at runtime.
     */
    public RegistroAzuleijo[] getRegistroAzuleijosRelacionados()
    {
        return (RegistroAzuleijo[])TabelaLinkParaAzuleijo.RELACIONAMENTO_Azuleijo.getRegistrosRelacionados(this);
    }
}
