/*
 * Contract for a store that removes an object by its identity.
 */
package util;

public interface ArmazemObjetos {
  
  public Object remove(Object identidade);
}
