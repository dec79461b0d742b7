/*
 * Keeps one ThreadObject per thread name in a shared HashTableControlavel pool, created on first
 * lookup, each holding its own map of objects by string id. A null object in setObjeto removes the
 * id, a null id is ignored, and storage failures are swallowed.
 */
package util;

public class ThreadObject
{

	private static HashTableControlavel poolThreads = new HashTableControlavel("PoolObjetosThreads", 300, 60);

	public static ThreadObject geThreadObject(Thread t)
	{
		// The key is the thread name, so distinct threads sharing a name share one ThreadObject.
		ThreadObject to = (ThreadObject) poolThreads.get(t.getName());

		if (to == null)
		{
			to = new ThreadObject();
			poolThreads.put(t.getName(), to);
		}
		return (to);
	}

	private ThreadObject()
	{

	}

	private HashTableControlavel hashObjetosTread = new HashTableControlavel();

	public void setObjeto(String id, Object objeto)
	{
		try
		{
			if (id == null)
				return;
			if (objeto == null)
				hashObjetosTread.remove(id);
			else
				hashObjetosTread.put(id, objeto);
		}
		catch (Throwable e)
		{
			// falhas ao armazenar o objeto são ignoradas
		}
	}

	public Object getObjeto(String id)
	{
		if (id == null)
			return (null);
		return (hashObjetosTread.get(id));
	}

}
