/*
 * Accessors for a tag's text and its many-to-many relation with generic objects: related and
 * unrelated lists, plus link and unlink calls.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface Tag_IN 
extends ObjetosNegocioSAFC {
	
	String getTextotag ();
	
	ObjetoGenerico_IN[] getObjetosMarcados_NxN_TagssRelacionados();
	ObjetoGenerico_IN[] getObjetosMarcados_NxN_TagssNaoRelacionados();
	void vincularObjetosMarcados_NxN_Tags(ObjetoGenerico_IN revalidar_AMAssociar);	
	void desvincularObjetosMarcados_NxN_Tags(ObjetoGenerico_IN revalidar_AMAssociar);	

}
