/*
 * Answers the request by decoding the "codObjeto" parameter into a vector whose elements 1, 2 and
 * 3 give a form name, a decoder id and an operator name. It then finds the decoder in the pool,
 * the form in that decoder, and the operator by name. The field decodes the selected object, and
 * the operator is briefly put into mode 4 with that object to render its HTML. A missing piece
 * ends the request with no output.
 */
package formularios;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;

import loginterface.LogMensagens;

/**
 * Atende uma requisicao de AJAX quando o usuario clica
 * sobre o icone de visualizacao de um CampoTabelaSelecaoObjetoAjax
 * para apresentar a visualizao do objeto.
 */


public class ServletVisualizaObjeto extends HttpServlet{

	private static final long serialVersionUID = 7915708126182273692L;

	public void service(ServletRequest req, ServletResponse res) throws ServletException,IOException {

		// The finally below closes this log session on every path, early returns included.
		LogMensagens.getLogMensagens().iniciar("ServletVisualizaObjeto");
		
		try{

			OutputStream out = res.getOutputStream();

			String codificado = req.getParameter("codObjeto");
			String codObjeto = CampoTabelaSelecaoObjetoAjax.decrip(codificado);
			Vector dados = CampoTabelaSelecaoObjetoAjax.decod(codObjeto);
			if(dados == null)
				return;
			// With fewer than four elements, indexes 1 to 3 would be out of range, so nothing is
			// written.
			if(dados.size() < 4)
				return;
			String nmOperador = (String)dados.elementAt(3);
			String idDec = (String)dados.elementAt(2);
			String form = (String)dados.elementAt(1);
			
			System.out.println("nmOperador:"+nmOperador);

			if(nmOperador == null)
				return;

			DecodificadorComandos dec = PoolDecodificadores.getDedodificador(idDec);
			
			if(dec == null)
				return;

			FormularioAbstrato formulario = dec.getFormulario(form);

			if(formulario == null)
				return;
			
			OperadorObjetos operador=null;
			OperadorObjetos []ops = formulario.getOperadoresObjetos();
			// The first operator with a matching name wins.
			for(int i=0;i<ops.length;i++){
				if(nmOperador.equals(ops[i].getNome())){
					operador = ops[i];
					break;
				}
			}

			if(operador == null)
				return;
				
			CampoSelecionaObjeto campoForm = (CampoSelecionaObjeto)operador.getCampoSelecionaObjeto();
			if(!(campoForm instanceof CampoTabelaSelecaoObjetoAjax)){
				return;
			}
			// The field gets the still-encoded parameter, not the decoded string.
			campoForm.setNull();
			campoForm.setValor(codificado);
			ObjetoNegocio objSel = (ObjetoNegocio)campoForm.getObjetoSelecionado();
			
			// The operator belongs to the pooled decoder's form, so its mode and edited object are
			// saved here. The finally restores them even if rendering throws.
			int modoAtual = operador.getModoOperacao();
			ObjetoItemLista objAtual = operador.getObjetoEmEdicao();
			
			operador.setObjetoEmEdicao(objSel);
			// modo de visualizacao
			operador.setModoOperacao(4);
			String retorno;
			try{
				retorno = operador.getCodigoHTML("");
			}finally{
				operador.setModoOperacao(modoAtual);
				operador.setObjetoEmEdicao(objAtual);
			}
			
			
			// getBytes uses the platform default charset.
			byte []bytes = retorno.getBytes();
			out.write(bytes);
			out.flush();
			out.close();

		}catch(Throwable e){
			// Errors are only logged, so the client may get an empty or partial response.
			LogMensagens.getLogMensagens().addMensagemErro("",e);
		}finally{
			LogMensagens.getLogMensagens().encerrar();
		}

	}
	

}
