/*
 * Starts the embedded web server. It reads the port from the safc.porta system property (default
 * 6660), sets a 120 timeout and a default file root, and maps the /SAFC, /SAFC2 and arq.jsp paths
 * to the page and file applications. It then passes args to ServidorWeb.main.
 */
package br.com.pelsaRex.servidor;

import server.ServidorWeb;

public class Servidor extends ServidorWeb {
	public static void main(String[] args) {
		setPorta(Integer.getInteger("safc.porta", 6660));
		setTimeout(120);
		
		//Configuração Desenvolvimento (a raiz dada na linha de comando, args[0], prevalece)
		setFileLocation("C:\\wsafc\\WebContent");
		
		registrarAcplicacao("/SAFC/", AplicacaoArquivos.class);
		registrarAcplicacao("/SAFC/arq.jsp", AplicacaoArquivos.class);
		registrarAcplicacao("/SAFC", Aplicacao.class);
		registrarAcplicacao("/SAFC/?", Aplicacao.class);
		
		registrarAcplicacao("/SAFC2", AplicacaoArquivos.class);
		registrarAcplicacao("/arq.jsp", AplicacaoArquivos.class);
		registrarAcplicacao("arq.jsp", AplicacaoArquivos.class);
		ServidorWeb.main(args);
	}
}
