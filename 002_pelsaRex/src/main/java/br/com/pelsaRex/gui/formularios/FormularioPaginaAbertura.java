/*
 * Pairs the template paginaAbertura/form.html with an OperadorObjetosPaginaAbertura and an
 * OperadorObjetosAzuleijo that is handed the first. All three are made in the constructor and
 * returned by getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAzuleijo;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaAbertura;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPaginaAbertura extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				private OperadorObjetosPaginaAbertura			operador;				private OperadorObjetosAzuleijo				operadorAzuleijo;			 

    public FormularioPaginaAbertura(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html				= new HTML_SAFC				(this, "paginaAbertura/form.html");
          	operador		= new OperadorObjetosPaginaAbertura	(this);
        	// This has to run after operador is assigned, since it is handed that operator;
        	// reversing the two lines would pass null.
        	operadorAzuleijo	= new OperadorObjetosAzuleijo		(this, operador);
        
    }
    
    public OperadorObjetosPaginaAbertura getOperadorObjetosPaginaAbertura(){
        return operador;
    }
    
    public OperadorObjetosAzuleijo getOperadorObjetosAzuleijo(){
        return operadorAzuleijo;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
