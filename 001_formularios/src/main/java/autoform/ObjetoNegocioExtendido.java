/*
 * Business object that also supplies its operator, an identifier and a full identifier.
 */
package autoform;

import formularios.ObjetoNegocio;
import formularios.OperadorObjetos;

public interface ObjetoNegocioExtendido extends ObjetoNegocio
{
	public OperadorObjetos getOperador();
	public String getId();
	public String getIdCompleta();
}
