/*
 * An integer form field whose only choices are codes 0 and 1, each shown with a label; both
 * constructors install the same choices.
 */
package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.FormularioAbstrato;

public class CampoSelecionaNivelVisibilidade extends CampoFormularioIntSAFC
{
	/**
	 * Codes pair with nomes by index, so code 0 shows the first label.
	 */
	private static final String[] codigos = {String.valueOf(0), String.valueOf(1)};
	private static final String[] nomes = {"Em edição", "Publico"};
	
	public CampoSelecionaNivelVisibilidade(FormularioAbstrato formulario)
	{
		super(formulario, false, 5);
		setValoresPossiveis(codigos, nomes);
	}

	public CampoSelecionaNivelVisibilidade(OperadorObjetosAbstratoSAFC operadorObjetos, String nome)
	{
		super(operadorObjetos, nome, 5);
		setValoresPossiveis(codigos, nomes);
	}

}
