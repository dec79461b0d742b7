/*
 * Lists two publication states, each with a string code and a display title. getPorCodigo maps a
 * code back to its constant.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum ObjetoGenerico_IndicadorObjetoPublicado implements ObjetoNegocio
{
    EM_EDICAO ("1","Em Edicao"),
    PUBLICADO ("2","Publicado"),
    ;

    private String codigo = null;
    private String titulo = null;

    /**
     * getPorCodigo scans this array in order with String.equals, so a constant left out of it can
     * never be found.
     */
    public static final ObjetoGenerico_IndicadorObjetoPublicado objetoGenerico_IndicadorObjetoPublicados[] =
    {
        EM_EDICAO, PUBLICADO
    };

    ObjetoGenerico_IndicadorObjetoPublicado (String codigo, String titulo)
    {
        this.codigo = codigo;
        this.titulo = titulo;
    }

    public String getCodigoIdentificadorLista()
    {
        return (this.codigo);
    }
    public String getTituloLista()
    {
        return (this.titulo);
    }


    public String getCodigoObjetoGenerico_IndicadorObjetoPublicado()
    {
        return (this.codigo);
    }

    /**
     * The code is already a string, so no conversion is needed. "2" returns PUBLICADO, while "3",
     * " 2" or null return null.
     */
    public static ObjetoGenerico_IndicadorObjetoPublicado getPorCodigo(String codigo)
    {
    	int i=0;
        for (i=0; i<objetoGenerico_IndicadorObjetoPublicados.length; i++)
        {
            if (objetoGenerico_IndicadorObjetoPublicados[i].getCodigoIdentificadorLista().equals(codigo))
            {
                return (objetoGenerico_IndicadorObjetoPublicados[i]);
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
