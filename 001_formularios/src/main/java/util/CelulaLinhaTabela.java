/*
 * Contract for a table-row cell whose value is set from text.
 */
package util;

public interface CelulaLinhaTabela {
  public void setCellValue(String text);
}
