package br.com.pelsaRex.servidor;

import java.io.File;
import java.io.IOException;

import server.AplicacaoWeb;
import server.Atendente;
import server.RequisicaoWeb;

public class AplicacaoArquivos implements AplicacaoWeb{

	public AplicacaoArquivos(){
		super();
		
	}

	private String novoDestino=null;
	
	public void executar(RequisicaoWeb requisicaoWeb, Atendente atd) {
		//Garantir que o destino seja requisitado corretamente
	
		String d=atd.getDadosRequisicao().getDestino();
		d=d.trim();
		if(d.startsWith("/SAFC2")){
			d=new StringBuilder("C:\\wsafc\\WebContent").append(d.substring(6)).toString();
			novoDestino=dentroDaBase("C:\\wsafc\\WebContent", d);
		}
		if(d.startsWith("arq.jsp")||d.startsWith("/arq.jsp")){
			String nmArq=requisicaoWeb.getParameter("nm");
			d="C:\\wsafc\\WebContent";
			novoDestino=dentroDaBase(d, new StringBuilder(d).append("\\").append(nmArq).toString());
		}
		if(d.startsWith("/SAFC/arq.jsp")){
			String nmArq=requisicaoWeb.getParameter("nm");
			d="C:\\wsafc\\WebContent";
			System.out.println("/SAFC/arq.jsp:"+nmArq);
			novoDestino=dentroDaBase(d, new StringBuilder(d).append("\\").append(nmArq).toString());
		}
		if(d.startsWith("/SAFC/")){
			d=new StringBuilder("C:\\wsafc\\WebContent\\").append(d.substring(6)).toString();
			novoDestino=dentroDaBase("C:\\wsafc\\WebContent", d);
		}
		if(d.startsWith("img/")){
			d=new StringBuilder("C:\\wsafc\\WebContent\\").append(d).toString();
			novoDestino=dentroDaBase("C:\\wsafc\\WebContent", d);
		}
		
	}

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
