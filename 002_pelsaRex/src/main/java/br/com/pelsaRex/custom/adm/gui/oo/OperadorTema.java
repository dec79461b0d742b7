package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosTema;

/**
 * 
 *  OperadorTema consiste em um objeto controlador de interface para a entidade Tema gerada pelo sAFc-Core.
 *  Pode usado caso seja desejo do desenvolvedor possuir controladores personalizados de entidade.
 *  É, portanto, opcional.
 *
 **/

public class OperadorTema extends OperadorObjetosTema{
	
	/**
	 * No customisation; the constructor only delegates to OperadorObjetosTema.
	 */
	public OperadorTema(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

}
