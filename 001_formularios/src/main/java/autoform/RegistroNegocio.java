/*
 * Record of a TabelaObjetoNegocio. Both operator getters build a new OperadorObjetosNegocio on the
 * record's table, so getTabela() must return that table type for the cast to succeed.
 */
package autoform;

import formularios.OperadorObjetos;

import tabelas.Registro;

public class RegistroNegocio extends Registro
{
	public  RegistroNegocio(TabelaObjetoNegocio tabelaObjetoNegocio)
	{
		super(tabelaObjetoNegocio);
	}
	
	public OperadorObjetos getInstanciaOperador()
	{
		return new OperadorObjetosNegocio((TabelaObjetoNegocio)getTabela());
	}
	
	public OperadorObjetos getOperadorObjetos()
	{
		OperadorObjetos operadorObjetos =  new OperadorObjetosNegocio((TabelaObjetoNegocio)this.getTabela());
		return operadorObjetos;
	}
	
	
}
