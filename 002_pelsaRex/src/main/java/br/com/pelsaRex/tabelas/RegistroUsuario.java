/*
 * Wraps one row of TabelaUsuario behind UsuarioPersistido. Number, name, e-mail, an int
 * administrator indicator and the password text are each read and written through getCampo with a
 * TabelaUsuario column constant, and the RegistroObjetoGenerico rows linked through
 * RELACIONAMENTO_Objetos can be listed.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.UsuarioPersistido;

public class RegistroUsuario extends RegistroSAFC implements UsuarioPersistido {

	public RegistroUsuario() {
		super(TabelaUsuario.getInstancia());
	}

	public int getNumeroUsuario() {
		return getCampo(TabelaUsuario.colunaNumeroUsuario).getValorInt();
	}

	public void setNumeroUsuario(int valor) {
		getCampo(TabelaUsuario.colunaNumeroUsuario).setValor(valor); 
	}

	public String getNomeUsuario() {
		return getCampo(TabelaUsuario.colunaNomeUsuario).getValorString();
	}

	public void setNomeUsuario(String valor) {
		getCampo(TabelaUsuario.colunaNomeUsuario).setValor(valor); 
	}

	public String getEmailUsuario() {
		return getCampo(TabelaUsuario.colunaEmailUsuario).getValorString();
	}

	public void setEmailUsuario(String valor) {
		getCampo(TabelaUsuario.colunaEmailUsuario).setValor(valor); 
	}

	/**
	 * The indicator is a plain int; the shown code puts no range on it.
	 */
	public int getIndicadoUsuarioAdministrador() {
		return getCampo(TabelaUsuario.colunaIndicadoUsuarioAdministrador).getValorInt();
	}

	public void setIndicadoUsuarioAdministrador(int valor) {
		getCampo(TabelaUsuario.colunaIndicadoUsuarioAdministrador).setValor(valor); 
	}

	public String getTextoSenhaUsuario() {
		return getCampo(TabelaUsuario.colunaTextoSenhaUsuario).getValorString();
	}

	public void setTextoSenhaUsuario(String valor) {
		getCampo(TabelaUsuario.colunaTextoSenhaUsuario).setValor(valor); 
	}

	/**
	 * Callers get a RegistroObjetoGenerico[] only if the relationship returns an array created
	 * with that runtime type; otherwise the cast throws ClassCastException.
	 */
	public RegistroObjetoGenerico[] getRegistroObjetossRelacionados() {
		return (RegistroObjetoGenerico[])TabelaUsuario.RELACIONAMENTO_Objetos.getRegistrosRelacionados(this); 
	}

}
