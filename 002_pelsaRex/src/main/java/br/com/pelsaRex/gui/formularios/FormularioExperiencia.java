/*
 * Pairs the template experiencia/form.html with one OperadorObjetosExperiencia. Both are made once
 * in the constructor and returned by the getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosExperiencia;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioExperiencia extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosExperiencia				operador;			

    public FormularioExperiencia(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html			= new HTML_SAFC				(this, "experiencia/form.html");
          	// The operator is created after the template and given this form; neither field is
          	// reassigned anywhere in this class.
          	operador		= new OperadorObjetosExperiencia	(this);
        
    }
    
        
    public OperadorObjetosExperiencia getOperadorObjetosExperiencia(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
