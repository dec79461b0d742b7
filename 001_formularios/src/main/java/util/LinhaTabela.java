/*
 * Contract for a table row that creates the cell for a given column index.
 */
package util;

public interface LinhaTabela {

	public CelulaLinhaTabela createCell(short coluna);
	
}
