/*
 * Ties the template pagina/form.html to one OperadorObjetosPagina. Both are created once in the
 * constructor and read through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPagina;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPagina extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;			private OperadorObjetosPagina				operador;					

    public FormularioPagina(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html		= new HTML_SAFC				(this, "pagina/form.html");
          	// The operator is given this form after super has run, and the field is not reassigned
          	// later in the class.
          	operador	= new OperadorObjetosPagina		(this);
        
    }
    
        
    public OperadorObjetosPagina getOperadorObjetosPagina(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
