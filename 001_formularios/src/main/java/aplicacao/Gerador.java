/*
 * Web entry point that handles each request in four steps: it takes the session id from the XaLoID
 * cookie, fetches that session's DecodificadorGerador from the pool, applies the request's
 * commands and returns the rendered HTML.
 */
package aplicacao;

import formularios.PoolDecodificadores;

import loginterface.LogMensagens;

import server.AplicacaoWeb;
import server.Atendente;
import server.RequisicaoWeb;

public class Gerador implements AplicacaoWeb {

	public void executar(RequisicaoWeb requisicaoWeb, Atendente atd) {
		String id = requisicaoWeb.getValorCookie("XaLoID");
		LogMensagens.getLogMensagens().iniciar("Gerador");
		try {
			requisicaoWeb.setContentType("text/html");
			DecodificadorGerador dec = (DecodificadorGerador) PoolDecodificadores.getDedodificador(DecodificadorGerador.class.getName(), id);
			dec.decodificarComandos(requisicaoWeb);
			String r = dec.getCodigoHTML("");
			requisicaoWeb.setRetorno(r);
		} catch (Throwable e) {
			e.printStackTrace();
			requisicaoWeb.setRetorno("ERRO!");
		} finally {
			LogMensagens.getLogMensagens().encerrar();
		}
	}

	public String getNomeDominio() {
		return "127.0.0.1";
	}

	public String getComandoRedirecionamentoParaArquivo() {
		return null;
	}

}
