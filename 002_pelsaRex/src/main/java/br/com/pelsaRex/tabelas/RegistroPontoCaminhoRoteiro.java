/*
 * Holds one waypoint of a route. Its fields are object and version numbers, its own point number,
 * a name, description text, latitude, longitude and type, each mapped to a
 * TabelaPontoCaminhoRoteiro column through the inherited getCampo. The waypoint uses the Pontos
 * relationship declared on TabelaRoteiro to find its route, while RegistroRoteiro uses the same
 * relationship to list its waypoints. Setters change only the in-memory field until salvar is
 * called.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.PontoCaminhoRoteiroPersistido;

public class RegistroPontoCaminhoRoteiro extends RegistroSAFC implements PontoCaminhoRoteiroPersistido
{
    public RegistroPontoCaminhoRoteiro()
    {
        super(TabelaPontoCaminhoRoteiro.getInstancia());
    }

    public int getNumeroobjeto()
    {
        return getCampo(TabelaPontoCaminhoRoteiro.colunaNumeroobjeto).getValorInt();
    }

    public void setNumeroobjeto(int valor)
    {
        getCampo(TabelaPontoCaminhoRoteiro.colunaNumeroobjeto).setValor(valor);
    }

    /**
     * The point number is a column separate from the object number above; both are read as int.
     */
    public int getNumeroPontoCaminhoRoteiro()
    {
        return getCampo(TabelaPontoCaminhoRoteiro.colunaNumeroPontoCaminhoRoteiro).getValorInt();
    }

    public void setNumeroPontoCaminhoRoteiro(int valor)
    {
        getCampo(TabelaPontoCaminhoRoteiro.colunaNumeroPontoCaminhoRoteiro).setValor(valor);
    }

    public int getNumeroversaoobjeto()
    {
        return getCampo(TabelaPontoCaminhoRoteiro.colunaNumeroversaoobjeto).getValorInt();
    }

    public void setNumeroversaoobjeto(int valor)
    {
        getCampo(TabelaPontoCaminhoRoteiro.colunaNumeroversaoobjeto).setValor(valor);
    }

    public String getNomePontoCaminho()
    {
        return getCampo(TabelaPontoCaminhoRoteiro.colunaNomePontoCaminho).getValorString();
    }

    public void setNomePontoCaminho(String valor)
    {
        getCampo(TabelaPontoCaminhoRoteiro.colunaNomePontoCaminho).setValor(valor);
    }

    public String getTextoDescricaoPontoCaminho()
    {
        return getCampo(TabelaPontoCaminhoRoteiro.colunaTextoDescricaoPontoCaminho).getValorString();
    }

    public void setTextoDescricaoPontoCaminho(String valor)
    {
        getCampo(TabelaPontoCaminhoRoteiro.colunaTextoDescricaoPontoCaminho).setValor(valor);
    }

    /**
     * Latitude and longitude are both stored and returned as int, so a coordinate cannot carry a
     * fractional part through these accessors.
     */
    public int getValorLatitudePontoCaminho()
    {
        return getCampo(TabelaPontoCaminhoRoteiro.colunaValorLatitudePontoCaminho).getValorInt();
    }

    public void setValorLatitudePontoCaminho(int valor)
    {
        getCampo(TabelaPontoCaminhoRoteiro.colunaValorLatitudePontoCaminho).setValor(valor);
    }

    public int getValorLongitudePontoCaminho()
    {
        return getCampo(TabelaPontoCaminhoRoteiro.colunaValorLongitudePontoCaminho).getValorInt();
    }

    public void setValorLongitudePontoCaminho(int valor)
    {
        getCampo(TabelaPontoCaminhoRoteiro.colunaValorLongitudePontoCaminho).setValor(valor);
    }

    /**
     * The waypoint type is kept as an int code and passed through unchanged.
     */
    public int getTipoPontoCaminho()
    {
        return getCampo(TabelaPontoCaminhoRoteiro.colunaTipoPontoCaminho).getValorInt();
    }

    public void setTipoPontoCaminho(int valor)
    {
        getCampo(TabelaPontoCaminhoRoteiro.colunaTipoPontoCaminho).setValor(valor);
    }

    /**
     * Walks the Pontos relationship from the waypoint's side to return the one RegistroRoteiro
     * this waypoint belongs to.
     */
    public RegistroRoteiro getRegistroRoteiroRelacionado()
    {
        return (RegistroRoteiro) TabelaRoteiro.RELACIONAMENTO_Pontos.getRegistroRelacionado(this);
    }

}
