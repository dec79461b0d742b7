package aplicacao;

import java.io.File;
import java.io.IOException;

import server.AplicacaoWeb;
import server.Atendente;
import server.RequisicaoWeb;
import server.ServidorWeb;

import util.Messages;

/**
 * Web test application that lists the entries of a directory below the server's file location as
 * links.
 */
public class TesteAplicacaoWeb implements AplicacaoWeb {

	public TesteAplicacaoWeb() {
	}

	public void executar(RequisicaoWeb requisicaoWeb, Atendente atd) {

		StringBuffer sb = new StringBuffer(); 
		sb.append("<html>"); //$NON-NLS-1$
		sb.append("<body>"); //$NON-NLS-1$

		String[] valoresDir = requisicaoWeb.getValoresParametro("dir"); //$NON-NLS-1$
		
		// By default the listing uses the request target; an optional "dir" parameter replaces it.
		// Links start with the listed folder and a slash.
		String dir = ServidorWeb.getFileLocation() + requisicaoWeb.getDestino();
		String dirB=requisicaoWeb.getDestino();
		
		if (valoresDir != null && valoresDir.length > 0){
			dir = ServidorWeb.getFileLocation() + File.separator + valoresDir[0];
			dirB = "/" + valoresDir[0];
		}
		if(!dirB.endsWith("/")) dirB+="/";

		sb.append(Messages.getString("TesteAplicacaoWeb.0") //$NON-NLS-1$
				+ escaparHtml(dirB) + "<br><br>"); //$NON-NLS-1$
		
		File arquivo = new File(dir);
		// The canonical path check keeps ".." in the target or in "dir" from listing anything
		// outside the base folder.
		if (estaDentroDaBase(arquivo) && arquivo.isDirectory()) {
			// listFiles can return null on an I/O error even for a directory.
			File[] arquivos = arquivo.listFiles();

			for (int i = 0; arquivos != null && i < arquivos.length; i++) {
				sb.append("<a href='" + escaparHtml(dirB) + escaparHtml(arquivos[i].getName()) //$NON-NLS-1$
						+ "'>" + escaparHtml(arquivos[i].getName()) + "</a><br>"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			sb.append(Messages.getString("TesteAplicacaoWeb.1")); //$NON-NLS-1$
			sb.append("[" + escaparHtml(dir) + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		
		
		sb.append("</body>"); //$NON-NLS-1$
		sb.append("</html>"); //$NON-NLS-1$

		requisicaoWeb.setRetorno(sb.toString());
	}

	// Verifica se o caminho resolvido permanece dentro da pasta base do servidor
	private static boolean estaDentroDaBase(File arquivo) {
		try {
			String base = new File(String.valueOf(ServidorWeb.getFileLocation())).getCanonicalPath();
			String alvo = arquivo.getCanonicalPath();
			// A separator is appended before the prefix test, so a base "/srv/www" does not also
			// match "/srv/www2".
			String prefixo = base.endsWith(File.separator) ? base : base + File.separator;
			return alvo.equals(base) || alvo.startsWith(prefixo);
		} catch (IOException e) {
			return false;
		}
	}

	// Escapa caracteres especiais antes de inserir texto da requisição no HTML
	private static String escaparHtml(String texto) {
		if (texto == null)
			return null;
		return texto.replace("&", "&amp;").replace("<", "&lt;") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.replace(">", "&gt;").replace("'", "&#39;") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getNomeDominio() {
		return "127.0.0.1"; //$NON-NLS-1$
	}

	public String getComandoRedirecionamentoParaArquivo() {
		return null;
	}

}
