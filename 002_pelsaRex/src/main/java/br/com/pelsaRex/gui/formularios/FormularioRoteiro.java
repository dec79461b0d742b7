/*
 * Pairs the template roteiro/form.html with an OperadorObjetosRoteiro and an
 * OperadorObjetosPontoCaminhoRoteiro that is handed the first. All three are created in the
 * constructor and exposed by getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPontoCaminhoRoteiro;
import br.com.pelsaRex.gui.oo.OperadorObjetosRoteiro;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioRoteiro extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				private OperadorObjetosRoteiro				operador;				private OperadorObjetosPontoCaminhoRoteiro			operadorPontoCaminhoRoteiro;			 

    public FormularioRoteiro(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html				= new HTML_SAFC				(this, "roteiro/form.html");
          	operador		= new OperadorObjetosRoteiro		(this);
        	// This must stay below the assignment of operador, which it receives; if the lines
        	// were swapped, it would be given null.
        	operadorPontoCaminhoRoteiro	= new OperadorObjetosPontoCaminhoRoteiro(this, operador);
        
    }
    
    public OperadorObjetosRoteiro getOperadorObjetosRoteiro(){
        return operador;
    }
    
    public OperadorObjetosPontoCaminhoRoteiro getOperadorObjetosPontoCaminhoRoteiro(){
        return operadorPontoCaminhoRoteiro;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
