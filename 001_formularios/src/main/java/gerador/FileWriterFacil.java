/*
 * Extends FileWriter with a write(String) that writes the whole string, then flushes and closes
 * the writer.
 */
package gerador;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.IOException;

public class FileWriterFacil extends FileWriter {

	public FileWriterFacil(File arg0) throws IOException {
		super(arg0);
	}

	public FileWriterFacil(File arg0, boolean arg1) throws IOException {
		super(arg0, arg1);
	}

	public FileWriterFacil(FileDescriptor arg0) {
		super(arg0);
	}

	public FileWriterFacil(String arg0) throws IOException {
		super(arg0);
	}

	public FileWriterFacil(String arg0, boolean arg1) throws IOException {
		super(arg0, arg1);
	}
	
	@Override
	public void write(java.lang.String arg0) throws java.io.IOException{
		super.write(arg0.toCharArray());
		this.flush();
		// Once closed, the writer cannot be written to again, so each instance takes a single
		// string.
		this.close();
	} // fim método write

}
