/*
 * Exposes one row of the experience table as typed int and String properties. Each property goes
 * through getCampo with a TabelaExperiencia column constant. The only navigation method reaches
 * the owning generic object through a relationship declared on TabelaObjetoGenerico.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ExperienciaPersistido;

public class RegistroExperiencia extends RegistroSAFC implements ExperienciaPersistido
{
    public RegistroExperiencia()
    {
        super(TabelaExperiencia.getInstancia());
    }

    public int getNumeroobjeto()
    {
        return getCampo(TabelaExperiencia.colunaNumeroobjeto).getValorInt();
    }

    public void setNumeroobjeto(int valor)
    {
        getCampo(TabelaExperiencia.colunaNumeroobjeto).setValor(valor);
    }

    public int getNumeroversaoobjeto()
    {
        return getCampo(TabelaExperiencia.colunaNumeroversaoobjeto).getValorInt();
    }

    public void setNumeroversaoobjeto(int valor)
    {
        getCampo(TabelaExperiencia.colunaNumeroversaoobjeto).setValor(valor);
    }

    public String getTextoCreditos()
    {
        return getCampo(TabelaExperiencia.colunaTextoCreditos).getValorString();
    }

    public void setTextoCreditos(String valor)
    {
        getCampo(TabelaExperiencia.colunaTextoCreditos).setValor(valor);
    }

    /**
     * Looks up the single owning generic object via the Experiencias relationship, passing this
     * record as the child side. The cast fails if a different record class comes back.
     */
    public RegistroObjetoGenerico getRegistroObjetoGenericoRelacionado()
    {
        return (RegistroObjetoGenerico)TabelaObjetoGenerico.RELACIONAMENTO_Experiencias.getRegistroRelacionado(this);
    }
}
