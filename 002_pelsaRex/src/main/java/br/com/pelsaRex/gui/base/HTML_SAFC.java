package br.com.pelsaRex.gui.base;

import aplicacao.HTML_GR;

import formularios.FormularioAbstrato;
import formularios.OperadorObjetos;

/**
 * Modelo HTML das telas SAFC: lido como recurso do classpath em /safc/, com o nome dado ao
 * construtor (formulário ou operador, nome do modelo). Sem nome, a subclasse fornece a fonte
 * em getFonteHTML().
 */
public class HTML_SAFC extends HTML_GR {

	private String nomeArquivo = null;

	public HTML_SAFC() {
		super();
	}

	public HTML_SAFC(FormularioAbstrato formulario, String nomeArquivo) {
		super(formulario);
		this.nomeArquivo = nomeArquivo;
	}

	public HTML_SAFC(OperadorObjetos operadorObjetos, String nomeArquivo) {
		super(operadorObjetos);
		this.nomeArquivo = nomeArquivo;
	}

	public String getNomeBaseArquivos() {
		// Template names are taken relative to this classpath folder, as in
		// "_c/escola/experiencia.html".
		return "/safc/";
	}

	public String getNomeArquivo() {
		// This is null with the no-argument constructor, so the subclass must then supply the name
		// or the source.
		return nomeArquivo;
	}

}
