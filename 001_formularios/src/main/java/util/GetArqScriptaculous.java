/*
 * A servlet whose only specialization is naming js/scriptaculous.js as its file.
 */
package util;

public class GetArqScriptaculous extends ServletAcessoArquivo
{

	private static final long serialVersionUID = -2269628231983519195L;
	@Override
	public String getNomeArquivo()
	{		
		return "js/scriptaculous.js";
	}
	
}
