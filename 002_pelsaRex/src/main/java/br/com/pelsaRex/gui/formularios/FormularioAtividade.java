/*
 * Builds a form that pairs the template atividade/form.html with one OperadorObjetosAtividade.
 * Both are created once in the constructor and read through two getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAtividade;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioAtividade extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosAtividade				operador;			

    public FormularioAtividade(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html			= new HTML_SAFC				(this, "atividade/form.html");
          	// The operator receives this form, so it is built only after super has finished
          	// initialising the base class.
          	operador		= new OperadorObjetosAtividade	(this);
        
    }
    
        
    public OperadorObjetosAtividade getOperadorObjetosAtividade(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
