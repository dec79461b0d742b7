/*
 * Represents one line of a long text split across rows. Each row holds the owning text number, a
 * line number and that line's content, all reached through getCampo with TabelaLinhaTextoLongo
 * columns. The parent text comes back through TabelaTextoLongo's Linhas relationship.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.LinhaTextoLongoPersistido;

public class RegistroLinhaTextoLongo extends RegistroSAFC implements LinhaTextoLongoPersistido
{
    public RegistroLinhaTextoLongo()
    {
        super(TabelaLinhaTextoLongo.getInstancia());
    }

    public int getNumeroTexto()
    {
        return getCampo(TabelaLinhaTextoLongo.colunaNumeroTexto).getValorInt();
    }

    public void setNumeroTexto(int valor)
    {
        getCampo(TabelaLinhaTextoLongo.colunaNumeroTexto).setValor(valor);
    }

    /**
     * The line number is stored as given; this class does not keep lines contiguous or unique.
     */
    public int getNumeroLinhaTexto()
    {
        return getCampo(TabelaLinhaTextoLongo.colunaNumeroLinhaTexto).getValorInt();
    }

    public void setNumeroLinhaTexto(int valor)
    {
        getCampo(TabelaLinhaTextoLongo.colunaNumeroLinhaTexto).setValor(valor);
    }

    public String getTextoLinha()
    {
        return getCampo(TabelaLinhaTextoLongo.colunaTextoLinha).getValorString();
    }

    public void setTextoLinha(String valor)
    {
        getCampo(TabelaLinhaTextoLongo.colunaTextoLinha).setValor(valor);
    }

    /**
     * Finds the single owning long-text record via the Linhas relationship and casts it to
     * RegistroTextoLongo.
     */
    public RegistroTextoLongo getRegistroRegistroTextoRelacionado()
    {
        return (RegistroTextoLongo)TabelaTextoLongo.RELACIONAMENTO_Linhas.getRegistroRelacionado(this);
    }
}
