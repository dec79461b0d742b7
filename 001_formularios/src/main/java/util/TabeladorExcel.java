/*
 * Tabelador implementation whose createSheet returns null and whose write leaves the given stream
 * untouched.
 */
package util;

import java.io.IOException;
import java.io.OutputStream;

public class TabeladorExcel implements Tabelador
{

	public Tabela createSheet(String nome)
	{
		//TODO Implementar
		return null;
	}

	public void write(OutputStream out) throws IOException
	{
		//TODO Implementar
	}

}
