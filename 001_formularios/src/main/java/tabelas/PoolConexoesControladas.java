/*
 * Keeps one shared store keyed by the current thread's name, so each thread reads back the object
 * it last put under its own name, and threads with equal names share an entry.
 */
package tabelas;

import util.GregorianCalendarAutoApresentavel;
import util.HashTableControlavel;

public class PoolConexoesControladas {
	private static PoolConexoesControladas instancia = null;

	private GregorianCalendarAutoApresentavel gregorianCalendarAutoApresentavel = new GregorianCalendarAutoApresentavel();
	/**
	 * The store's name includes the creation moment, taken from the calendar's toString.
	 */
	private HashTableControlavel conexoesControladas = new HashTableControlavel("conexoesControladas "
			+ gregorianCalendarAutoApresentavel.toString(), 2 * 60, 20);

	public static PoolConexoesControladas getInstancia() {
		if (instancia == null)
			instancia = new PoolConexoesControladas();
		return instancia;
	}

	private PoolConexoesControladas() {

	}

	public Object getConn() {
		String id = Thread.currentThread().getName();
		return conexoesControladas.get(id);
	}

	/**
	 * Returns the thread name used as the key; a second put from the same thread replaces the
	 * first object.
	 */
	public String putConn(Object object) {
		String id = Thread.currentThread().getName();
		conexoesControladas.put(id, object);
		return id;
	}

}
