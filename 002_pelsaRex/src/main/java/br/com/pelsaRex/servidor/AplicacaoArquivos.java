/*
 * Maps the requested destination to a file path under the server's file location and keeps it in
 * novoDestino, which getComandoRedirecionamentoParaArquivo returns to the server. The prefixes are
 * tested in a fixed order on a variable that earlier branches may rewrite.
 */
package br.com.pelsaRex.servidor;

import java.io.File;
import java.io.IOException;

import server.AplicacaoWeb;
import server.Atendente;
import server.RequisicaoWeb;
import server.ServidorWeb;

public class AplicacaoArquivos implements AplicacaoWeb{

	public AplicacaoArquivos(){
		super();
		
	}

	private String novoDestino=null;
	
	public void executar(RequisicaoWeb requisicaoWeb, Atendente atd) {
		//Garantir que o destino seja requisitado corretamente
	
		String d=atd.getDadosRequisicao().getDestino();
		d=d.trim();
		String base=ServidorWeb.getFileLocation();
		if(d.startsWith("/SAFC2")){
			d=new StringBuilder(base).append(d.substring(6)).toString();
			novoDestino=dentroDaBase(base, d);
		}
		if(d.startsWith("arq.jsp")||d.startsWith("/arq.jsp")){
			String nmArq=requisicaoWeb.getParameter("nm");
			d=base;
			novoDestino=dentroDaBase(d, new StringBuilder(d).append(File.separator).append(nmArq).toString());
		}
		if(d.startsWith("/SAFC/arq.jsp")){
			String nmArq=requisicaoWeb.getParameter("nm");
			d=base;
			System.out.println("/SAFC/arq.jsp:"+nmArq);
			novoDestino=dentroDaBase(d, new StringBuilder(d).append(File.separator).append(nmArq).toString());
		}
		if(d.startsWith("/SAFC/")){
			d=new StringBuilder(base).append(File.separator).append(d.substring(6)).toString();
			novoDestino=dentroDaBase(base, d);
		}
		if(d.startsWith("img/")){
			d=new StringBuilder(base).append(File.separator).append(d).toString();
			novoDestino=dentroDaBase(base, d);
		}
		
	}

	/**
	 * Returns caminho only when its canonical form equals the canonical base or lies under it, and
	 * returns null on IOException. With base C:\wsafc\WebContent, ..\x resolves to C:\wsafc\x and
	 * gives null. The trailing separator in the prefix stops a sibling such as WebContent2 from
	 * matching.
	 */
	private String dentroDaBase(String base, String caminho){
		try{
			String raiz=new File(base).getCanonicalPath();
			String alvo=new File(caminho).getCanonicalPath();
			String prefixo=raiz.endsWith(File.separator)?raiz:raiz+File.separator;
			if(alvo.equals(raiz)||alvo.startsWith(prefixo)){
				return caminho;
			}
		}catch(IOException e){
			e.printStackTrace();
		}
		return null;
	}

	public String getComandoRedirecionamentoParaArquivo() {
		return novoDestino;
	}
	
	public String getNomeDominio() {
		return "127.0.0.1/SAFC";
	}
}
