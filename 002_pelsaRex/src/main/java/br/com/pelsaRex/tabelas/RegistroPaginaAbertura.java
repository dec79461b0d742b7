/*
 * Maps one row of the opening-page table onto typed getters and setters. Each accessor looks up
 * the field for a static column of TabelaPaginaAbertura through the inherited getCampo, then reads
 * or writes it as an int, a calendar or a string. Writes change only the in-memory field and reach
 * the database when salvar, inherited from RegistroSAFC, is called. The record can also fetch its
 * related RegistroAzuleijo rows through a relationship declared on the same table.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;

import java.util.GregorianCalendar;

public class RegistroPaginaAbertura extends RegistroSAFC implements PaginaAberturaPersistido
{
    /**
     * Binds the new, empty record to the shared table instance, so every column lookup below
     * resolves against that table.
     */
    public RegistroPaginaAbertura()
    {
        super(TabelaPaginaAbertura.getInstancia());
    }

    public int getNumeroSequencialPaginaAbertura()
    {
        return getCampo(TabelaPaginaAbertura.colunaNumeroSequencialPaginaAbertura).getValorInt();
    }

    public void setNumeroSequencialPaginaAbertura(int valor)
    {
        getCampo(TabelaPaginaAbertura.colunaNumeroSequencialPaginaAbertura).setValor(valor);
    }

    public GregorianCalendar getMomentoAtivacaoPaginaAbertura()
    {
        return getCampo(TabelaPaginaAbertura.colunaMomentoAtivacaoPaginaAbertura).getValorGregorianCalendar();
    }

    public void setMomentoAtivacaoPaginaAbertura(GregorianCalendar valor)
    {
        getCampo(TabelaPaginaAbertura.colunaMomentoAtivacaoPaginaAbertura).setValor(valor);
    }

    public String getNomePaginaAbertura()
    {
        return getCampo(TabelaPaginaAbertura.colunaNomePaginaAbertura).getValorString();
    }

    public void setNomePaginaAbertura(String valor)
    {
        getCampo(TabelaPaginaAbertura.colunaNomePaginaAbertura).setValor(valor);
    }

    /**
     * The three carousel image columns are read and written as plain strings, each independent of
     * the others.
     */
    public String getPrimeiraImagemCarrossel()
    {
        return getCampo(TabelaPaginaAbertura.colunaPrimeiraImagemCarrossel).getValorString();
    }

    public void setPrimeiraImagemCarrossel(String valor)
    {
        getCampo(TabelaPaginaAbertura.colunaPrimeiraImagemCarrossel).setValor(valor);
    }

    public String getSegundaImagemCarrossel()
    {
        return getCampo(TabelaPaginaAbertura.colunaSegundaImagemCarrossel).getValorString();
    }

    public void setSegundaImagemCarrossel(String valor)
    {
        getCampo(TabelaPaginaAbertura.colunaSegundaImagemCarrossel).setValor(valor);
    }

    public String getTerceiraImagemCarrossel()
    {
        return getCampo(TabelaPaginaAbertura.colunaTerceiraImagemCarrossel).getValorString();
    }

    public void setTerceiraImagemCarrossel(String valor)
    {
        getCampo(TabelaPaginaAbertura.colunaTerceiraImagemCarrossel).setValor(valor);
    }

    /**
     * Asks the table's relationship for the rows linked to this record; the cast holds only if the
     * relationship returns an array whose runtime type is RegistroAzuleijo[].
     */
    public RegistroAzuleijo[] getRegistroAzuleijosPaginasRelacionados()
    {
        return (RegistroAzuleijo[]) TabelaPaginaAbertura.RELACIONAMENTO_AzuleijosPagina.getRegistrosRelacionados(this);
    }

}
