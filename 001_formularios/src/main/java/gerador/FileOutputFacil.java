/*
 * Adds to FileOutputStream a write(String) that sends one byte per char; the constructors only
 * pass their arguments to the superclass.
 */
package gerador;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileOutputFacil extends FileOutputStream{

	public FileOutputFacil(File arg0) throws FileNotFoundException {
		super(arg0);
	}

	public FileOutputFacil(File arg0, boolean arg1) throws FileNotFoundException {
		super(arg0, arg1);
	}

	public FileOutputFacil(FileDescriptor arg0) {
		super(arg0);
	}

	public FileOutputFacil(String arg0) throws FileNotFoundException {
		super(arg0);
	}

	public FileOutputFacil(String arg0, boolean arg1) throws FileNotFoundException {
		super(arg0, arg1);
	}
	
	public void write(java.lang.String arg0) throws java.io.IOException{
		char[] c = arg0.toCharArray();
		byte[] b = new byte[c.length];
		for(int i=0;i<b.length;i++){
			// The cast keeps only the low 8 bits of each char, so char 0x00E9 becomes byte 0xE9
			// and char 0x20AC becomes byte 0xAC.
			b[i] = (byte)c[i];
		}
		super.write(b);
	} // fim método write()

}
