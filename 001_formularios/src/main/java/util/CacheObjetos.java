/*
 * Keeps a keyed cache of storable objects filled from a FonteObjetos. get loads a missing key from
 * the source by id and stores it. Each call to setUltimaVerificacao brings the cache in line with
 * the source's full list.
 */
package util;

import java.util.Date;
import java.util.Enumeration;

public class CacheObjetos extends HashTableControlavel {
	
	private FonteObjetos fonteObjetos = null;
	
	public CacheObjetos(FonteObjetos fonteObjetos, String nome, int timeout, int intervaloVerificacao) {
		super(nome, timeout, intervaloVerificacao);
		this.fonteObjetos = fonteObjetos;
	}
	
	
	public void setUltimaVerificacao(Date data) {
		super.setUltimaVerificacao(data);
		ObjetoArmazenavel objetoArmazenaveis[] = fonteObjetos.getObjetosArmazenaveis();
		// A null list leaves the cache as it is, and an empty one clears it.
		if(objetoArmazenaveis!=null) {
			Enumeration e = keys();
			if(objetoArmazenaveis.length!=0) { 
				while(e.hasMoreElements()) {
					Object chave = e.nextElement();
					boolean naoEncontrado = true;
					// The scan stops at the first matching id, and a key is dropped only when the
					// last element is reached without a match. For example, with keys A and B and
					// a list holding only A, B is removed.
					for(int i=0; i<objetoArmazenaveis.length && naoEncontrado; i++) { 
						naoEncontrado = !chave.equals(objetoArmazenaveis[i].getIdentidadeObjetoArmazem());
						if(i==objetoArmazenaveis.length-1) { // ultima iteração
							if(naoEncontrado) remove(chave);
						}
					}
				}
			}
			else {
				clear();
			}
			
			for(int i=0; i<objetoArmazenaveis.length; i++) { 
				if(objetoArmazenaveis[i]!=null) {
					String idObj = objetoArmazenaveis[i].getIdentidadeObjetoArmazem();
					// This goes through the overridden get, so an id missing here is first asked
					// of the source. The listed object is put only if that also yields null.
					if(idObj!=null && get(idObj) == null) {
						put(idObj, objetoArmazenaveis[i] );
					}
				}
			}
		}
	}
	
	
	/**
	 * On a miss the source is asked for that one key, and a non-null answer is stored so later
	 * lookups hit the cache.
	 */
	public synchronized Object get(Object chave) {
		 Object object = super.get(chave);
		 if(object==null) {
			object = fonteObjetos.getObjetosArmazenaveis(chave);
			if(object!=null) {
				put(chave, object);
			}
		 }
		 return object;
	}
}
