/*
 * Binds the template contribuicao/form.html to one OperadorObjetosContribuicao. Both are made in
 * the constructor and never reassigned.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosContribuicao;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioContribuicao extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				
    private OperadorObjetosContribuicao				operador;			

    public FormularioContribuicao(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html			= new HTML_SAFC				(this, "contribuicao/form.html");
          	operador		= new OperadorObjetosContribuicao	(this);
        
    }
    
        
    public OperadorObjetosContribuicao getOperadorObjetosContribuicao(){
        return operador;
    }
    
    /**
     * Returns the HTML_SAFC under its HTML type, so callers see only that type's methods.
     */
    public HTML getHtml(){
        return html;
    }    
    
}
