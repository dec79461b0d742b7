package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

/**
 * Arquivos relacionados ao objeto em edição, cada um com a ligação que o baixa.
 */
public abstract class CampoListaArquivosRelacionados extends CampoListaObjetosRelacionados {

	public CampoListaArquivosRelacionados(OperadorObjetosAbstratoSAFC operador) {
		// Objects must provide enderecoArquivo and nomeArquivo; nomeArquivo fills both the nmf
		// parameter and the link text.
		super(operador, "Arquivos",
				"<a href='arq.jsp?nm=<!-- !id='enderecoArquivo' -->&nmf=<!-- !id='nomeArquivo' -->&d=1'><!-- !id='nomeArquivo' --></a><br>");
	}
}
