/*
 * Links the usuario/form.html template to a single user-object operator and exposes both through
 * getters for the page-rendering framework.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosUsuario;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioUsuario extends FormularioAbstratoSAFC {

    private HTML_SAFC html = new HTML_SAFC(this, "usuario/form.html");
    private OperadorObjetosUsuario operador = new OperadorObjetosUsuario(this);

    public FormularioUsuario(DecodificadorComandos decodificadorComandos) {
        super(decodificadorComandos);
    }

    public OperadorObjetosUsuario getOperadorObjetosUsuario() {
        return operador;
    }

    public HTML getHtml() {
        return html;
    }
}
