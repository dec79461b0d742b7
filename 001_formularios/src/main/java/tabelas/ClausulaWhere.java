/*
 * Builds one SQL comparison text, column name, condition and value each followed by a space, from
 * a column, a value and an operator.
 */
package tabelas;

import util.StringManager;

public class ClausulaWhere implements InterfaceWhere{

	String texto = "";
	public ClausulaWhere(
		Coluna coluna,
        Object objetoValor,
        String condicao){
        String valor = coluna.tipoToString(objetoValor);
        // A null value is written as the bare word null; otherwise the column's own representation
        // of the converted text is used.
        String representacao = (valor == null)
        	? "null"
        	: coluna.toRepresentacaoString(StringManager.stringReplace("'",valor,"''"));
        texto = coluna.getNome()+" "+condicao+" "+representacao+" ";
	}
	
	public String getTexto(){
		return texto;
	}
}
