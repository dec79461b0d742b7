/*
 * JSP body tag that gets a DecodificadorComandos from PoolDecodificadores, publishes it, and has
 * it decode the current request before the page body runs. Nested TagForm tags reach this tag
 * through getParent to share the same decoder. setPageContext makes a reused tag instance wait
 * while a previous handling's start time is still recorded in tempoAtendimento, and doEndTag
 * clears that time. doEndTag either flushes the buffered body or, when LogMensagens reports a
 * registered error, writes the decoder's error message and drops the decoder from the pool.
 */
package formularios;

import java.io.IOException;
import java.util.Date;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import loginterface.LogMensagens;

import tabelas.BancoDeDados;

import util.Messages;

public class TagDecodificador implements BodyTag{

	/**
	 * Start time in milliseconds of the handling in progress on this instance; 0 means idle, and
	 * the wait loop in setPageContext checks for that.
	 */
	private long tempoAtendimento = 0;
	private String name = null;
	private String className = null;
	private DecodificadorComandos decodificadorComandos=null;
	private Tag parent=null;
	private PageContext pageContext=null;
	private String id = null;
	private BodyContent bodyContent=null;
	private int contadorAtendimentos=0;



	public int doStartTag() throws JspException {

		// O container só entrega um novo bodyContent quando o corpo é avaliado
		bodyContent = null;
		try{

			if(id!=null){
				// With an id the decoder is looked up by that identifier; otherwise it is keyed by
				// the page context of this access.
				decodificadorComandos = PoolDecodificadores.getDedodificador(
							className, // Nome da Classe
							id // Identificador unico para analise
				);
			}else{
				decodificadorComandos = PoolDecodificadores.getDedodificador(
							className, // Nome da Classe
							pageContext // Identificao do acesso
				);
			}
			
			// The catch clauses below do not catch this NullPointerException, so it leaves
			// doStartTag unchanged.
			if(decodificadorComandos == null){
				throw new NullPointerException("Decodificador nulo!!!"); //$NON-NLS-1$
			}


		}catch(ClassNotFoundException cnf){
			LogMensagens.getLogMensagens().addMensagemErro("",cnf);
			throw new JspException( Messages.getString("TagDecodificador.0")+className+" n\u00e3o localizada! "+cnf.toString());  //$NON-NLS-1$//$NON-NLS-2$
		}catch(IllegalAccessException ia){
			LogMensagens.getLogMensagens().addMensagemErro("",ia);
			throw new JspException( Messages.getString("TagDecodificador.1")+className+Messages.getString("TagDecodificador.2")+ia.toString());  //$NON-NLS-1$//$NON-NLS-2$
		}catch(InstantiationException ie){
			LogMensagens.getLogMensagens().addMensagemErro("",ie);
			throw new JspException( Messages.getString("TagDecodificador.3")+className+Messages.getString("TagDecodificador.4")+ie.toString());  //$NON-NLS-1$//$NON-NLS-2$
		}

		if(name!=null){
			// Exposes the decoder under the "name" attribute in request scope for the rest of the
			// page.
			pageContext.setAttribute(name,decodificadorComandos,PageContext.REQUEST_SCOPE);
		}

		// Errors here, including a missing page context, are logged and the body is skipped;
		// doEndTag still runs and writes the decoder's error message.
		try{
			if (pageContext != null){
				decodificadorComandos.setPageContext(pageContext);
				if(pageContext.getRequest()!=null){
					decodificadorComandos.decodificarComandos((ServletRequest)pageContext.getRequest());
				}else{
					LogMensagens.getLogMensagens().addMensagem(Messages.getString("TagDecodificador.6")); //$NON-NLS-1$
				}
			}else{
				throw new NullPointerException(Messages.getString("TagDecodificador.5")); //$NON-NLS-1$
			}
		}catch(Exception e){
			LogMensagens.getLogMensagens().addMensagemErro("ERRO - ",e);
			return SKIP_BODY;
		}
		
		// An error registered while decoding also skips the body.
		if(LogMensagens.getLogMensagens().isRegistrada()){
			return SKIP_BODY;
		}
		return EVAL_PAGE;
	}

	public Tag getParent() {
		return parent;
	}

	public void release() {

	}

	public void setPageContext(PageContext pageContext) {

		
		int cont=0;
		contadorAtendimentos++;
		
		// Aguarda ate 3 minutos o fim do atendimento anterior
		long h = new Date().getTime();
		// h advances by 100 ms per sleep instead of rereading the clock. If tempoAtendimento
		// equals the current time, the condition fails after 1800 iterations, which is 3 simulated
		// minutes. The counter throws at 3000 iterations, 300 seconds.
		while(tempoAtendimento != 0 && (h-tempoAtendimento) < (1000 * 60 * 3)){
			try{
				Thread.sleep(100);
			}catch(Exception e){
				throw new RuntimeException(e);
			}
			h+=100;
			if(++cont==3000){ // 5 minutos
				throw new RuntimeException( Messages.getString("TagDecodificador.7")); //$NON-NLS-1$
			}
		}
		// Records this handling's start, which is possibly the advanced h, so the next caller
		// waits on it.
		tempoAtendimento=h;

		this.pageContext = pageContext;
	}

	public void setParent(Tag parent) {
		this.parent = parent;
	}

	public void setClassName(String nomeClasse){
		this.className = nomeClasse;
	}

	public void setName(String nome) {
		this.name = nome;
	}

	public DecodificadorComandos getDecodificadorComandos() {
		return decodificadorComandos;
	}

	public void setId(String identificador) {
		id = identificador;
	}

	public int doAfterBody() throws JspException {

		return SKIP_BODY;
	}

	public void doInitBody() throws JspException {


	}

	public void setBodyContent(BodyContent bodyContent) {
		this.bodyContent=bodyContent;

	}

	public int doEndTag() throws JspException {

		/*
		 * Ajusta a contagem do estado para o final da sessao.
		 */
		decodificadorComandos.informaFimSessao();
		LogMensagens.getLogMensagens().addMensagem("doEndTag()"); //$NON-NLS-1$
		// Hands the decoder the undo log from BancoDeDados before any output is written.
		decodificadorComandos.setLogUndo(BancoDeDados.obterUndo());
		
		try{
			// Normal path: copies the buffered body to the enclosing writer, then empties the
			// buffer.
			if (bodyContent != null && !LogMensagens.getLogMensagens().isRegistrada()){
				bodyContent.writeOut(bodyContent.getEnclosingWriter());
				bodyContent.clear();
			}else{
				if(LogMensagens.getLogMensagens().isRegistrada()){
					// After a registered error the decoder is removed from the pool before its
					// error message is written.
					PoolDecodificadores.removerDecodificador(decodificadorComandos);
				}
				if(bodyContent != null && LogMensagens.getLogMensagens().isRegistrada()){
					bodyContent.getEnclosingWriter().write(decodificadorComandos.getMensagemErro());
					bodyContent.clear();
				}else{
					// Also reached with no body and no registered error, so getMensagemErro is
					// written directly to the page output in that case too.
					pageContext.getOut().write(decodificadorComandos.getMensagemErro());
				}
			}
		}catch(IOException ie){
			LogMensagens.getLogMensagens().addMensagemErro("",ie);
			// A write failure is logged and the decoder is also removed from the pool.
			PoolDecodificadores.removerDecodificador(decodificadorComandos);
		}

		// Marks the instance idle so the next setPageContext proceeds without waiting.
		tempoAtendimento = 0;
		return EVAL_PAGE;
	}

}
