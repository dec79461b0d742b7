/*
 * Exposes the columns of the scheduling-page table as typed properties, each accessor going
 * through the inherited getCampo with a static column constant of TabelaPaginaAgendamento. Setters
 * only update the in-memory field, so changes persist once salvar is called on the record. Image
 * rows tied to the page are reached through the table's Imagens relationship.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.PaginaAgendamentoPersistido;

public class RegistroPaginaAgendamento extends RegistroSAFC implements PaginaAgendamentoPersistido
{
    /**
     * Ties the record to the single table instance whose columns the accessors below reference.
     */
    public RegistroPaginaAgendamento()
    {
        super(TabelaPaginaAgendamento.getInstancia());
    }

    public int getNumeroPaginaAgendamento()
    {
        return getCampo(TabelaPaginaAgendamento.colunaNumeroPaginaAgendamento).getValorInt();
    }

    public void setNumeroPaginaAgendamento(int valor)
    {
        getCampo(TabelaPaginaAgendamento.colunaNumeroPaginaAgendamento).setValor(valor);
    }

    /**
     * Holds the name of a route page as text on this scheduling page; it is a plain string column,
     * not a relationship lookup.
     */
    public String getNomePaginaRoteiro()
    {
        return getCampo(TabelaPaginaAgendamento.colunaNomePaginaRoteiro).getValorString();
    }

    public void setNomePaginaRoteiro(String valor)
    {
        getCampo(TabelaPaginaAgendamento.colunaNomePaginaRoteiro).setValor(valor);
    }

    public String getTextoTituloPagina()
    {
        return getCampo(TabelaPaginaAgendamento.colunaTextoTituloPagina).getValorString();
    }

    public void setTextoTituloPagina(String valor)
    {
        getCampo(TabelaPaginaAgendamento.colunaTextoTituloPagina).setValor(valor);
    }

    public String getTextoTituloAreaImagens()
    {
        return getCampo(TabelaPaginaAgendamento.colunaTextoTituloAreaImagens).getValorString();
    }

    public void setTextoTituloAreaImagens(String valor)
    {
        getCampo(TabelaPaginaAgendamento.colunaTextoTituloAreaImagens).setValor(valor);
    }

    public String getTextoPrincipalPagina()
    {
        return getCampo(TabelaPaginaAgendamento.colunaTextoPrincipalPagina).getValorString();
    }

    public void setTextoPrincipalPagina(String valor)
    {
        getCampo(TabelaPaginaAgendamento.colunaTextoPrincipalPagina).setValor(valor);
    }

    public String getTextoAreaSecundariaPagina()
    {
        return getCampo(TabelaPaginaAgendamento.colunaTextoAreaSecundariaPagina).getValorString();
    }

    public void setTextoAreaSecundariaPagina(String valor)
    {
        getCampo(TabelaPaginaAgendamento.colunaTextoAreaSecundariaPagina).setValor(valor);
    }

    /**
     * The publication indicator is stored as an int on this table, while the contribution and
     * route pages keep theirs as a string, so callers must pass the matching type.
     */
    public int getIndicadorPublicacao()
    {
        return getCampo(TabelaPaginaAgendamento.colunaIndicadorPublicacao).getValorInt();
    }

    public void setIndicadorPublicacao(int valor)
    {
        getCampo(TabelaPaginaAgendamento.colunaIndicadorPublicacao).setValor(valor);
    }

    /**
     * Returns every image row linked to this page through the Imagens relationship; the cast needs
     * the relationship to build an array whose runtime type is exactly
     * RegistroImagemPaginaAgendamento[].
     */
    public RegistroImagemPaginaAgendamento[] getRegistroImagenssRelacionados()
    {
        return (RegistroImagemPaginaAgendamento[]) TabelaPaginaAgendamento.RELACIONAMENTO_Imagens.getRegistrosRelacionados(this);
    }

}
