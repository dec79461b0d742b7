/*
 * A servlet whose only specialization is naming js/builder.js as its file.
 */
package util;

public class GetArqBuilder extends ServletAcessoArquivo
{

	private static final long serialVersionUID = 7609268591929877180L;

	@Override
	public String getNomeArquivo()
	{		
		return "js/builder.js";
	}
	
}
