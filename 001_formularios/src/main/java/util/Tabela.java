/*
 * Sheet abstraction that creates LinhaTabela rows by row index.
 */
package util;

public interface Tabela
{

	public LinhaTabela createRow(int row);
}
