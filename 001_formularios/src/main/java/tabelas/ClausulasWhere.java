/*
 * Joins WHERE conditions with AND, either from ClausulaWhere objects given to the constructor or
 * from equalities between two fields' column names added later.
 */
package tabelas;

public class ClausulasWhere implements InterfaceWhere{

	private String texto = "";
	
	public ClausulasWhere(ClausulaWhere[] clausulaWheres){
		for (int i=0;i<clausulaWheres.length;i++){
			// AND goes only between terms: texts x and y give "x AND y", and an empty array leaves
			// the text empty.
			if (texto.length()>0)
				texto += " AND "+clausulaWheres[i].getTexto();
			else
				texto += clausulaWheres[i].getTexto();
		}
	}
	
	public ClausulasWhere(){
	}
	
	public void addClausulaIgualdadeDeCampos(Campo campo1, Campo campo2){
		if (texto.length()>0)
			texto += " AND "+campo1.getNome()+"="+campo2.getNome();
		else
			texto = campo1.getNome()+"="+campo2.getNome();
	}
	
	public String getTexto(){
		return texto;
	}
}
