/*
 * Joins the template linkParaAzuleijo/form.html with one OperadorObjetosLinkParaAzuleijo. Both are
 * created once in the constructor and exposed through getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosLinkParaAzuleijo;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioLinkParaAzuleijo extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;							private OperadorObjetosLinkParaAzuleijo		operador;				

    public FormularioLinkParaAzuleijo(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html		= new HTML_SAFC				(this, "linkParaAzuleijo/form.html");
          	operador	= new OperadorObjetosLinkParaAzuleijo	(this);
        
    }
    
        
    public OperadorObjetosLinkParaAzuleijo getOperadorObjetosLinkParaAzuleijo(){
        return operador;
    }
    
    /**
     * Returns the template typed as the library's HTML type; the same object comes back on every
     * call.
     */
    public HTML getHtml(){
        return html;
    }    
    
}
