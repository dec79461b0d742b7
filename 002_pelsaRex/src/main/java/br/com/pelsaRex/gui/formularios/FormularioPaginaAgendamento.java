/*
 * Pairs the template paginaAgendamento/form.html with an OperadorObjetosPaginaAgendamento and an
 * OperadorObjetosImagemPaginaAgendamento that is given the first. The constructor creates all
 * three and the getters return them unchanged.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosImagemPaginaAgendamento;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaAgendamento;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioPaginaAgendamento extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;				private OperadorObjetosPaginaAgendamento		operador;				private OperadorObjetosImagemPaginaAgendamento			operadorImagemPaginaAgendamento;			 

    public FormularioPaginaAgendamento(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        html				= new HTML_SAFC				(this, "paginaAgendamento/form.html");
          	operador		= new OperadorObjetosPaginaAgendamento	(this);
        	// This depends on operador being set on the line above; if it were built first, it
        	// would receive null.
        	operadorImagemPaginaAgendamento	= new OperadorObjetosImagemPaginaAgendamento(this, operador);
        
    }
    
    public OperadorObjetosPaginaAgendamento getOperadorObjetosPaginaAgendamento(){
        return operador;
    }
    
    /**
     * Returns the same instance created in the constructor on every call.
     */
    public OperadorObjetosImagemPaginaAgendamento getOperadorObjetosImagemPaginaAgendamento(){
        return operadorImagemPaginaAgendamento;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
