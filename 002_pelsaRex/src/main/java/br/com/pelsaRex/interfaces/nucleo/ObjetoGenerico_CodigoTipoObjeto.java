/*
 * Enumerates the generic-object type codes, each an int with a display title. getPorCodigo turns a
 * code given as a string back into its constant by scanning the static array.
 */
package br.com.pelsaRex.interfaces.nucleo;

import formularios.ObjetoNegocio;

public enum ObjetoGenerico_CodigoTipoObjeto implements ObjetoNegocio
{
    NARRATIVA (1,"Narrativa"),
    DOCUMENTO (2,"Documento"),
    ATIVIDADE (3,"Atividade"),
    EXPERIENCIA (4,"Experiencia"),
    CONTRIBUICAO (6,"Contribuicao"),
    ROTEIRO (7,"Roteiro"),
    PAGINA (8,"Pagina"),
    ;

    private int codigo = -1;
    private String titulo = null;

    /**
     * getPorCodigo searches only this array, so any new constant must be listed here too. The
     * codes skip 5, so a code is not an index: CONTRIBUICAO has code 6 but sits at index 4.
     */
    public static final ObjetoGenerico_CodigoTipoObjeto objetoGenerico_CodigoTipoObjetos[] =
    {
        NARRATIVA, DOCUMENTO, ATIVIDADE, EXPERIENCIA, CONTRIBUICAO, ROTEIRO, PAGINA
    };

    ObjetoGenerico_CodigoTipoObjeto (int codigo, String titulo)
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

    public int getCodigoObjetoGenerico_CodigoTipoObjeto()
    {
        return (this.codigo);
    }

    /**
     * Matching is on the string form, so "6" finds CONTRIBUICAO, while "06", "5" or null give
     * null.
     */
    public static ObjetoGenerico_CodigoTipoObjeto getPorCodigo(String codigo)
    {
    	int i=0;
        for (i=0; i<objetoGenerico_CodigoTipoObjetos.length; i++)
        {
            if (objetoGenerico_CodigoTipoObjetos[i].getCodigoIdentificadorLista().equals(codigo))
            {
                return (objetoGenerico_CodigoTipoObjetos[i]);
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
