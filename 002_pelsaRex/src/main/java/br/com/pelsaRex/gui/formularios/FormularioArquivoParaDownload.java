/*
 * Builds a form that pairs the template arquivoParaDownload/form.html with one
 * OperadorObjetosArquivoParaDownload. Both are created once in the constructor and handed out by
 * the getters.
 */
package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosArquivoParaDownload;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioArquivoParaDownload extends FormularioAbstratoSAFC {

    private HTML_SAFC 						html;	private OperadorObjetosArquivoParaDownload				operador;			

    public FormularioArquivoParaDownload(DecodificadorComandos decodificadorComandos){
        super(decodificadorComandos);
        
        // These fields are assigned only here, after super has run, so each getter returns the
        // same instance on every call.
        html			= new HTML_SAFC				(this, "arquivoParaDownload/form.html");
          	operador		= new OperadorObjetosArquivoParaDownload	(this);
        
    }
    
        
    public OperadorObjetosArquivoParaDownload getOperadorObjetosArquivoParaDownload(){
        return operador;
    }
    
    public HTML getHtml(){
        return html;
    }    
    
}
