package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Usuario_IndicadoUsuarioAdministrador;

/**
 *
 * Gera métodos get pra classe Usuario_IN
 * @see {@link Usuario_IN}
 */
public interface SIAUsuario extends SolicitacaoGenericaSAFC{
    /**
     Gera método para pegar o número do usuário.
     * @return <code>int</code> contendo o número do usuário.
     * @see {@link Usuario_IN#getNumeroUsuario()}
     */
    public int getNumeroUsuario();
    
    /**
     Gera método para pegar o nome do usuário.
     * @return <code>String</code> contendo o nome do usuário.
     * @see {@link Usuario_IN#getNomeUsuario()}
     */
    public String getNomeUsuario();
    
    /**
     Gera método para pegar o email do usuário.
     * @return <code>String</code> contendo o email do usuário.
     * @see {@link Usuario_IN#getEmailUsuario()}
     */
    public String getEmailUsuario();
    
    /**
     Gera método para pegar o respectivo indicador de usuário administrador.
     * @return <code>Usuario_IndicadoUsuarioAdministrador</code>, objeto do tipo Usuario_IndicadoUsuarioAdministrador.
     * @see {@link Usuario_IN#getIndicadoUsuarioAdministrador()}
     */
    public Usuario_IndicadoUsuarioAdministrador getIndicadoUsuarioAdministrador();
    
    /**
     Gera método para pegar a senha do usuário.
     * @return <code>String</code> contendo a senha do usuário.
     * @see {@link Usuario_IN#getTextoSenhaUsuario()}

     */
    public String getTextoSenhaUsuario();
}
