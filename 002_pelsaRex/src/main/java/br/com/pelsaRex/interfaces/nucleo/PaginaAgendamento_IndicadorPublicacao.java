/*
 * Lists two publication states, EM_EDICAO and PUBLICADO, with int codes 1 and 2 and display
 * titles. Each code is exposed both as an int and as its string form.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum PaginaAgendamento_IndicadorPublicacao implements ObjetoNegocio
{
    EM_EDICAO (1,"Em Edicao"),
    PUBLICADO (2,"Publicado"),
    ;

    private int codigo = -1;
    private String titulo = null;

    public static final PaginaAgendamento_IndicadorPublicacao paginaAgendamento_IndicadorPublicacaos[] =
    {
        EM_EDICAO, PUBLICADO
    };

    PaginaAgendamento_IndicadorPublicacao (int codigo, String titulo)
    {
        this.codigo = codigo;
        this.titulo = titulo;
    }

    public String getCodigoIdentificadorLista()
    {
        return (String.valueOf(this.codigo));
    }
    public String getTituloLista()
    {
        return (this.titulo);
    }

    public int getCodigoPaginaAgendamento_IndicadorPublicacao()
    {
        return (this.codigo);
    }

    /**
     * Compares the argument with String.valueOf of each code, so an int from
     * PaginaAgendamento_IN.getIndicadorPublicacao must be converted first. For example, 1 becomes
     * "1" and returns EM_EDICAO, while "01", "3" or null return null.
     */
    public static PaginaAgendamento_IndicadorPublicacao getPorCodigo(String codigo)
    {
    	int i=0;
        for (i=0; i<paginaAgendamento_IndicadorPublicacaos.length; i++)
        {
            if (paginaAgendamento_IndicadorPublicacaos[i].getCodigoIdentificadorLista().equals(codigo))
            {
                return (paginaAgendamento_IndicadorPublicacaos[i]);
            }
        }
        return (null);
    }

	//metodos de negocio para atualizacao de objeto
	@Override
	public void atualizar(Object objetoDadosAtualizacao)
	{
		
	}

	public void carregarApresentacao(Object objeto)
	{
		
	}

	public void excluir(Object objetoDadosAtualizacao)
	{
		
	}
}
