/*
 * A servlet whose only specialization is naming js/effects.js as its file.
 */
package util;

public class GetArqEfects extends ServletAcessoArquivo
{

	private static final long serialVersionUID = 1325720361866152577L;
	@Override
	public String getNomeArquivo()
	{
		return "js/effects.js";
	}
	
}
