/*
 * Ties the template tag/form.html to one OperadorObjetosTag. Both are created once in the
 * constructor and read through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosTag;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioTag extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosTag					operador;			

    public FormularioTag(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html			= new HTML_SAFC				(this, "tag/form.html");
          	operador		= new OperadorObjetosTag	(this);
        
    }
    
        
    public OperadorObjetosTag getOperadorObjetosTag(){
        return operador;
    }
    
    /**
     * Returns the template typed as HTML; the same object comes back on every call.
     */
    public HTML getHtml(){
        return html;
    }    
    
}
