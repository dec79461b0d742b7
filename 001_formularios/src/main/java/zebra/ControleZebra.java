/*
 * Emits alternating colours into a JSP page: an outer tag holds two colours and a toggle, and each
 * nested tag without its own colours writes one of them. The container calls setParent before the
 * attribute setters, so setParent links the nearest enclosing tag first, and setCor1/setCor2 then
 * drop that link, making a tag with colours a root. Each isZebra call flips the root's flag, so
 * successive nested tags alternate.
 */
package zebra;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import loginterface.LogMensagens;

public class ControleZebra implements Tag {

    private boolean zebra = false;
    private String cor1 = "";
    private String cor2 = "";
    private ControleZebra pai;
    private Tag parent;
    private PageContext pageContext;

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    public int doStartTag() throws JspException {
        // A nested tag without its own colours writes the enclosing tag's alternating colour
        if (cor1.length() != 0 || cor2.length() != 0 || pai == null) {
            // A root restarts its toggle at false, overriding any setZebra value, so its first
            // nested tag gets cor1.
            zebra = false;
        } else {
            try {
                if (pai.isZebra()) {
                    this.pageContext.getOut().write(pai.getCor1());
                } else {
                    this.pageContext.getOut().write(pai.getCor2());
                }
            } catch (IOException e) {
                // A failed write is only logged, and the body is still included.
                LogMensagens.getLogMensagens().addMensagemErro("", e);
            }
        }
        return EVAL_BODY_INCLUDE;
    }

    @Override
    public Tag getParent() {
        return parent;
    }

    public void release() {
    }

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public void setParent(Tag parent) {
        this.parent = parent;
        Tag controleZebra = parent;
        // Looks up the nearest enclosing ControleZebra tag
        while (controleZebra != null) {
            if (controleZebra instanceof ControleZebra) {
                this.pai = (ControleZebra) controleZebra;
                break;
            }
            controleZebra = controleZebra.getParent();
        }
    }

    public void setCor1(String cor) {
        this.cor1 = cor;
        this.pai = null;
    }

    public void setCor2(String cor) {
        this.cor2 = cor;
        this.pai = null;
    }

    public boolean isZebra() {
        // The call goes up the chain so that all nested tags flip the same root flag. For example,
        // three nested tags in a row see true, false, true and write cor1, cor2, cor1.
        if (pai != null) {
            return pai.isZebra();
        }
        zebra = !zebra;
        return zebra;
    }

    public void setZebra(String valor) {
        this.zebra = valor.equalsIgnoreCase("true");
    }

    public String getCor1() {
        return cor1;
    }

    public String getCor2() {
        return cor2;
    }
}
