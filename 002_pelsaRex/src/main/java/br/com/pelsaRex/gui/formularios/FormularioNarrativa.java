/*
 * Pairs the template narrativa/form.html with one OperadorObjetosNarrativa. Both are created in
 * the constructor and read through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosNarrativa;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioNarrativa extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;							private OperadorObjetosNarrativa		operador;							
    
    public FormularioNarrativa(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html				= new HTML_SAFC				(this, "narrativa/form.html");
          	// Unlike the operators in the other forms, this one takes a second argument, and the
          	// constructor passes null for it.
          	operador		= new OperadorObjetosNarrativa	(this, null);
        
    }
    
       
    public OperadorObjetosNarrativa getOperadorObjetosNarrativa(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
