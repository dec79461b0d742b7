/*
 * Writes a fixed lightbox stylesheet held in the class. Before writing, each %%%raiz%%%
 * placeholder is replaced with the percent-encoded request parameter p, so the hover image URLs
 * point at GetArqImg under that root. getNomeArquivo still names css/lightbox.css for the
 * inherited behaviour.
 */
package util;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class GetArqLightboxCss extends ServletAcessoArquivo
{

	/**
	 * The placeholder occurs twice, in the prevLink and nextLink hover backgrounds.
	 */
	private static String cod = "#lightbox{" + "\tposition: absolute;" + "\tleft: 0; width: 100%; z-index: 100; text-align: center; line-height: 0;}\n"
			+ "#lightbox img{ width: auto; height: auto;}\n" + "#lightbox a img{ border: none; }\n"
			+ "#outerImageContainer{ position: relative; background-color: #fff; width: 250px; height: 250px; margin: 0 auto; }\n"
			+ "#imageContainer{ padding: 10px; }\n"
			+ "#loading{ position: absolute; top: 40%; left: 0%; height: 25%; width: 100%; text-align: center; line-height: 0; }\n"
			+ "#hoverNav{ position: absolute; top: 0; left: 0; height: 100%; width: 100%; z-index: 10; }\n"
			+ "#imageContainer>#hoverNav{ left: 0;}\n" + "#hoverNav a{ outline: none;}\n"
			+ "#prevLink, #nextLink{ width: 49%; height: 100%; background-image: url(data:image/gif;base64,AAAA); /* Trick IE into showing hover */ display: block; }\n"
			+ "#prevLink { left: 0; float: left;}\n" + "#nextLink { right: 0; float: right;}\n"
			+ "#prevLink:hover, #prevLink:visited:hover { background: url(%%%raiz%%%servlet/util.GetArqImg?a=llabel.gif) left 15% no-repeat; }\n"
			+ "#nextLink:hover, #nextLink:visited:hover { background: url(%%%raiz%%%servlet/util.GetArqImg?a=nlabel.gif) right 15% no-repeat; }\n"
			+ "#imageDataContainer{ font: 10px Verdana, Helvetica, sans-serif; background-color: #fff; margin: 0 auto; line-height: 1.4em; overflow: auto; width: 100%\t; }\n"
			+ "#imageData{\tpadding:0 10px; color: #666; }\n" + "#imageData #imageDetails{ width: 70%; float: left; text-align: left; }\n"
			+ "#imageData #caption{ font-weight: bold;\t}\n" + "#imageData #numberDisplay{ display: block; clear: left; padding-bottom: 1.0em;\t}\n"
			+ "#imageData #bottomNavClose{ width: 66px; float: right;  padding-bottom: 0.7em; outline: none;}\n"
			+ "#overlay{ position: absolute; top: 0; left: 0; z-index: 90; width: 100%; height: 500px; background-color: #000; }\n";

	private static final long serialVersionUID = -6414992292407610036L;

	@Override
	public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException
	{
		OutputStream out = res.getOutputStream();
		// If p is absent, getParameter returns null and codificarUrl throws a NullPointerException
		// at getBytes.
		String raiz = req.getParameter("p");
		String c = cod.replace("%%%raiz%%%", codificarUrl(raiz));
		// getBytes() uses the platform default charset.
		out.write(c.getBytes());
		out.flush();
		out.close();
	}

	/**
	 * Encodes the UTF-8 bytes of s. ASCII letters, digits and the listed URL punctuation pass
	 * through, and every other byte becomes %XX in uppercase hex. For example, a space (0x20)
	 * becomes %20 and é (C3 A9) becomes %C3%A9. '%' is kept, so already-encoded input is not
	 * encoded twice.
	 */
	private static String codificarUrl(String s) throws IOException
	{
		byte[] bs = s.getBytes("UTF-8");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bs.length; i++)
		{
			// Masking gives 0..255 instead of a negative byte.
			int c = bs[i] & 0xff;
			// The c < 0x80 test is needed because isLetterOrDigit also accepts Latin-1 letters
			// such as 0xE9.
			if (c < 0x80 && (Character.isLetterOrDigit((char) c) || "-._~:/?#[]@!$&*+,=%".indexOf(c) >= 0))
			{
				sb.append((char) c);
			}
			else
			{
				sb.append('%');
				sb.append(Character.toUpperCase(Character.forDigit(c >> 4, 16)));
				sb.append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
			}
		}
		return sb.toString();
	}

	@Override
	public String getNomeArquivo()
	{
		return "css/lightbox.css";
	}

}
