/*
 * Writes a LightboxOptions script, with the percent-encoded root from parameter p placed in its
 * image URLs. It then appends the js/lightbox.js resource in the same response, so the options
 * come before the script body.
 */
package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class GetLB extends ServletAcessoArquivo
{

	private static final long serialVersionUID = -1759701934806177028L;
	/**
	 * Object.extend copies the keys of any existing window.LightboxOptions over these defaults.
	 * The same %%%raiz%%% placeholder is used in two image URLs.
	 */
	private static String confs = "LightboxOptions = Object.extend({"
			+ "fileLoadingImage:        '%%%raiz%%%servlet/util.GetArqImg?a=loading.gif',"
			+ "\nfileBottomNavCloseImage: '%%%raiz%%%servlet/util.GetArqImg?a=fechar.gif',"
			+ "\noverlayOpacity: 0.8,   // controls transparency of shadow overlay" + "\nanimate: true,         // toggles resizing animations"
			+ "\nresizeSpeed: 7,        // controls the speed of the image resizing animations (1=slowest and 10=fastest)"
			+ "\nborderSize: 10,         //if you adjust the padding in the CSS, you will need to update this variable"
			+ "\nlabelImage: \"Gr\u00e1fico\"," + "\nlabelOf: \"de\"" + "\n}, window.LightboxOptions || {});\n";

	@Override
	public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException
	{
		OutputStream out = res.getOutputStream();
		String raiz = req.getParameter("p");
		String c = confs.replace("%%%raiz%%%", codificarUrl(raiz));
		// The options must be written before the resource bytes.
		out.write(c.getBytes());

		// The relative name resolves against the util package.
		InputStream in = this.getClass().getResourceAsStream(getNomeArquivo());

		byte[] bs = new byte[256];
		for (int nB = in.read(bs); nB > 0; nB = in.read(bs))
		{
			out.write(bs, 0, nB);
		}
		in.close();
		out.flush();
		out.close();
	}

	/**
	 * Same encoding rule as in GetArqLightboxCss: unreserved ASCII is kept and other bytes become
	 * uppercase %XX.
	 */
	private static String codificarUrl(String s) throws IOException
	{
		byte[] bs = s.getBytes("UTF-8");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bs.length; i++)
		{
			int c = bs[i] & 0xff;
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
		return "js/lightbox.js";
	}

}
