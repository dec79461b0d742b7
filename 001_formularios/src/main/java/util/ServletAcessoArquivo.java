/*
 * Streams a classpath resource, named by the subclass through getNomeArquivo, back as the response
 * body. Overriding the generic service method means every request, whatever its HTTP method, gets
 * the same bytes, copied in 256-byte chunks until read returns nothing more, after which both
 * streams are closed.
 */
package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;

public abstract class ServletAcessoArquivo extends HttpServlet
{
	private static final long serialVersionUID = 1118123239510457297L;

	public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException
	{
		InputStream in = this.getClass().getResourceAsStream(getNomeArquivo());
		OutputStream out = res.getOutputStream();
		byte[] bs = new byte[256];
		int nB = in.read(bs);
		while (nB > 0)
		{
			out.write(bs, 0, nB);
			nB = in.read(bs);
		}
		in.close();
		out.flush();
		out.close();
	}

	public abstract String getNomeArquivo();
}
