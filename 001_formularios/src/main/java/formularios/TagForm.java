/*
 * JSP body tag that renders one form handled by the DecodificadorComandos of the nearest enclosing
 * TagDecodificador. doStartTag looks up the form by name, configures it and asks for a buffered
 * body only when the form is active and visible. The container then calls doInitBody, which writes
 * the opening markup, and later doAfterBody, which writes the closing markup and flushes the body.
 * The form can be emitted as a plain object, a link, or a form element with hidden control fields.
 * Opening and closing are paired through inicioExpansao and informaFimExpansao.
 */
package formularios;

import autoform.FormularioObjeto;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import loginterface.LogMensagens;

import util.Messages;

public class TagForm implements BodyTag{

	/**
	 * Taken from the enclosing TagDecodificador in setParent; every lookup in doStartTag depends
	 * on it.
	 */
	private DecodificadorComandos decodificadorComandos=null;
	private PageContext pageContext=null;
	private Tag parent=null;;
	private FormularioAbstrato  formulario=null;
	private BodyContent bodyContent=null;
	private String name=null;
	/**
	 * Raw text from the "parms" attribute, passed to the form and appended verbatim inside the
	 * form or link tag.
	 */
	private String parmsDeCampo = null;

	/**
	 * Attribute values from the tag, stored by the setters below and read only by getParmsFromTag.
	 */
	private String fromTagAction=null;
	private String fromTagEnctype=null;
	private String fromTagId=null;
	private String fromTagLang=null;
	private String fromTagClass=null;
	private String fromTagMethod=null;
	private String fromTagStyle=null;
	private String fromTagTitle=null;
	private String fromTagTarget=null;
	private String fromTagOnsubmit=null;
	private String fromTagOnreset=null;
	private String fromTagOnmouseup=null;
	private String fromTagOnmouseover=null;
	private String fromTagOnmouseout=null;
	private String fromTagOnmousemove=null;
	private String fromTagOnmousedown=null;
	private String fromTagOnkeyup=null;
	private String fromTagOnkeypress=null;
	private String fromTagOnkeydown=null;
	private String fromTagOndblclick=null;
	private String fromTagOnclick=null;

	/* constructor */

	public TagForm() {
		super();
	}

