package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of a user request: the number, name, email, administrator indicator and
 * password text, all returned as String.
 */
public interface SPOUsuario extends SolicitacaoGenericaSAFC {

	String getNumeroUsuarioPesquisa();

	String getNomeUsuarioPesquisa();

	String getEmailUsuarioPesquisa();

	String getIndicadoUsuarioAdministradorPesquisa();

	String getTextoSenhaUsuarioPesquisa();
}
