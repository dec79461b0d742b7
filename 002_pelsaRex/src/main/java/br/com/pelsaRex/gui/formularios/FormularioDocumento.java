/*
 * Ties the template documento/form.html to one OperadorObjetosDocumento. Both are created in the
 * constructor and read through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosDocumento;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioDocumento extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosDocumento				operador;			

    public FormularioDocumento(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        // Each form instance builds its own HTML_SAFC and operator, so two forms share neither.
        html			= new HTML_SAFC				(this, "documento/form.html");
          	operador		= new OperadorObjetosDocumento	(this);
        
    }
    
        
    public OperadorObjetosDocumento getOperadorObjetosDocumento(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
