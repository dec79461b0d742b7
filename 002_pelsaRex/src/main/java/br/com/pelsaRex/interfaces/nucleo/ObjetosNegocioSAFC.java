/*
 * Extends ObjetoNegocio with access to the object's ObjetoPersistidoSAFC counterpart.
 */
package br.com.pelsaRex.interfaces.nucleo;

import br.com.pelsaRex.interfaces.persistencia.ObjetoPersistidoSAFC;

import formularios.ObjetoNegocio;

public interface ObjetosNegocioSAFC extends ObjetoNegocio
{

	public ObjetoPersistidoSAFC getObjetoPersistidoSAFC();


}
