/*
 * Abstract table of business objects, built from a database and a name.
 */
package autoform;

import tabelas.BancoDeDados;
import tabelas.Tabela;

public abstract class TabelaObjetoNegocio extends Tabela
{

	public TabelaObjetoNegocio(BancoDeDados banco,String nome)
	{
		super(banco,nome);
	}

	
}
