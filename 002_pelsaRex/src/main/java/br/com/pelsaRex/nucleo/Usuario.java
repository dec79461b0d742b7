/*
 * Wraps a persisted user record as a business object. Static factories load records through the
 * persistence builder and wrap them, returning null for a record that is not found. The getters
 * read through to the record, and atualizar copies the name, email, administrator flag and
 * password text from a form before saving. Related generic objects are read from the record and
 * wrapped as ObjetoGenerico instances.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAUsuario;
import br.com.pelsaRex.interfaces.gui.SPOUsuario;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;
import br.com.pelsaRex.interfaces.persistencia.UsuarioPersistido;

public class Usuario
extends ObjetoNegocioSAFC
implements Usuario_IN {
	/**
	 * Holds the record given to the superclass, typed so the user getters need no cast; the
	 * constructor sets it once.
	 */
	private UsuarioPersistido usuarioPersistido = null;

	public static Usuario_IN[] getUsuario_IN(SPOUsuario spo) {
		UsuarioPersistido[] usuarioPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getUsuarioPersistido(spo);
		return getUsuario_IN(usuarioPersistidos);
	}

	public static Usuario_IN getUsuario_INPorIdentficador(String identificador) {
		UsuarioPersistido usuarioPersistido = AlbeVioSAFC.getConstrutorPersistencia().getUsuarioPersistidoPorIdentficador(identificador);
		// A lookup that finds nothing returns null, because getUmUsuario_IN checks for null.
		return getUmUsuario_IN(usuarioPersistido);
	}

	public static Usuario_IN[] getUsuario_IN(UsuarioPersistido[] usuarioPersistidos) {
		// One wrapper per record in input order; an empty input gives an empty result.
		Usuario_IN[] objs = new Usuario_IN[usuarioPersistidos.length];
		for (int i = 0; i < usuarioPersistidos.length; i++) {
			objs[i] = new Usuario(usuarioPersistidos[i]);
		}
		return objs;
	}

	public static Usuario_IN getUmUsuario_IN(UsuarioPersistido usuarioPersistido) {
		if (usuarioPersistido == null) {
			return null;
		}
		Usuario_IN obj = new Usuario(usuarioPersistido);
		return obj;
	}

	public static Usuario_IN criarNovoUsuario_IN(SIAUsuario sol) {
		UsuarioPersistido usuarioPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoUsuarioPersistido();
		Usuario_IN obj = new Usuario(usuarioPersistido);
		// The returned user is already saved, because atualizar calls salvar last.
		obj.atualizar(sol);
		return obj;
	}

	public Usuario(UsuarioPersistido usuarioPersistido) {
		super(usuarioPersistido);
		this.usuarioPersistido = usuarioPersistido;
	}

	public String getCodigoIdentificadorLista() {
		return this.usuarioPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		return this.usuarioPersistido.getNomeUsuario();
	}

	public void atualizar(Object objDados) {
		SIAUsuario sol = (SIAUsuario)objDados;
		this.usuarioPersistido.setNomeUsuario(sol.getNomeUsuario());
		this.usuarioPersistido.setEmailUsuario(sol.getEmailUsuario());
		// The form gives the administrator flag as an object, and only its code is stored; a null
		// flag object throws NullPointerException here.
		this.usuarioPersistido.setIndicadoUsuarioAdministrador(sol.getIndicadoUsuarioAdministrador().getCodigoUsuario_IndicadoUsuarioAdministrador());
		this.usuarioPersistido.setTextoSenhaUsuario(sol.getTextoSenhaUsuario());

		// Runs after all four setters, so the saved record holds every value copied from the form.
		this.usuarioPersistido.salvar();
	}

	public int getNumeroUsuario() {
		return this.usuarioPersistido.getNumeroUsuario();
	}

	public String getNomeUsuario() {
		return this.usuarioPersistido.getNomeUsuario();
	}

	public String getEmailUsuario() {
		return this.usuarioPersistido.getEmailUsuario();
	}

	public int getIndicadoUsuarioAdministrador() {
		return this.usuarioPersistido.getIndicadoUsuarioAdministrador();
	}

	public String getTextoSenhaUsuario() {
		return this.usuarioPersistido.getTextoSenhaUsuario();
	}

	public void excluir(Object objetoDadosAtualizacao) {
		this.usuarioPersistido.excluir();
	}

	public ObjetoGenerico_IN[] getObjetossRelacionados() {
		// Each related record from the user's record is wrapped as an ObjetoGenerico_IN, in the
		// order the record returns them.
		return ObjetoGenerico.getObjetoGenerico_IN(this.usuarioPersistido.getRegistroObjetossRelacionados());
	}
}
