/*
 * Contract for forms that look up a business object by its string id.
 */
package br.com.pelsaRex.custom.interfaces;

import br.com.pelsaRex.interfaces.nucleo.ObjetosNegocioSAFC;

public interface FormularioLinkavel {
	public ObjetosNegocioSAFC getObjetoPorId(String id);
}
