/*
 * Holds form-level HTML attribute values such as action, method, enctype, style and the mouse and
 * key handlers, each set through its own setFromTag setter. Every field starts null, meaning the
 * attribute was not given, and the class does no parsing, validation or formatting of what it
 * stores.
 */
package formularios;

public class TagInputParameters  {

	@SuppressWarnings("unused")
	private String fromTagName = null;
	/**
	 * Each field keeps the attribute text exactly as it was received.
	 */
	private String fromTagAction = null;
	private String fromTagEnctype = null;
	private String fromTagId = null;
	private String fromTagLang = null;
	private String fromTagClass = null;
	private String fromTagMethod = null;
	private String fromTagStyle = null;
	private String fromTagTitle = null;
	@SuppressWarnings("unused")
	private String fromTagTarget = null;
	@SuppressWarnings("unused")
	private String fromTagOnsubmit = null;
	@SuppressWarnings("unused")
	private String fromTagOnreset = null;
	/**
	 * Handler fields hold script text unparsed; nothing here checks that it is valid script.
	 */
	private String fromTagOnmouseup = null;
	private String fromTagOnmouseover = null;
	private String fromTagOnmouseout = null;
	private String fromTagOnmousemove = null;
	private String fromTagOnmousedown= null;
	private String fromTagOnkeyup = null;
	private String fromTagOnkeypress = null;
	private String fromTagOnkeydown = null;
	private String fromTagOndblclick = null;
	private String fromTagOnclick = null;
	
	/**
	 * Each setter overwrites the previous value, and it accepts null, which puts the attribute
	 * back to unset.
	 */
	public void setFromTagAction(String valor) {
		this.fromTagAction = valor;
	}
	public void setFromTagClass(String valor) {
		this.fromTagClass = valor;
	}
	public void setFromTagEnctype(String valor) {
		this.fromTagEnctype = valor;
	}
	public void setFromTagId(String valor) {
		this.fromTagId = valor;
	}
	public void setFromTagLang(String valor) {
		this.fromTagLang = valor;
	}
	public void setFromTagMethod(String valor) {
		this.fromTagMethod = valor;
	}
	public void setFromTagName(String valor) {
		this.fromTagName = valor;
	}
	public void setFromTagOnclick(String valor) {
		this.fromTagOnclick = valor;
	}
	public void setFromTagOndblclick(String valor) {
		this.fromTagOndblclick = valor;
	}
	public void setFromTagOnkeydown(String valor) {
		this.fromTagOnkeydown = valor;
	}
	public void setFromTagOnkeypress(String valor) {
		this.fromTagOnkeypress = valor;
	}
	public void setFromTagOnkeyup(String valor) {
		this.fromTagOnkeyup = valor;
	}
	public void setFromTagOnmousedown(String valor) {
		this.fromTagOnmousedown = valor;
	}
	public void setFromTagOnmousemove(String valor) {
		this.fromTagOnmousemove = valor;
	}
	public void setFromTagOnmouseout(String valor) {
		this.fromTagOnmouseout = valor;
	}
	public void setFromTagOnmouseover(String valor) {
		this.fromTagOnmouseover = valor;
	}
	public void setFromTagOnmouseup(String valor) {
		this.fromTagOnmouseup = valor;
	}
	public void setFromTagOnreset(String valor) {
		this.fromTagOnreset = valor;
	}
	public void setFromTagOnsubmit(String valor) {
		this.fromTagOnsubmit = valor;
	}
	public void setFromTagStyle(String valor) {
		this.fromTagStyle = valor;
	}
	public void setFromTagTarget(String valor) {
		this.fromTagTarget = valor;
	}
	public void setFromTagTitle(String valor) {
		this.fromTagTitle = valor;
	}
			
}
