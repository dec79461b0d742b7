/*
 * Binds the template paginaContribua/form.html to one OperadorObjetosPaginaContribua. Both are
 * created in the constructor and read through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaContribua;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPaginaContribua extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosPaginaContribua				operador;			

    public FormularioPaginaContribua(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html			= new HTML_SAFC				(this, "paginaContribua/form.html");
          	// The operator is given this form and created after the template; neither field is
          	// reassigned after construction.
          	operador		= new OperadorObjetosPaginaContribua	(this);
        
    }
    
        
    public OperadorObjetosPaginaContribua getOperadorObjetosPaginaContribua(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
