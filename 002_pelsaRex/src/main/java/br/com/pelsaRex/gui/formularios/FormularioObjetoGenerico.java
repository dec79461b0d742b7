/*
 * Pairs the template objetoGenerico/form.html with an OperadorObjetosObjetoGenerico and a second
 * operator, OperadorObjetosArquivo, which is given the first. All three are created in the
 * constructor and exposed by getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosArquivo;
import br.com.pelsaRex.gui.oo.OperadorObjetosObjetoGenerico;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioObjetoGenerico extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				private OperadorObjetosObjetoGenerico		operador;				private OperadorObjetosArquivo				operadorArquivo;			 

    public FormularioObjetoGenerico(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html				= new HTML_SAFC				(this, "objetoGenerico/form.html");
          	operador		= new OperadorObjetosObjetoGenerico	(this);
        	// This must follow the line above, because it receives operador, which would still be
        	// null if this line ran first.
        	operadorArquivo		= new OperadorObjetosArquivo		(this, operador);
        
    }
    
    public OperadorObjetosObjetoGenerico getOperadorObjetosObjetoGenerico(){
        return operador;
    }
    
    public OperadorObjetosArquivo getOperadorObjetosArquivo(){
        return operadorArquivo;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
