/*
 * Creates named Tabela sheets and writes the finished output to a stream.
 */
package util;

import java.io.IOException;
import java.io.OutputStream;

public interface Tabelador
{
	public Tabela createSheet(String nome);
	
	public void write(OutputStream out) throws IOException;
}
