/*
 * Contract for objects that expose an identity string and accept an ArmazemObjetos reference.
 */
package util;

public interface ObjetoArmazenavel {
	
	public String getIdentidadeObjetoArmazem();
	
	public void setArmazemObjetos(ArmazemObjetos armazem);
	
	public void informaExclusao();
}
