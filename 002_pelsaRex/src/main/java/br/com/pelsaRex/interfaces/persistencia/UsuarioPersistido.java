/*
 * Declares a persisted user: a number, name, email, an int administrator indicator and password
 * text. It also returns related generic object records, the opposite end of
 * getRegistroResponsavelRelacionado in ObjetoGenericoPersistido.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface UsuarioPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroUsuario();

	public void setNumeroUsuario(int numeroUsuario);

	public String getNomeUsuario();

	public void setNomeUsuario(String nomeUsuario);

	public String getEmailUsuario();

	public void setEmailUsuario(String emailUsuario);

	public int getIndicadoUsuarioAdministrador();

	public void setIndicadoUsuarioAdministrador(int indicadoUsuarioAdministrador);

	public String getTextoSenhaUsuario();

	public void setTextoSenhaUsuario(String textoSenhaUsuario);

	public ObjetoGenericoPersistido[] getRegistroObjetossRelacionados();
}
