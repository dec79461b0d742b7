/*
 * Declares one method per SQL statement kind (insert, select, delete, update), each taking a task
 * name, the statement, its WHERE clause and a time value; none of them acts on its arguments.
 */
package util;

import java.util.Hashtable;

public class SQLLogger {
	
	private static Hashtable hashTarefas = new Hashtable();
	
	public void addSQLInsert(String nomeTarefa
			, String sql
			, String clausulaWhere
			, long tempo){
		
		
		
	}
	
	public void addSQLSelect(String nomeTarefa
							, String sql
							, String clausulaWhere
							, long tempo){
		
		
		
	}
	
	public void addSQLDelete(String nomeTarefa
							, String sql
							, String clausulaWhere
							, long tempo){
		
		
		
	}
	
	public void addSQLUpdate(String nomeTarefa
				, String sql
				, String clausulaWhere
				, long tempo){
		
		
		
	}
	
}
