/*
 * Emits its JSP body only when one form field has a given value. setParent must run first: it
 * finds the enclosing TagDecodificador, whose command decoder supplies forms by name, and an
 * optional enclosing TagForm, whose form's class name then replaces the formulario attribute.
 * doStartTag looks up the field and buffers the body in two cases: no valorCampo is given and the
 * field is a true CampoDeFormularioBoolean, or valorCampo equals the field's string value. In any
 * other case it logs why and skips the body. doEndTag copies the buffered body to the enclosing
 * writer.
 */
package formularios;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import loginterface.LogMensagens;

import util.Messages;

public class TagGerenciadorInclusoes implements BodyTag {

	private DecodificadorComandos decodificadorComandos = null;
	private FormularioAbstrato formularioAbstrato = null;
	private Tag parent = null;
	private PageContext pageContext = null;
	@SuppressWarnings("unused")
	private String posicao = null;
	private String formulario = null;
	private String campo = null;
	private String valorCampo = null;
	@SuppressWarnings("unused")
	private boolean not = false;
	/**
	 * Starts at 0 and is only ever decremented, so the first doAfterBody call turns it into -1 and
	 * the body is evaluated exactly once.
	 */
	private int cont = 0;
	private BodyContent bodyContent = null;

	@Override
	public int doEndTag() throws JspException {
		// bodyContent stays null when doStartTag returned SKIP_BODY, so there is nothing to copy.
		if (bodyContent == null){
			return Tag.EVAL_PAGE;
		}
		try{
			// The buffered output only reaches the page through this copy, so without it the body
			// would be evaluated but never shown; the buffer is cleared afterwards.
			bodyContent.writeOut(bodyContent.getEnclosingWriter());
			bodyContent.clear();
			return Tag.EVAL_PAGE;
		}catch(IOException e){
			throw new JspTagException("IO Error: " + e.getMessage());
		}

	}

	@Override
	public int doStartTag() throws JspException {
		// An enclosing TagForm takes precedence over the formulario attribute.
		if (this.formularioAbstrato !=null){
			this.formulario = this.formularioAbstrato.getClassName();
		}
		if (this.formulario!=null&&this.campo!=null){
			FormularioAbstrato formularioAbstrato = this.decodificadorComandos.getFormulario(this.formulario);
			CampoDeFormulario campoDeFormulario = formularioAbstrato.getCampo(this.campo);
			// Boolean mode: with no valorCampo given, a true boolean field includes the body.
			if (campoDeFormulario!=null&&this.valorCampo==null&&campoDeFormulario instanceof CampoDeFormularioBoolean&&((CampoDeFormularioBoolean)campoDeFormulario).getValorBoolean()){
				return BodyTag.EVAL_BODY_BUFFERED;
			}
			// These branches only log which condition stopped boolean mode; they do not change the
			// return value.
			if(campoDeFormulario==null){
				LogMensagens.getLogMensagens().addMensagem("" + "TagGerenciadorInclusoes campo==null " + this.campo);
			}else if(this.valorCampo!=null){
				LogMensagens.getLogMensagens().addMensagem("" + "TagGerenciadorInclusoes this.valorCampo!=null");
			}else if(!(campoDeFormulario instanceof CampoDeFormularioBoolean)){
				LogMensagens.getLogMensagens().addMensagem("" + "TagGerenciadorInclusoes !(campo instanceof CampoDeFormularioBoolean)");
			}else if(!((CampoDeFormularioBoolean)campoDeFormulario).getValorBoolean()){
				LogMensagens.getLogMensagens().addMensagem("" + "TagGerenciadorInclusoes ((CampoDeFormularioBoolean)campo).getValorBoolean()="+((CampoDeFormularioBoolean)campoDeFormulario).getValorBoolean()+" campo="+campoDeFormulario.toString()+" ");
				if (campoDeFormulario.getFormulario()!=null){
					LogMensagens.getLogMensagens().addMensagem("" + "Form=" + campoDeFormulario.getFormulario().getClassName());
				}else{
					LogMensagens.getLogMensagens().addMensagem("" + "Form=nulo!");
				}
			}else{
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("TagGerenciadorInclusoes.0"));
			}
			// Value mode uses an exact, case-sensitive match: valorCampo "S" against a field value
			// "S" includes the body, while "s" does not.
			if (campoDeFormulario!=null&&this.valorCampo!=null&&this.valorCampo.equals(campoDeFormulario.getValorString())){
				return BodyTag.EVAL_BODY_BUFFERED;
			}
		}else{
			LogMensagens.getLogMensagens().addMensagem("" + "this.formulario this.campo" + this.formulario + "," + this.campo );
		}
		return Tag.SKIP_BODY;
	}

	public Tag getParent() {
		return this.parent;
	}

	public void release() {
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public void setParent(Tag parent) {
		this.parent = parent;
		Tag tag = parent;
		// Walks up the ancestors to a TagDecodificador; without one the tag cannot resolve forms,
		// so it fails during setup.
		while (tag!=null&&!(tag instanceof TagDecodificador)){
			tag = tag.getParent();
		}
		if (tag!=null){
			this.decodificadorComandos = ((TagDecodificador)tag).getDecodificadorComandos();
		}else{
			throw new RuntimeException(Messages.getString("TagGerenciadorInclusoes.1"));
		}
		tag = this.parent;
		// The TagForm search is optional; when none is found, formulario comes from the attribute
		// alone.
		while (tag!=null&&!(tag instanceof TagForm)){
			tag = tag.getParent();
		}
		if (tag!=null){
			this.formularioAbstrato = ((TagForm)tag).getFormulario();
		}
	}

	public void setPosicao(String posicao) {
		this.posicao = posicao;
	}

	@Override
	public int doAfterBody() throws JspException {
		this.cont--;
		if (this.cont<1){
			return Tag.SKIP_BODY;
		}
		return BodyTag.EVAL_BODY_AGAIN;
	}

	@Override
	public void doInitBody() throws JspException {
	}

	@Override
	public void setBodyContent(BodyContent content) {
		this.bodyContent = content;
	}

	public void setNot(String not) {
		this.not = not.equals("true")?true:false;
	}

	public void setCampo(String campo) {
		this.campo = campo;
	}

	public void setFormulario(String formulario) {
		this.formulario = formulario;
	}

	public void setValorCampo(String valorCampo) {
		this.valorCampo = valorCampo;
	}

}
