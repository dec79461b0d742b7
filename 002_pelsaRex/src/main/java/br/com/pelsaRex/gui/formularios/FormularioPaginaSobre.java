/*
 * Ties the template paginaSobre/form.html to one OperadorObjetosPaginaSobre. Both are made in the
 * constructor and read through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaSobre;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPaginaSobre extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosPaginaSobre				operador;			

    public FormularioPaginaSobre(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        // Each instance of this form builds its own template object and operator, so two forms
        // share neither.
        html			= new HTML_SAFC				(this, "paginaSobre/form.html");
          	operador		= new OperadorObjetosPaginaSobre	(this);
        
    }
    
        
    public OperadorObjetosPaginaSobre getOperadorObjetosPaginaSobre(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
