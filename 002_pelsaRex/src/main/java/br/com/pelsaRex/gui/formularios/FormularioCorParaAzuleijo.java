/*
 * Joins the template corParaAzuleijo/form.html with one OperadorObjetosCorParaAzuleijo. Each is
 * created once in the constructor and exposed by a getter.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosCorParaAzuleijo;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioCorParaAzuleijo extends FormularioAbstratoSAFC {

    /**
     * These are set only in the constructor, so they hold the same objects for as long as the form
     * exists.
     */
    private HTML_SAFC 						html;			private OperadorObjetosCorParaAzuleijo		operador;				

    public FormularioCorParaAzuleijo(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html		= new HTML_SAFC				(this, "corParaAzuleijo/form.html");
          	operador	= new OperadorObjetosCorParaAzuleijo	(this);
        
    }
    
        
    public OperadorObjetosCorParaAzuleijo getOperadorObjetosCorParaAzuleijo(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
