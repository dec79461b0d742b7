/*
 * Builds the tipoDocumento form from its template. It holds one operator for the document types
 * themselves and two more for the cor and link objects used as azuleijo. Each of the four objects
 * is created once, when the form is constructed, and handed out through its own getter. None of
 * them receives another operator, so their declaration order does not matter.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosCorParaAzuleijo;
import br.com.pelsaRex.gui.oo.OperadorObjetosLinkParaAzuleijo;
import br.com.pelsaRex.gui.oo.OperadorObjetosTipoDocumento;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioTipoDocumento extends FormularioAbstratoSAFC {

    private HTML_SAFC html = new HTML_SAFC(this, "tipoDocumento/form.html");
    private OperadorObjetosTipoDocumento operador = new OperadorObjetosTipoDocumento(this);
    /**
     * Unlike the narrativa operator in the tema form, these two helpers get only the form and no
     * subordinating operator.
     */
    private OperadorObjetosCorParaAzuleijo operadorObjetosCorParaAzuleijo = new OperadorObjetosCorParaAzuleijo(this);
    private OperadorObjetosLinkParaAzuleijo operadorObjetosLinkParaAzuleijo = new OperadorObjetosLinkParaAzuleijo(this);

    public FormularioTipoDocumento(DecodificadorComandos decodificadorComandos) {
        super(decodificadorComandos);
    }

    public OperadorObjetosTipoDocumento getOperadorObjetosTipoDocumento() {
        return operador;
    }

    public HTML getHtml() {
        return html;
    }

    public OperadorObjetosCorParaAzuleijo getOperadorObjetosCorParaAzuleijo() {
        return operadorObjetosCorParaAzuleijo;
    }

    public OperadorObjetosLinkParaAzuleijo getOperadorObjetosLinkParaAzuleijo() {
        return operadorObjetosLinkParaAzuleijo;
    }
}
