package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;
import br.com.pelsaRex.tabelas.TabelaControleNumeroArquivo;

import formularios.AtributoListagemObjetoNegocio;
import formularios.CampoDeFormularioInputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.ServidorWeb;

/**
 * Campo de envio de arquivo de um operador SAFC. O arquivo enviado é gravado na raiz do site com
 * o próximo número de TabelaControleNumeroArquivo (mais a extensão do nome enviado), e esse nome
 * passa a ser o valor do campo, servido depois por arq.jsp?nm=. Num operador só de leitura, ou
 * num formulário bloqueado, o campo mostra esse nome como texto.
 */
public class CampoDeFormularioInputStreamSAFC extends CampoDeFormularioInputStream {

	private AtributoListagemObjetoNegocio atr = null;

	private OperadorObjetosAbstratoSAFC operador = null;

	public CampoDeFormularioInputStreamSAFC(OperadorObjetosAbstratoSAFC operador, String nome) {
		super(operador.getFormulario(), false);
		atr = CampoFormularioSAFC.getAtributoListagem(nome);
		this.operador = operador;
	}

	public boolean isBloqueado() {
		return super.isBloqueado() || CampoFormularioSAFC.isSoLeitura(operador);
	}

	public OutputStream getOutputStream() {
		// The extension comes from the sent name, which is still the field's value: number 42 and
		// "foto.JPG" give "42.JPG".
		String nomeArquivo = TabelaControleNumeroArquivo.getProximoNumero() + getExtensao(getValorString());
		try {
			// The file is opened before setValor, so a failed open keeps the previous value.
			OutputStream out = new FileOutputStream(new File(ServidorWeb.getFileLocation(), nomeArquivo));
			setValor(nomeArquivo);
			return out;
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Um envio sem arquivo (nome vazio) mantém o arquivo que o campo já tinha.
	 */
	public void setValor(String valor) {
		// Null is not filtered and still clears the value.
		if (valor != null && valor.length() == 0) {
			return;
		}
		super.setValor(valor);
	}

	// extensão do nome enviado, como ".jpg"; vazia se não for só letras e dígitos, ou se for de script ou marcação
	private static String getExtensao(String nomeEnviado) {
		// A name with no dot gets no extension.
		if (nomeEnviado == null || nomeEnviado.lastIndexOf('.') < 0) {
			return "";
		}
		String extensao = nomeEnviado.substring(nomeEnviado.lastIndexOf('.'));
		// Only the text after the last dot counts: "a.jsp.png" keeps ".png", while "a.png.jsp"
		// gives "".
		return extensao.matches("\\.[A-Za-z0-9]{1,8}")
				&& !extensao.matches("(?i)\\.(jsp|jspx|jspf|jsf|jsw|jsv|jhtml|htm|html|xhtml|xht|shtml|shtm|stm|xml|xsl|xslt|svg|svgz|php|php3|php4|php5|phtml|asp|aspx|asa|ascx|ashx|asmx|cer|cgi|pl|py|rb|sh|js|mjs|swf|jar|war|class|htaccess)")
				? extensao : "";
	}

	public AtributoListagemObjetoNegocio getAtributoListagemObjetoNegocio() {
		return atr;
	}
}
