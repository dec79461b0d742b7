/*
 * Represents one route row: object and version numbers, a type code kept as a string, and the
 * image used when routes are listed. It sits between two relationships. It owns its waypoints
 * through TabelaRoteiro.RELACIONAMENTO_Pontos, and it belongs to a generic object through the
 * Roteiros relationship declared on TabelaObjetoGenerico.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.RoteiroPersistido;

public class RegistroRoteiro extends RegistroSAFC implements RoteiroPersistido
{
    public RegistroRoteiro()
    {
        super(TabelaRoteiro.getInstancia());
    }

    public int getNumeroobjeto()
    {
        return getCampo(TabelaRoteiro.colunaNumeroobjeto).getValorInt();
    }

    public void setNumeroobjeto(int valor)
    {
        getCampo(TabelaRoteiro.colunaNumeroobjeto).setValor(valor);
    }

    public int getNumeroversaoobjeto()
    {
        return getCampo(TabelaRoteiro.colunaNumeroversaoobjeto).getValorInt();
    }

    public void setNumeroversaoobjeto(int valor)
    {
        getCampo(TabelaRoteiro.colunaNumeroversaoobjeto).setValor(valor);
    }

    public String getCodigoTipoRoteiro()
    {
        return getCampo(TabelaRoteiro.colunaCodigoTipoRoteiro).getValorString();
    }

    public void setCodigoTipoRoteiro(String valor)
    {
        getCampo(TabelaRoteiro.colunaCodigoTipoRoteiro).setValor(valor);
    }

    public String getImagemParaListagemRoteiro()
    {
        return getCampo(TabelaRoteiro.colunaImagemParaListagemRoteiro).getValorString();
    }

    public void setImagemParaListagemRoteiro(String valor)
    {
        getCampo(TabelaRoteiro.colunaImagemParaListagemRoteiro).setValor(valor);
    }

    /**
     * Returns every waypoint linked to this route, through the same relationship the waypoints use
     * to find their route.
     */
    public RegistroPontoCaminhoRoteiro[] getRegistroPontossRelacionados()
    {
        return (RegistroPontoCaminhoRoteiro[]) TabelaRoteiro.RELACIONAMENTO_Pontos.getRegistrosRelacionados(this);
    }

    /**
     * Follows the Roteiros relationship to the single generic object that owns this route.
     */
    public RegistroObjetoGenerico getRegistroObjetoGenericoRelacionado()
    {
        return (RegistroObjetoGenerico) TabelaObjetoGenerico.RELACIONAMENTO_Roteiros.getRegistroRelacionado(this);
    }

}