	public int doEndTag() throws JspException {
		
		// Drops the form reference after each use, since the container may reuse this tag
		// instance.
		formulario=null;
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {

		try{
			// An inactive form produces no output at all.
			if(!decodificadorComandos.isFormularioAtivo(name))
				return SKIP_BODY;

			formulario = decodificadorComandos.getFormulario(name);
			if(formulario == null)
				throw new RuntimeException(Messages.getString("TagForm.0")+name+Messages.getString("TagForm.1")); //$NON-NLS-1$ //$NON-NLS-2$

			// The form must get its page context, field parameters and decoder before isVisivel is
			// checked and before any markup is written.
			formulario.setPageContext(pageContext);
			formulario.setParms(parmsDeCampo);
			formulario.setDecodificadorComandos(getDecodificadorComandos());

			// Se o formulario for visivel, depois de preparar avisa o container para fazer algo
			if(formulario.isVisivel()){
				// Returning EVAL_BODY_BUFFERED makes the container call setBodyContent and
				// doInitBody, where the form is opened.
				return EVAL_BODY_BUFFERED;
			}

		}catch(Throwable t){
			// Any failure, such as an unknown form name, is logged and the body is skipped.
			LogMensagens.getLogMensagens().addMensagemErro("",t); //$NON-NLS-1$
		}

		return SKIP_BODY;

	}
	public Tag getParent() {


		return parent;
	}

	public void release() {


	}
	public void setPageContext(PageContext pageContext) {



		this.pageContext=pageContext;

	}
	/**
	 * The container calls this when the tag is reached inside the enclosing tags' bodies. The
	 * first walk copies the form of an outer TagForm, if any. The second walk, restarting from the
	 * direct parent, finds the nearest TagDecodificador, and its absence is an error.
	 */
	public void setParent(Tag tag) {
		parent=tag;

		while(tag!=null && !(tag instanceof TagForm)){
			tag = tag.getParent();
		}
		if(tag != null && tag instanceof TagForm){
			formulario =  ((TagForm)tag).getFormulario();
		}

		tag = parent;
		while(tag!=null && !(tag instanceof TagDecodificador)){
			tag = tag.getParent();
		}
		if(tag == null)
			throw new RuntimeException(Messages.getString("TagForm.2")); //$NON-NLS-1$
		decodificadorComandos = ((TagDecodificador)tag).getDecodificadorComandos();




	}

	public void setName(String nome) {

		
		this.name = nome;
	}

	public FormularioAbstrato  getFormulario () {
		return formulario;
	}

	public void setParms(String parms) {
		this.parmsDeCampo = parms;

	}

	public DecodificadorComandos getDecodificadorComandos() {
		return decodificadorComandos;
	}

	public String getParmsDeCampo() {
		// Returns an empty string for null so it can be concatenated into the form tag without
		// producing "null".
		if(this.parmsDeCampo == null){
			return ""; //$NON-NLS-1$
		}
		return this.parmsDeCampo;
	}

	public int doAfterBody() throws JspException {


		try{
			// For a link form, closes the anchor opened by getCodigoLink in abreFormulario.
			if(formulario.isLink()){
				pageContext.getOut().write("</a>"); //$NON-NLS-1$
				formulario.informaFimExpansao();
			}

			if(!formulario.isLink()){

				CampoDeFormulario []campos = formulario.getCampos();
				// Blocked forms got no form element in abreFormulario, so no hidden fields or
				// closing tag are written here.
				if(!formulario.isBloqueado()){
					for(int j=0;j<campos.length;j++){
						// Coloca em hidden aqueles campos que estiverem bloqueados (exceto tipo 2)
						if(campos[j].isBloqueado() && campos[j].getType()!=2 && !formulario.isBloqueado()){
							String valor = campos[j].getValorString();
							if(valor != null){
								pageContext.getOut().write("\n<input type='hidden' id='"+campos[j].getNome()+"' name='"+campos[j].getNome()+"' value='"+ //$NON-NLS-1$ //$NON-NLS-2$
														valor.replaceAll("<","&lt;").replaceAll(">","&gt;").replaceAll("'","&rsquo;")+"' >");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
							}else{
								pageContext.getOut().write("\n<input type='hidden' id='"+campos[j].getNome()+"' name='"+campos[j].getNome()+"' >"); //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
		
					}
					pageContext.getOut().write("</form>"); //$NON-NLS-1$
				}

				// Pairs with inicioExpansao in abreFormulario for non-link forms.
				formulario.informaFimExpansao();
				
			}

		}catch(IOException io){
			LogMensagens.getLogMensagens().addMensagemErro("",io); //$NON-NLS-1$
			throw new JspException(Messages.getString("TagForm.3")+name+" "+io.toString()); //$NON-NLS-1$ //$NON-NLS-2$

		}

		// Copies the buffered body, which comes after the opening markup, to the enclosing writer.
		// Returning SKIP_BODY afterwards means the body is evaluated only once.
		if (bodyContent != null){
		   try{
		      bodyContent.writeOut(bodyContent.getEnclosingWriter());
		      bodyContent.clear();
		   } catch(java.io.IOException e) {
		      throw new JspTagException("IO Error: " + e.getMessage()); //$NON-NLS-1$
		   }
		}


		return SKIP_BODY;
	}

	public void doInitBody() throws JspException {

		try{
			// Opening failures are only logged, so the body is still rendered.
			abreFormulario();
		}catch(Throwable e){
			LogMensagens.getLogMensagens().addMensagemErro("",e); //$NON-NLS-1$
		}

	}

	private void abreFormulario() throws JspException {

		formulario.inicioExpansao();
		try{

			/*
			 * Se o formulario for um objeto, apenas escreve o codigo dele no local.
			 */
			if(formulario instanceof FormularioObjeto){

				pageContext.getOut().write(((FormularioObjeto)formulario).getCodigoHTML());

				return;
			}


			if(formulario.isLink()){

				// The link markup is built from the tag's raw parameters.
				pageContext.getOut().write(formulario.getCodigoLink(parmsDeCampo));

			}else{

				if(!formulario.isBloqueado()){

					/*
					 * Tratar ENCTYPE para usar no form
					 */
	
					
					String enctype = "enctype='multipart/form-data'"; //$NON-NLS-1$
					// The multipart enctype is emitted only when the form reports
					// isFormularioMultipart; otherwise nothing is written in its place.
					if(!formulario.isFormularioMultipart()){
						enctype="";			 //$NON-NLS-1$
					}				
					// id and name come from the form class name with dots replaced by underscores,
					// so a.b.Cadastro becomes a_b_Cadastro.
					pageContext.getOut().write("<form id='"+formulario.getClassName().replace('.', '_')+"' name='"+formulario.getClassName().replace('.', '_')+"' "+enctype+" "+  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							"  action='"+formulario.getAction()+"' method='"+formulario.getMethod()+"'  "+formulario.getCodigoTarget()+" "+getParmsDeCampo()+" >");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	
					/*
					 *  Adicionando mensagem de formulario ativo...
					 */
					pageContext.getOut().write("\n<input type='hidden' name='"+formulario.getDecodificadorComandos().getNomeComando()+"' value='"+formulario.getClassName()+"' >");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	
					// Sends the decoder's current sequence code in its control field.
					pageContext.getOut().write("\n<input type='hidden' NAME='"+decodificadorComandos.getNomeCampoControleSequenciaComando()+"' value='"+decodificadorComandos.getCodigoSequencialComando()+"' >");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}

			}
		}catch(IOException io){
			LogMensagens.getLogMensagens().addMensagemErro("",io); //$NON-NLS-1$
			throw new JspException(Messages.getString("TagForm.4")+name+" "+io.toString()); //$NON-NLS-1$ //$NON-NLS-2$

		}


	}

	public void setBodyContent(BodyContent bodyContent) {

		this.bodyContent=bodyContent;
	}

	/**
	 * Builds " name=value" pairs, unquoted and in a fixed order, for each non-null attribute; for
	 * example, target _blank and title Ok give " target=_blank title=Ok". The result is empty when
	 * all are null.
	 */
	public String getParmsFromTag(){
		StringBuffer sb=new StringBuffer(20);
		if(fromTagEnctype!=null) sb.append(" enctype="+fromTagEnctype); //$NON-NLS-1$
		if(fromTagTarget!=null) sb.append(" target="+fromTagTarget); //$NON-NLS-1$
		if(fromTagClass!=null) sb.append(" class="+fromTagClass); //$NON-NLS-1$
		if(fromTagId!=null) sb.append(" id="+fromTagId); //$NON-NLS-1$
		if(fromTagLang!=null) sb.append(" lang="+fromTagLang); //$NON-NLS-1$
		if(fromTagOnclick!=null) sb.append(" onclick="+fromTagOnclick); //$NON-NLS-1$
		if(fromTagOndblclick!=null) sb.append(" ondblclick="+fromTagOndblclick); //$NON-NLS-1$
		if(fromTagOnkeydown!=null) sb.append(" onkeydown="+fromTagOnkeydown); //$NON-NLS-1$
		if(fromTagOnkeypress!=null) sb.append(" onkeypress="+fromTagOnkeypress); //$NON-NLS-1$
		if(fromTagOnkeyup!=null) sb.append(" onkeyup="+fromTagOnkeyup); //$NON-NLS-1$
		if(fromTagOnmousedown!=null) sb.append(" onmousedown="+fromTagOnmousedown); //$NON-NLS-1$
		if(fromTagOnmousemove!=null) sb.append(" onmousemove="+fromTagOnmousemove); //$NON-NLS-1$
		if(fromTagOnmouseout!=null) sb.append(" onmouseout="+fromTagOnmouseout); //$NON-NLS-1$
		if(fromTagOnmouseover!=null) sb.append(" onmouseover="+fromTagOnmouseover); //$NON-NLS-1$
		if(fromTagOnmouseup!=null) sb.append(" onmouseup="+fromTagOnmouseup); //$NON-NLS-1$
		if(fromTagOnsubmit!=null) sb.append(" onsubmit="+fromTagOnsubmit); //$NON-NLS-1$
		if(fromTagOnreset!=null) sb.append(" onreset="+fromTagOnreset); //$NON-NLS-1$
		if(fromTagStyle!=null) sb.append(" style="+fromTagStyle); //$NON-NLS-1$
		if(fromTagTitle!=null) sb.append(" title="+fromTagTitle); //$NON-NLS-1$
		
		return sb.toString();
	}
	
	/**
	 * The container calls these setters for the matching tag attributes.
	 */
	public void setAction(String valor) {
		this.fromTagAction=valor;
	}
	public void setClass(String valor) {
		this.fromTagClass=valor;
	}
	public void setEnctype(String valor) {
		this.fromTagEnctype=valor;
	}
	public void setId(String valor) {
		this.fromTagId=valor;
	}
	public void setLang(String valor) {
		this.fromTagLang=valor;
	}
	public void setMethod(String valor) {
		this.fromTagMethod=valor;
	}
	public void setOnclick(String valor) {
		this.fromTagOnclick=valor;
	}
	public void setOndblclick(String valor) {
		this.fromTagOndblclick=valor;
	}
	public void setOnkeydown(String valor) {
		this.fromTagOnkeydown=valor;
	}
	public void setOnkeypress(String valor) {
		this.fromTagOnkeypress=valor;
	}
	public void setOnkeyup(String valor) {
		this.fromTagOnkeyup=valor;
	}
	public void setOnmousedown(String valor) {
		this.fromTagOnmousedown=valor;
	}
	public void setOnmousemove(String valor) {
		this.fromTagOnmousemove=valor;
	}
	public void setOnmouseout(String valor) {
		this.fromTagOnmouseout=valor;
	}
	public void setOnmouseover(String valor) {
		this.fromTagOnmouseover=valor;
	}
	public void setOnmouseup(String valor) {
		this.fromTagOnmouseup=valor;
	}
	public void setOnreset(String valor) {
		this.fromTagOnreset=valor;
	}
	public void setOnsubmit(String valor) {
		this.fromTagOnsubmit=valor;
	}
	public void setStyle(String valor) {
		this.fromTagStyle=valor;
	}
	public void setTarget(String valor) {
		this.fromTagTarget=valor;
	}
	public void setTitle(String valor) {
		this.fromTagTitle=valor;
	}


}
