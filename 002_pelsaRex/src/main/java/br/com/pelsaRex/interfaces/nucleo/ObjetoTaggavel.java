/*
 * Adds tags, as a Tag_IN array, and a separate persisted object for the tag relationship.
 */
package br.com.pelsaRex.interfaces.nucleo;

import br.com.pelsaRex.interfaces.persistencia.ObjetoPersistidoSAFC;

public interface ObjetoTaggavel extends ObjetosNegocioSAFC
{

	public Tag_IN[] getTags();
	public ObjetoPersistidoSAFC getObjetoPersistenciaRelacionamentoTag();
	
}
