package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosProposta;

/**
 * 
 *  OperadorProposta consiste em um objeto controlador de interface para a entidade Proposta gerada pelo sAFc-Core.
 *  Pode usado caso seja desejo do desenvolvedor possuir controladores personalizados de entidade.
 *  É, portanto, opcional.
 *
 **/

public class OperadorProposta extends OperadorObjetosProposta{
	
	/**
	 * No customisation; behaviour comes entirely from OperadorObjetosProposta.
	 */
	public OperadorProposta(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

}
