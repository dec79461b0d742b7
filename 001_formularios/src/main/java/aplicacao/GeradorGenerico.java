/*
 * Base for generators that carry a Java package name, with static helpers that turn package names
 * into file paths and adjust name capitalization.
 */
package aplicacao;

import gerador.DefinicaoTabela;

import java.io.File;

import meltetia.Main;

public abstract class GeradorGenerico {

	public GeradorGenerico(String nomePacote) {
		this.nmPacote = nomePacote;
	}

	private String nmPacote = null;

	public abstract String getPath();

	public String getNomePacote() {
		return nmPacote;
	}

	public String getSubPathNomePacote() {
		// Dots become the platform separator, so a.b.c becomes a/b/c on Unix-like systems.
		return nmPacote.replace('.', ps());
	}

	public String converteNomePacoteJavaParaPath(String s) {
		String r = s.replace('.', ps());
		System.out.println("Convertido:" + r);
		return r;
	}

	public static String levantarPrimeiroCaracter(String s) {
		return DefinicaoTabela.levantaCaps1Caracter(s);
	}

	public static String baixaCaps1Caracter(String s) {
		if (s == null)
			return s;
		// Null is returned as is; a blank string comes back trimmed to empty.
		if ((s = s.trim()).length() <= 0)
			return s;
		s = s.substring(0, 1).toLowerCase() + s.substring(1);
		return s;
	}

	public static String acertarNome(String s) {
		return Main.acertarNome(s);
	}
	
	public static String al(String s) {
		// al capitalizes first and then adjusts the name, while ab adjusts first and then
		// lowercases the first letter of the adjusted result.
		return GeradorGenerico.acertarNome(levantarPrimeiroCaracter(s));
	}

	public static String ab(String s) {
		return GeradorGenerico.baixaCaps1Caracter(GeradorGenerico.acertarNome(s));
	}

	public static char ps() {
		return File.separatorChar;
	}

}
