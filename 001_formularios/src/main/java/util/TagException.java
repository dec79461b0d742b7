/*
 * Checked exception type with an optional message and no extra state.
 */
package util;

public class TagException extends Exception{
	
	private static final long serialVersionUID = 1L;

	public TagException()
	{
		super();
	}

	public TagException(String mensagem)
	{
		super(mensagem);
	}

}
