/*
 * Ties the termoGlossario/form.html template to one operator for glossary term objects, and
 * exposes both through getters so the framework can render the page and reach the operator.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosTermoGlossario;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioTermoGlossario extends FormularioAbstratoSAFC {

    private HTML_SAFC html = new HTML_SAFC(this, "termoGlossario/form.html");
    /**
     * Built with this form as its owner, like the html field above. Both are created once per form
     * instance.
     */
    private OperadorObjetosTermoGlossario operador = new OperadorObjetosTermoGlossario(this);

    public FormularioTermoGlossario(DecodificadorComandos decodificadorComandos) {
        super(decodificadorComandos);
    }

    public OperadorObjetosTermoGlossario getOperadorObjetosTermoGlossario() {
        return operador;
    }

    public HTML getHtml() {
        return html;
    }
}
