/*
 * Renders one field of an enclosing form as HTML and writes it to the page. setParent wires the
 * tag. It registers with the nearest enclosing TagInput, takes the form from the nearest TagForm
 * and requires a TagDecodificador for the command decoder. doStartTag gives the decoder to the
 * form, fetches the field by name, links the field back to this tag and passes it parmsDeCampo. It
 * then calls executaCampo, which applies this tag's type, checked, value and mask attributes
 * around getCodigoTag and writes the result. Public getters expose the raw HTML attributes as
 * strings, and doEndTag closes link fields.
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



public class TagInput implements BodyTag {

	private DecodificadorComandos decodificadorComandos = null;
	private PageContext pageContext = null;
	private Tag parent = null;
	private String name = null;
	/**
	 * Resolved by name in doStartTag; executaCampo and doEndTag read it afterwards.
	 */
	private CampoDeFormulario campoDeFormulario = null;
	/**
	 * Taken from the nearest enclosing TagForm in setParent and cleared in doEndTag.
	 */
	private FormularioAbstrato formulario = null;
	/**
	 * Raw parms attribute, forwarded to the field's setParms before rendering.
	 */
	private String parmsDeCampo = null;
	private BodyContent bodyContent = null;
	@SuppressWarnings("unused")
	private boolean cabecalho = true;
	@SuppressWarnings("unused")
	private boolean valor = false;
	@SuppressWarnings("unused")
	private int numeroIteracoes = 0;
	@SuppressWarnings("unused")
	private TagInput subTagInput = null;
	/**
	 * Value and mask from the tag; executaCampo passes both to the field on every render, even
	 * when they are null.
	 */
	private String campoValor = null;
	/**
	 * When non-null, campoChecked and campoType replace the field's checked flag and type only
	 * while executaCampo builds its output.
	 */
	private String campoChecked = null;
	private String campoType = null;
	private String mascaraDeCampo = null;
	@SuppressWarnings("unused")
	private boolean campoProcessado = false;
	/**
	 * Raw HTML attribute values, stored unparsed; getParmsFromTag turns the non-null ones into an
	 * attribute string.
	 */
	private String fromTagAccept = null;
	private String fromTagAccesskey = null;
	private String fromTagAlign = null;
	private String fromTagAlt = null;
	private String fromTagBorder = null;
	private String fromTagChecked = null;
	private String fromTagClass = null;
	private String fromTagDefault = null;
	private String fromTagDir = null;
	private String fromTagDisabled = null;
	private String fromTagHeight = null;
	private String fromTagHspace = null;
	private String fromTagId = null;
	private String fromTagLang = null;
	private String fromTagListcontents = null;
	private String fromTagMaxlength = null;
	private String fromTagOnblur = null;
	private String fromTagOnchange = null;
	private String fromTagOnclick = null;
	private String fromTagOndblclick = null;
	private String fromTagOnfocus = null;
	private String fromTagOnkeydown = null;
	private String fromTagOnkeypress = null;
	private String fromTagOnkeyup = null;
	private String fromTagOnmousedown = null;
	private String fromTagOnmousemove = null;
	private String fromTagOnmouseout = null;
	private String fromTagOnmouseover = null;
	private String fromTagOnmouseup = null;
	private String fromTagOnselect = null;
	private String fromTagParam = null;
	private String fromTagReadonly = null;
	private String fromTagRequired = null;
	private String fromTagSize = null;
	private String fromTagSrc = null;
	private String fromTagStyle = null;
	private String fromTagTabindex = null;
	private String fromTagTitle = null;
	private String fromTagUsemap = null;
	private String fromTagValidationmsg = null;
	private String fromTagValue = null;
	private String fromTagVspace = null;
	private String fromTagWidth = null;
	
	@Override
	public int doEndTag() throws JspException {
		// type 11 fields open an <a> element that has to be closed here
		if (campoDeFormulario!=null&&campoDeFormulario.getType()==CampoDeFormulario.TIPO_LINK){
			// Writes the closing tag directly to the page writer; an IOException is logged and
			// rethrown as a JspException carrying the form's class name.
			try {
				pageContext.getOut().write("</a>");
			} catch (IOException e) {
				LogMensagens.getLogMensagens().addMensagemErro("", e);
				throw new JspException(Messages.getString("TagInput.0") + formulario.getClassName() + " " + e.toString());
			} 
		}
		// Clears the form at the end of each use, so a later doStartTag depends on setParent
		// having supplied it again.
		formulario = null;
		return Tag.EVAL_PAGE;
	}

	@Override
	public int doStartTag() throws JspException {
		try{
			// 1 is Tag.EVAL_BODY_INCLUDE, so the test below always holds: the field is rendered
			// here, and the body is then written to the page without buffering.
			int retorno = 1;
			// The form needs the decoder before getCampo; only setParent fills it in.
			formulario.setDecodificadorComandos(this.getDecodificadorComandos());
			campoDeFormulario = formulario.getCampo(name);
			// An unknown field name becomes an exception naming the field and the form, and the
			// catch below logs it.
			if (campoDeFormulario==null){
				throw new NullPointerException(Messages.getString("TagInput.1") + name + Messages.getString("TagInput.2") + formulario.getClassName() + Messages.getString("TagInput.3"));
			}
			// Gives the field a back reference to this tag before anything is rendered.
			campoDeFormulario.setTagInput(this);
			// A disabled field produces no output and its body is skipped; setParms is never
			// reached in that case.
			if (!campoDeFormulario.isHabilitado()){
				return Tag.SKIP_BODY;
			}
			campoDeFormulario.setParms(parmsDeCampo);		
			if (retorno==Tag.EVAL_BODY_INCLUDE) { 
				executaCampo();
			}
			return retorno;
		}catch (Throwable e) {
			LogMensagens.getLogMensagens().addMensagemErro("", e);
			return Tag.SKIP_BODY;
		}
	}

	@Override
	public Tag getParent() {
		return this.parent;
	}

	@Override
	public void release() {
	}

	@Override
	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	@Override
	public void setParent(Tag parent) {
		this.parent = parent;
		Tag tag = parent;
		// First stops at the nearest TagInput or TagForm; if a TagInput comes first, this tag is
		// nested inside another input and registers itself there.
		while (tag!=null&&!(tag instanceof TagInput)&&!(tag instanceof TagForm)){
			tag = tag.getParent();
		}
		if (tag!=null&&(tag instanceof TagInput)){
			((TagInput)tag).setSubTagImput(this);
		}
		// Continues upward from that point to the TagForm; with no TagForm, formulario keeps its
		// current value, which is null on first use.
		while (tag!=null&&!(tag instanceof TagForm)){
			tag = tag.getParent();
		}
		if (tag!=null&&(tag instanceof TagForm)){
			this.formulario = ((TagForm)tag).getFormulario();
		}
		tag = this.parent;
		// A separate walk that starts again from the direct parent; a missing TagDecodificador is
		// a setup error raised as a RuntimeException.
		while (tag!=null&&!(tag instanceof TagDecodificador)){
			tag = tag.getParent();
		}
		if (tag!=null){
			this.decodificadorComandos = ((TagDecodificador)tag).getDecodificadorComandos();
		}else{
			throw new RuntimeException(Messages.getString("TagInput.4"));
		}
	}

	/**
	 * Called from a nested TagInput's setParent; each call replaces the previously stored tag.
	 */
	public void setSubTagImput(TagInput tagInput) {
		this.subTagInput = tagInput;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public FormularioAbstrato getFormulario(){
		return this.formulario;
	}
	
 
	public void setParms(String parmsDeCampo) {
		this.parmsDeCampo = parmsDeCampo;
		
	}
	
	public DecodificadorComandos getDecodificadorComandos(){
		return this.decodificadorComandos;
	}
	
	/**
	 * Never returns null: an unset parms attribute reads as the empty string.
	 */
	public String getParmsDeCampo(){
		if (this.parmsDeCampo==null){
			return "";
		}
		return this.parmsDeCampo;
	}

	public void setCabecalho(String valor) {
		this.cabecalho = valor.equalsIgnoreCase("true")?true:false;
	}

	public void setValor(String valor) {
		this.valor = valor.equalsIgnoreCase("true")?true:false;
	}

	@Override
	public int doAfterBody() throws JspException {
		numeroIteracoes--;
		if (numeroIteracoes>0){
			executaCampo();
			return EVAL_BODY_AGAIN;
		}
		// bodyContent is set only on the buffered path; when present, its content is copied to the
		// enclosing writer before the tag stops.
		if (bodyContent != null){
			try{
				bodyContent.writeOut(bodyContent.getEnclosingWriter());
				bodyContent.clear();
			}catch(IOException e){
				throw new JspTagException("IO Error: " + e.getMessage());
			}
		}
        return SKIP_BODY;
	}

	/**
	 * The container calls this only when it buffers the body, and it renders the field before the
	 * first pass.
	 */
	@Override
	public void doInitBody() throws JspException {
		executaCampo();
	}
	
	/**
	 * Saves the type and checked flag first, so the tag's overrides apply only to this output and
	 * the field keeps its own settings afterwards.
	 */
	private void executaCampo(){
		try{
			int tipoCampo = campoDeFormulario.getType();
			boolean checked = campoDeFormulario.isChecked();
			campoProcessado = true;
			if (campoType!=null){
				// The type text is translated by getCodigoTipoCampo into the field's int code,
				// which stays in place only until getCodigoTag below returns.
				campoDeFormulario.setType(CampoDeFormulario.getCodigoTipoCampo(campoType));
			}
			if (campoChecked!=null){
				// Case-insensitive: "TRUE" or "true" checks the field, and any other text unchecks
				// it.
				campoDeFormulario.setChecked(campoChecked.equalsIgnoreCase("true")?true:false);
			}
			campoDeFormulario.setValorCampoTag(this.campoValor);
			campoDeFormulario.setFormatoMascaraTag(this.mascaraDeCampo);
			// informaInicioExpansao is called just before getCodigoTag, which builds the HTML from
			// the state set above.
			campoDeFormulario.informaInicioExpansao();
			String saida = campoDeFormulario.getCodigoTag(); 
			// The field is restored before the write, so a failed write still leaves it as it was.
			if (campoType!=null){
				campoDeFormulario.setType(tipoCampo);
			}
			if (campoChecked!=null){
				campoDeFormulario.setChecked(checked);
			}
			pageContext.getOut().write(saida);

		}catch (IOException e) {
			LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("TagInput.5") + name + " ", e);
		}
	}

	@Override
	public void setBodyContent(BodyContent bodyContent) {
		this.bodyContent = bodyContent;		
	}

	/**
	 * Sets the checked override read by executaCampo; setChecked, by contrast, stores the raw
	 * checked attribute for getParmsFromTag.
	 */
	public void setCampoCecked(String campoChecked) {
		this.campoChecked = campoChecked;		
	}

	/**
	 * Type override, converted to a code only when executaCampo runs.
	 */
	public void setType(String campoType) {
		this.campoType = campoType;
	}

	public void setValue(String campoValor) {
		this.campoValor = campoValor;
	}

	public void setMask(String mascara) {
		this.mascaraDeCampo = mascara;
	}
	
	/**
	 * From here on, the setters store raw attribute text for getParmsFromTag, except maxlength,
	 * which only getMaxlength returns.
	 */
	public void setAccept(String accept){
		this.fromTagAccept = accept;
	}
	public void setAccesskey(String accesskey){
		this.fromTagAccesskey = accesskey;
	}
	public void setAlign(String align){
		this.fromTagAlign = align;
	}
	public void setAlt(String alt){
		this.fromTagAlt = alt;
	}
	public void setBorder(String border){
		this.fromTagBorder = border;
	}
	public void setChecked(String checked){
		this.fromTagChecked = checked;
	}
	public void setClass(String fromTagClass){
		this.fromTagClass = fromTagClass;
	}
	public void setDefault(String fromTagDefault){
		this.fromTagDefault = fromTagDefault;
	}


	public void setDir(String fromTagDir){
		this.fromTagDir = fromTagDir;
	}

	public void setDisabled(String fromTagDisabled){
		this.fromTagDisabled = fromTagDisabled;
	}


	public void setHeight(String fromTagHeight){
		this.fromTagHeight = fromTagHeight;
	}
	public void setHspace(String fromTagHspace){
		this.fromTagHspace = fromTagHspace;
	}

	public void setId(String fromTagId){
		this.fromTagId = fromTagId;
	}

	public void setLang(String fromTagLang){
		this.fromTagLang = fromTagLang;
	}

	public void setListcontents(String fromTagListcontents){
		this.fromTagListcontents = fromTagListcontents;
	}

	

	public void setMaxlength(String fromTagMaxlength){
		this.fromTagMaxlength = fromTagMaxlength;
	}



	
	public void setOnblur(String fromTagOnblur){
		this.fromTagOnblur = fromTagOnblur;
	}

	public void setOnchange(String fromTagOnchange){
		this.fromTagOnchange = fromTagOnchange;
	}

	public void setOnclick(String fromTagOnclick){
		this.fromTagOnclick = fromTagOnclick;
	}

	public void setOndblclick(String fromTagOndblclick){
		this.fromTagOndblclick = fromTagOndblclick;
	}



	public void setOnfocus(String fromTagOnfocus){
		this.fromTagOnfocus = fromTagOnfocus;
	}

	public void setOnkeydown(String fromTagOnkeydown){
		this.fromTagOnkeydown = fromTagOnkeydown;
	}

	public void setOnkeypress(String fromTagOnkeypress){
		this.fromTagOnkeypress = fromTagOnkeypress;
	}

	public void setOnkeyup(String fromTagOnkeyup){
		this.fromTagOnkeyup = fromTagOnkeyup;
	}



	public void setOnmousedown(String fromTagOnmousedown){
		this.fromTagOnmousedown = fromTagOnmousedown;
	}
	public void setOnmousemove(String fromTagOnmousemove){
		this.fromTagOnmousemove = fromTagOnmousemove;
	}
	public void setOnmouseout(String fromTagOnmouseout){
		this.fromTagOnmouseout = fromTagOnmouseout;
	}
	public void setOnmouseover(String fromTagOnmouseover){
		this.fromTagOnmouseover = fromTagOnmouseover;
	}


	public void setOnmouseup(String fromTagOnmouseup){
		this.fromTagOnmouseup = fromTagOnmouseup;
	}


	public void setOnselect(String fromTagOnselect){
		this.fromTagOnselect = fromTagOnselect;
	}


	public void setParam(String fromTagParam){
		this.fromTagParam = fromTagParam;
	}


	public void setReadonly(String fromTagReadonly){
		this.fromTagReadonly = fromTagReadonly;
	}

	public void setRequired(String fromTagRequired){
		this.fromTagRequired = fromTagRequired;
	}

	
	public void setSize(String fromTagSize){
		this.fromTagSize = fromTagSize;
	}

	public void setSrc(String fromTagSrc){
		this.fromTagSrc = fromTagSrc;
	}

	public void setStyle(String fromTagStyle){
		this.fromTagStyle = fromTagStyle;
	}	

	public void setTabindex(String fromTagTabindex){
		this.fromTagTabindex = fromTagTabindex;
	}

	public void setTitle(String fromTagTitle){
		this.fromTagTitle = fromTagTitle;
	}

	public void setUsemap(String fromTagUsemap){
		this.fromTagUsemap = fromTagUsemap;
	}

	public void setValidationmsg(String fromTagValidationmsg){
		this.fromTagValidationmsg = fromTagValidationmsg;
	}

	
	public void setVspace(String fromTagVspace){
		this.fromTagVspace = fromTagVspace;
	}

	public void setWidth(String fromTagWidth){
		this.fromTagWidth = fromTagWidth;
	}
	

	/**
	 * Returns the empty string when no maxlength was given; maxlength is left out of
	 * getParmsFromTag and read only here.
	 */
	public String getMaxlength() {
		if(this.fromTagMaxlength==null){
			return "";
		}
		return fromTagMaxlength;
	}

	
	
	/**
	 * Appends " name=value" for each non-null attribute in a fixed order, without quotes or
	 * escaping. For example, class "x" and size "10" give " class=x size=10", and no attributes
	 * give the empty string.
	 */
	public String getParmsFromTag() {
		StringBuffer sb = new StringBuffer (20);
		if(fromTagAccept != null) sb.append(" accept=" + fromTagAccept);
		if(fromTagAccesskey != null) sb.append(" accesskey=" + fromTagAccesskey);
		if(fromTagAlign != null) sb.append(" align=" + fromTagAlign);
		if(fromTagAlt != null) sb.append(" alt=" + fromTagAlt);
		if(fromTagBorder != null) sb.append(" border=" + fromTagBorder);
		if(fromTagChecked != null) sb.append(" checked=" + fromTagChecked);
		if(fromTagClass != null) sb.append(" class=" + fromTagClass);
		if(fromTagDefault != null) sb.append(" default=" + fromTagDefault);
		if(fromTagDir != null) sb.append(" dir=" + fromTagDir);
		if(fromTagDisabled != null) sb.append(" disabled=" + fromTagDisabled);
		if(fromTagHeight != null) sb.append(" height=" + fromTagHeight);
		if(fromTagHspace != null) sb.append(" hspace=" + fromTagHspace);
		if(fromTagId != null) sb.append(" id=" + fromTagId);
		if(fromTagLang != null) sb.append(" lang=" + fromTagLang);
		if(fromTagListcontents != null) sb.append(" listcontents=" + fromTagListcontents);
		if(fromTagOnblur != null) sb.append(" onblur=" + fromTagOnblur);
		if(fromTagOnchange != null) sb.append(" onchange=" + fromTagOnchange);
		if(fromTagOnclick != null) sb.append(" onclick=" + fromTagOnclick);
		if(fromTagOndblclick != null) sb.append(" ondblclick=" + fromTagOndblclick);
		if(fromTagOnfocus != null) sb.append(" onfocus=" + fromTagOnfocus);
		if(fromTagOnkeydown != null) sb.append(" onkeydown=" + fromTagOnkeydown);
		if(fromTagOnkeypress != null) sb.append(" onkeypress=" + fromTagOnkeypress);
		if(fromTagOnkeyup != null) sb.append(" onkeyup=" + fromTagOnkeyup);
		if(fromTagOnmousedown != null) sb.append(" onmousedown=" + fromTagOnmousedown);
		if(fromTagOnmousemove != null) sb.append(" onmousemove=" + fromTagOnmousemove);
		if(fromTagOnmouseout != null) sb.append(" onmouseout=" + fromTagOnmouseout);
		if(fromTagOnmouseover != null) sb.append(" onmouseover=" + fromTagOnmouseover);
		if(fromTagOnmouseup != null) sb.append(" onmouseup=" + fromTagOnmouseup);
		if(fromTagOnselect != null) sb.append(" onselect=" + fromTagOnselect);
		if(fromTagParam != null) sb.append(" param=" + fromTagParam);
		if(fromTagReadonly != null) sb.append(" readonly=" + fromTagReadonly);
		if(fromTagRequired != null) sb.append(" required=" + fromTagRequired);
		if(fromTagSize != null) sb.append(" size=" + fromTagSize);
		if(fromTagSrc != null) sb.append(" src=" + fromTagSrc);
		if(fromTagStyle != null) sb.append(" style=" + fromTagStyle);
		if(fromTagTabindex != null) sb.append(" tabindex=" + fromTagTabindex);
		if(fromTagTitle != null) sb.append(" title=" + fromTagTitle);
		if(fromTagUsemap != null) sb.append(" usemap=" + fromTagUsemap);
		if(fromTagValidationmsg != null) sb.append(" validationmsg=" + fromTagValidationmsg);
		if(fromTagVspace != null) sb.append(" vspace=" + fromTagVspace);
		if(fromTagWidth != null) sb.append(" width=" + fromTagWidth);
		
		return sb.toString() ;
		
	}
}
