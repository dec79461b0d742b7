/*
 * Source of storable objects, giving either the full array or one object by identity.
 */
package util;

public interface FonteObjetos {
	
	public ObjetoArmazenavel[] getObjetosArmazenaveis();
	public ObjetoArmazenavel getObjetosArmazenaveis(Object identidade);
}
