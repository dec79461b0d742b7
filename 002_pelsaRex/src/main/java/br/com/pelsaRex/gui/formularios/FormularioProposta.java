/*
 * Pairs the template proposta/form.html with one OperadorObjetosProposta. Both are created once in
 * the constructor and returned by getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosProposta;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioProposta extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosProposta				operador;			

    public FormularioProposta(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html			= new HTML_SAFC				(this, "proposta/form.html");
          	// The operator receives this form after super has run and is not reassigned later in
          	// the class.
          	operador		= new OperadorObjetosProposta	(this);
        
    }
    
        
    public OperadorObjetosProposta getOperadorObjetosProposta(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
