/*
 * Builds the page for the tema form from the tema/form.html template and gives it two operators:
 * one for tema objects and one for narrativa objects that is tied to the tema operator. Callers
 * get each of them through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosNarrativa;
import br.com.pelsaRex.gui.oo.OperadorObjetosTema;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioTema extends FormularioAbstratoSAFC {

    private HTML_SAFC html = new HTML_SAFC(this, "tema/form.html");
    private OperadorObjetosTema operador = new OperadorObjetosTema(this);
    /**
     * The narrativa operator receives the tema operator. Field initializers run in declaration
     * order, so this line must stay below the operador field, or it would be passed null.
     */
    private OperadorObjetosNarrativa operadorNarrativa = new OperadorObjetosNarrativa(this, operador);

    public FormularioTema(DecodificadorComandos decodificadorComandos) {
        super(decodificadorComandos);
    }

    public OperadorObjetosTema getOperadorObjetosTema() {
        return operador;
    }

    public OperadorObjetosNarrativa getOperadorObjetosNarrativa() {
        return operadorNarrativa;
    }

    public HTML getHtml() {
        return html;
    }
}
