/*
 * Pairs a stored value with its key and a timestamp that starts at creation and is renewed by
 * every getObject call but not by setObject, so it marks the last read.
 */
package util;

import java.util.Date;

public class ObjectBox
{

	private Object object = null;
	private Date data = null;
	private Object chave = null;

	public ObjectBox(Object chave, Object object)
	{
		this.object = object;
		this.chave = chave;
		this.data = new Date();
	}

	public Date getData()
	{
		return data;
	}

	public Object getObject()
	{
		data = new Date();
		return (object);
	}
	
	
	public Object getChave()
	{
		return (chave);
	}
	
	
	public void setObject(Object object)
	{
		this.object = object;
	
	}
}
