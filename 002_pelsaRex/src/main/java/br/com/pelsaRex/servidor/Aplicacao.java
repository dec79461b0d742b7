/*
 * Serves a dynamic page request. It takes a pooled DecodificadorSAFC keyed by the class name and
 * the XaLoID cookie, lets it decode the request's commands, and sets the HTML it renders as the
 * text/html response.
 */
package br.com.pelsaRex.servidor;

import br.com.pelsaRex.gui.base.DecodificadorSAFC;

import formularios.PoolDecodificadores;

import loginterface.LogMensagens;

import server.AplicacaoWeb;
import server.Atendente;
import server.RequisicaoWeb;

public class Aplicacao implements AplicacaoWeb{

	public Aplicacao() {
		super();
	}

	public void executar(RequisicaoWeb requisicaoWeb, Atendente atd) {
		String id=requisicaoWeb.getValorCookie("XaLoID");
		LogMensagens.getLogMensagens().iniciar("Gerador");
		try{
			requisicaoWeb.setContentType("text/html");
			DecodificadorSAFC dec=(DecodificadorSAFC) PoolDecodificadores.getDedodificador(DecodificadorSAFC.class.getName(), id);
			dec.decodificarComandos(requisicaoWeb);
			String r=dec.getCodigoHTML("");		
			requisicaoWeb.setRetorno(r);
		}catch (Throwable e) {
			e.printStackTrace();
			requisicaoWeb.setRetorno("ERRO!");
		}finally{
			LogMensagens.getLogMensagens().encerrar();
		}
	}

	public String getNomeDominio() {
		return "127.0.0.1/SAFC";
	}

	public String getComandoRedirecionamentoParaArquivo() {
		return null;
	}

}
