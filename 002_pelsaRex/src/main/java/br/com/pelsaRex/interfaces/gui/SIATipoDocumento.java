package br.com.pelsaRex.interfaces.gui;

/**
 *
 * Métodos get para os dados de um tipo de documento.
 */
public interface SIATipoDocumento extends SolicitacaoGenericaSAFC{
    /**
     Gera método para pegar o código do tipo de documento.
     * @return <code>int</code> contendo código do tipo de documento.
     */
    public int getCodigoTipoDocumento();
    
    /**
     Gera método para pegar o nome do tipo de documento.
     * @return <code>String</code> contendo nome do tipo de documento.
     */
    public String getNomeTipoDocumento();
    
    /**
     Gera método para pegar a URL do ícone referente ao tipo de documento.
     * @return <code>String</code> contendo a URL do ícone do tipo de documento.
     */
    public String getUrlIcone();

}
