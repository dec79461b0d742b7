package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaContribua;

/**
 * 
 *  OperadorPaginaContribua consiste em um objeto controlador de interface para a entidade PaginaContribua gerada pelo sAFc-Core.
 *  Pode usado caso seja desejo do desenvolvedor possuir controladores personalizados de entidade.
 *  É, portanto, opcional.
 *
 **/

public class OperadorPaginaContribua extends OperadorObjetosPaginaContribua {
	
	/**
	 * No behaviour is added here; everything is inherited from OperadorObjetosPaginaContribua.
	 */
	public OperadorPaginaContribua(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

}
