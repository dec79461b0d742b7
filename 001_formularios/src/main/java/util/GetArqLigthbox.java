/*
 * A servlet whose only specialization is naming js/lightbox.js as its file.
 */
package util;

public class GetArqLigthbox extends ServletAcessoArquivo
{

	private static final long serialVersionUID = 8880941496073952799L;

	@Override
	public String getNomeArquivo()
	{
		return "js/lightbox.js";
	}

}
