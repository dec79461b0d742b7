/*
 * Builds the column list of an ORDER BY clause from one column or an array of columns, joined by a
 * comma and a space: columns a and b give "a, b", and an empty array gives an empty text.
 */
package tabelas;

public class ClausulaOrder{

	private String texto = "";
	
	public ClausulaOrder(Coluna coluna){
		texto = coluna.getNome();
	}
	
	public ClausulaOrder(Coluna[] colunas){
		for (int i=0;i<colunas.length;i++){
			if (i+1==colunas.length)
				texto += colunas[i].getNome();
			else
				texto += colunas[i].getNome()+", ";
		}
	}
	
	public String getTexto(){
		return texto;
	}
}
