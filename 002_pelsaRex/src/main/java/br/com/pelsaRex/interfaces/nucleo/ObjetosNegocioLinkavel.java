/*
 * Adds a string type identifier, a string object id and a FormularioLinkavel to the base
 * business-object contract.
 */
package br.com.pelsaRex.interfaces.nucleo;

import br.com.pelsaRex.custom.interfaces.FormularioLinkavel;

public interface ObjetosNegocioLinkavel extends ObjetosNegocioSAFC
{

	public String getIdentificadorTipo();
	public String getIdObjeto();
	public FormularioLinkavel getFormularioReferenciaObjeto();
}
