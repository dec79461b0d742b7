/*
 * Column contract: receives an object, and supplies a Comparator and a title.
 */
package formularios;

import java.util.Comparator;

public interface InterfaceColunaTabelaHTML {
	
	public void setObjeto(Object objeto); 
	
	public Comparator getComparator();
	
	public String getTitulo();
	
}
