package server;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletInputStream;

/**
 * Entrada da requisição: o stream do socket visto como ServletInputStream, informando quantos
 * bytes já chegaram.
 */
public class ServInput extends ServletInputStream {

	private InputStream fonte = null;

	public ServInput(InputStream fonte) {
		super();
		this.fonte = fonte;
	}

	public int read() throws IOException {
		return fonte.read();
	}

	public int read(byte[] b, int off, int len) throws IOException {
		// Passes through the wrapped stream's result, which may be fewer than len bytes, or -1 at
		// end.
		return fonte.read(b, off, len);
	}

	public int available() throws IOException {
		return fonte.available();
	}

	public void close() throws IOException {
		// Closing also closes the wrapped stream.
		fonte.close();
	}
}
