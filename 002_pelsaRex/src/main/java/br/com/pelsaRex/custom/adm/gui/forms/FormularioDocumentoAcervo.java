/*
 * Admin form for collection documents, with its layout read from a template path. It has a
 * document operator, plus theme and file operators that are both bound to it. The form marks the
 * collection filter form as active when it is constructed and again on every isHabilitado call.
 * setModoListagem passes mode 1 to the document operator.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.custom.adm.gui.oo.OperadorDocumento;
import br.com.pelsaRex.custom.adm.gui.oo.OperadorTemaObjeto;
import br.com.pelsaRex.custom.gui.forms.FormularioFiltroAcervo;
import br.com.pelsaRex.custom.interfaces.FormularioLinkavel;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosArquivo;
import br.com.pelsaRex.gui.oo.OperadorObjetosDocumento;
import br.com.pelsaRex.gui.oo.OperadorObjetosTema;
import br.com.pelsaRex.interfaces.nucleo.ObjetosNegocioSAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioDocumentoAcervo extends FormularioAbstratoSAFC implements FormularioLinkavel {

	private HTML_SAFC html = new HTML_SAFC(this, "_c/documento/form.html");
	
	private OperadorDocumento operador = new OperadorDocumento(this);
	
	
	/**
	 * operador is declared first, so both dependent operators receive the built instance rather
	 * than null.
	 */
	private OperadorTemaObjeto operadorTema = new OperadorTemaObjeto(this, this.operador);
	
	private OperadorObjetosArquivo operadorArquivo = new OperadorObjetosArquivo(this, this.operador);

	
	public FormularioDocumentoAcervo(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
		
		getDecodificadorComandos().setFormularioAtivo(FormularioFiltroAcervo.class);
	}

	public OperadorObjetosDocumento getOperadorObjetosDocumento() {
		return operador;
	}

	
	@Override
	public HTML getHtml() {
		return html;
	}

	public OperadorObjetosTema getOperadorTema() {
		return operadorTema;
	}
	
	@Override
	public boolean isHabilitado() {
		
		// This is a side effect inside a query: each call activates the filter form before
		// deferring to the parent's enabled check.
		getDecodificadorComandos().setFormularioAtivo(FormularioFiltroAcervo.class);
		
		return super.isHabilitado();
	}

	
	@Override
	public void setModoListagem() {
		operador.setModoOperacao(1);
	}

	@Override
	public ObjetosNegocioSAFC getObjetoPorId(String idObjeto) {
		return null;
	}

	public OperadorObjetosArquivo getOperadorArquivo() {
		return operadorArquivo;
	}

	
	 
	
	
}
