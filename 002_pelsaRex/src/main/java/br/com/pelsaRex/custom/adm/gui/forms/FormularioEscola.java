/*
 * School admin form with six operators. Its HTML_SAFC is created with a template path, but
 * getFonteHTML is overridden to return a fixed buffer of tab-indented placeholder comments. Each
 * placeholder names one of the operator fields declared below. The file operator is bound to the
 * experience operator.
 */
package br.com.pelsaRex.custom.adm.gui.forms;

import br.com.pelsaRex.custom.adm.gui.oo.OperadorAtividade;
import br.com.pelsaRex.custom.adm.gui.oo.OperadorExperiencia;
import br.com.pelsaRex.custom.adm.gui.oo.OperadorPaginaContribua;
import br.com.pelsaRex.custom.adm.gui.oo.OperadorProposta;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosArquivo;
import br.com.pelsaRex.gui.oo.OperadorObjetosContribuicao;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioEscola extends FormularioAbstratoSAFC {

	private HTML_SAFC html = new HTML_SAFC(this, "_a/escola/form.html") {
		
		// The buffer is built once per form instance, and the same mutable StringBuffer is
		// returned on every call. Anything appended to it by a caller shows up in later results.
		StringBuffer sb = new StringBuffer(
				"" +
				"\t\t<!-- !id='operadorAtividade' -->" +
				"\t\t<!-- !id='operadorExperiencia' -->" +
				"\t\t<!-- !id='operadorObjetosArquivo' -->" +
				"\t\t<!-- !id='operadorProposta' -->" +
				"\t\t<!-- !id='operadorPaginaContribua' -->" +
				"\t\t<!-- !id='operadorObjetosContribuicao' -->" +
				""
		);
		
		@Override
		public StringBuffer getFonteHTML() {
			return sb;
		}
		
	};

	private OperadorAtividade operadorAtividade = new OperadorAtividade(this);
	
	private OperadorExperiencia operadorExperiencia = new OperadorExperiencia(this);
	
	/**
	 * This depends on operadorExperiencia having been initialized on the line above, because field
	 * initializers run in declaration order.
	 */
	private OperadorObjetosArquivo operadorObjetosArquivo = new OperadorObjetosArquivo(this, operadorExperiencia);
	
	private OperadorProposta operadorProposta = new OperadorProposta(this);
	
	private OperadorPaginaContribua operadorPaginaContribua = new OperadorPaginaContribua(this);
	
	private OperadorObjetosContribuicao operadorObjetosContribuicao = new OperadorObjetosContribuicao(this);
	
	public FormularioEscola(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	public OperadorAtividade getOperadorAtividade() {
		return operadorAtividade;
	}
	
	public OperadorExperiencia getOperadorExperiencia(){
		return operadorExperiencia;
	}
	
	@Override
	public HTML getHtml() {
		return html;
	}

	public OperadorProposta getOperadorProposta() {
		return operadorProposta;
	}

	public OperadorPaginaContribua getOperadorPaginaContribua() {
		return operadorPaginaContribua;
	}

	public OperadorObjetosContribuicao getOperadorObjetosContribuicao() {
		return operadorObjetosContribuicao;
	}

	public OperadorObjetosArquivo getOperadorObjetosArquivo() {
		return operadorObjetosArquivo;
	}

	
	
	
}
