/*
 * Maps one row of the scheduling-page image table to typed accessors. These cover two int keys, a
 * title and a file location, each read and written through getCampo with a
 * TabelaImagemPaginaAgendamento column. The parent page is found through the Imagens relationship
 * that TabelaPaginaAgendamento owns.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ImagemPaginaAgendamentoPersistido;

public class RegistroImagemPaginaAgendamento extends RegistroSAFC implements ImagemPaginaAgendamentoPersistido
{
    public RegistroImagemPaginaAgendamento()
    {
        super(TabelaImagemPaginaAgendamento.getInstancia());
    }

    /**
     * The page number and the image number form the row's numeric fields; both are plain ints with
     * no range check here.
     */
    public int getNumeropaginaagendamento()
    {
        return getCampo(TabelaImagemPaginaAgendamento.colunaNumeropaginaagendamento).getValorInt();
    }

    public void setNumeropaginaagendamento(int valor)
    {
        getCampo(TabelaImagemPaginaAgendamento.colunaNumeropaginaagendamento).setValor(valor);
    }

    public int getNumeroImagemPaginaAgendamento()
    {
        return getCampo(TabelaImagemPaginaAgendamento.colunaNumeroImagemPaginaAgendamento).getValorInt();
    }

    public void setNumeroImagemPaginaAgendamento(int valor)
    {
        getCampo(TabelaImagemPaginaAgendamento.colunaNumeroImagemPaginaAgendamento).setValor(valor);
    }

    public String getTituloImagem()
    {
        return getCampo(TabelaImagemPaginaAgendamento.colunaTituloImagem).getValorString();
    }

    public void setTituloImagem(String valor)
    {
        getCampo(TabelaImagemPaginaAgendamento.colunaTituloImagem).setValor(valor);
    }

    /**
     * Stores the image file location only as text; nothing in this class opens or checks the file.
     */
    public String getEnderecoArquivoImagem()
    {
        return getCampo(TabelaImagemPaginaAgendamento.colunaEnderecoArquivoImagem).getValorString();
    }

    public void setEnderecoArquivoImagem(String valor)
    {
        getCampo(TabelaImagemPaginaAgendamento.colunaEnderecoArquivoImagem).setValor(valor);
    }

    /**
     * Returns the one page this image belongs to, cast to RegistroPaginaAgendamento.
     */
    public RegistroPaginaAgendamento getRegistroPaginaRelacionado()
    {
        return (RegistroPaginaAgendamento)TabelaPaginaAgendamento.RELACIONAMENTO_Imagens.getRegistroRelacionado(this);
    }
}
