/*
 * A servlet whose only specialization is naming js/prototype.js as its file.
 */
package util;

public class GetArqPrototype extends ServletAcessoArquivo
{
	private static final long serialVersionUID = -2101820952983235366L;

	@Override
	public String getNomeArquivo()
	{
		return "js/prototype.js";
	}
}
