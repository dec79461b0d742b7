/*
 * Wraps an InputStream so that single-byte reads are echoed to standard output and counted. Most
 * other operations pass straight to the wrapped stream.
 */
package util;

import java.io.IOException;
import java.io.InputStream;

public class InputVisivel extends InputStream {
    private InputStream fonte = null;
	private int contador=0;
	public InputVisivel(InputStream fonte)  {
	    super();
        this.fonte = fonte;
    }
	/**
	 * The counter rises once per call, including a call that returns -1 at end of stream.
	 */
	public int read() throws IOException {
		int r=fonte.read();
		contador++;
		
		System.out.print((char)r);
		
		return r;
	}

	public int getContador() {
		return contador;
	}

    public int available() throws IOException {
        return fonte.available();
    }
    public void close() throws IOException {
        fonte.close();
    }
    /**
     * Equality and hashing delegate to the wrapped stream.
     */
    public boolean equals(Object obj) {
        return fonte.equals(obj);
    }
    public int hashCode() {
        return fonte.hashCode();
    }
    public void mark(int readlimit) {
        fonte.mark(readlimit);
    }
    public boolean markSupported() {
        return fonte.markSupported();
    }
    public int read(byte[] b, int off, int len) throws IOException {
        int disp=fonte.available();
        if(disp<=0) return 0;
        return fonte.read(b, off, len);
    }
    /**
     * Bulk reads go straight to the source, so they are neither echoed nor counted.
     */
    public int read(byte[] b) throws IOException {
        return fonte.read(b);
    }
    public void reset() throws IOException {
        fonte.reset();
    }
    public long skip(long n) throws IOException {
        
		new StringBuffer();
		// Reads and echoes up to n bytes to standard error, returning how many were consumed.
		long pulados=0;
		for(int i=0;i<n;i++){
			int c=fonte.read();
			if(c<0) break;
			System.err.print((char)c);
			pulados++;
		}
		
		return pulados;
    }
    public String toString() {
        return fonte.toString();
    }

}
