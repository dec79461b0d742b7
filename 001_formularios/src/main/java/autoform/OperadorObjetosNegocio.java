/*
 * Operator holding the TabelaObjetoNegocio passed to it. It creates no object, returns null as its
 * list, ignores the item chosen for change and returns itself as inclusion data.
 */
package autoform;

import formularios.ObjetoItemLista;
import formularios.OperadorObjetos;

public class OperadorObjetosNegocio extends OperadorObjetos
{
	private TabelaObjetoNegocio tabelaObjetoNegocio = null;
	
	public OperadorObjetosNegocio(TabelaObjetoNegocio tabelaObjetoNegocio)
	{
		this.tabelaObjetoNegocio=tabelaObjetoNegocio;
	}
	
	public boolean criarNovoObjeto()
	{
		return false;
	}
	
	public ObjetoItemLista[] getListaObjetos()
	{
		return null;
	}
	
	public void setObjetoAlteracao(ObjetoItemLista objetoItemLista)
	{
		
	}
	
	public Object getObjetoDadosInclusao()
	{
		return this;
	}
	
	
}
