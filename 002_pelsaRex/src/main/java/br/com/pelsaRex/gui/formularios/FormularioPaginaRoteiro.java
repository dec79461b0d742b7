/*
 * Pairs the template paginaRoteiro/form.html with one OperadorObjetosPaginaRoteiro. Both are
 * created once in the constructor and exposed through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaRoteiro;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPaginaRoteiro extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosPaginaRoteiro				operador;			

    public FormularioPaginaRoteiro(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html			= new HTML_SAFC				(this, "paginaRoteiro/form.html");
          	operador		= new OperadorObjetosPaginaRoteiro	(this);
        
    }
    
        
    public OperadorObjetosPaginaRoteiro getOperadorObjetosPaginaRoteiro(){
        return operador;
    }
    
    /**
     * Returns the HTML_SAFC widened to HTML; callers get the same object each time.
     */
    public HTML getHtml(){
        return html;
    }    
    
}
