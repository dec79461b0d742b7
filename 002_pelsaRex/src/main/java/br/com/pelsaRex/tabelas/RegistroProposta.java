/*
 * Maps the proposal-page table to typed accessors: a numeric page number, a publication indicator
 * held as a string, and the page text, each read or written through a TabelaProposta column via
 * RegistroSAFC.getCampo.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.PropostaPersistido;

public class RegistroProposta extends RegistroSAFC implements PropostaPersistido
{
    public RegistroProposta()
    {
        super(TabelaProposta.getInstancia());
    }

    public int getNumeroPaginaProposta()
    {
        return getCampo(TabelaProposta.colunaNumeroPaginaProposta).getValorInt();
    }

    public void setNumeroPaginaProposta(int valor)
    {
        getCampo(TabelaProposta.colunaNumeroPaginaProposta).setValor(valor);
    }

    public String getIndicadorObjetoPublicado()
    {
        return getCampo(TabelaProposta.colunaIndicadorObjetoPublicado).getValorString();
    }

    public void setIndicadorObjetoPublicado(String valor)
    {
        getCampo(TabelaProposta.colunaIndicadorObjetoPublicado).setValor(valor);
    }

    /**
     * Like the other text columns, this one goes through the long-text wrapper only when it is a
     * ColunaStringSAFC declared longer than 200.
     */
    public String getTextoPaginaProposta()
    {
        return getCampo(TabelaProposta.colunaTextoPaginaProposta).getValorString();
    }

    public void setTextoPaginaProposta(String valor)
    {
        getCampo(TabelaProposta.colunaTextoPaginaProposta).setValor(valor);
    }

}
