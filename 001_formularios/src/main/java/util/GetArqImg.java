/*
 * Streams an image from the class resources under img/, named by request parameter a, with a
 * content type taken from the file extension.
 */
package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;

public class GetArqImg extends HttpServlet
{
	
	private static final long serialVersionUID = -331684037229645342L;
	
	public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException
	{
		String nmArq = "img/" + req.getParameter("a");
		// Backslashes become slashes and a trailing slash is added, so a final ".." segment also
		// matches "/../". For example, "x/.." becomes "img/x/../" and is rejected. CR and LF are
		// refused because the name goes into a header.
		String nmNorm = nmArq.replace('\\', '/') + "/";
		if (nmNorm.contains("/../") || nmArq.indexOf('\r') >= 0 || nmArq.indexOf('\n') >= 0)
		{
			((HttpServletResponse) res).sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		int posPonto = nmArq.lastIndexOf('.');
		// With no dot, lastIndexOf gives -1 and the whole name becomes the extension.
		String ext = nmArq.substring(posPonto + 1);
		res.setContentType("image/" + ext);
		String arq = "inline;filename=" + nmArq;
		((HttpServletResponse) res).setHeader("Content-Disposition", arq);
		// A relative name resolves against this class's package.
		InputStream in = this.getClass().getResourceAsStream(nmArq);
		OutputStream out = res.getOutputStream();
		byte[] bs = new byte[256];
		// Copies in 256-byte chunks until read returns -1 or 0.
		for (int nB = in.read(bs); nB > 0; nB = in.read(bs))
		{
			out.write(bs, 0, nB);
		}
		in.close();
		out.flush();
		out.close();
	}
}
