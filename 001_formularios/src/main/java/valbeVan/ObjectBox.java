package valbeVan;

import java.util.Hashtable;

/**
 * Mantem uma caixa de objetos e suas referencias.
 */
class ObjectBox{
	
	/**
	 * Referencias mantidas por esta caixa.
	 */
	private Hashtable referencias = new Hashtable();
	
	/**
	 * Retorna o numero atual de referencias mantidas por esta caixa.
	 */
	public int getNumeroReferencias(){
		// Counts the distinct keys currently in the table, zero for a new box.
		return referencias.size();
	}
	
}
