/*
 * Accessors for a tag-object entry's theme number, object number, tag text and version, plus two
 * many-to-many relations. For each relation, getters list related and unrelated items, and
 * vincular/desvincular take one item to link or unlink.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface TagObjeto_IN 
extends ObjetosNegocioSAFC {
	
	int getNumerotema ();
	int getNumeroobjeto ();
	String getTextotag ();
	int getNumeroversaoobjeto ();
	
	Tag_IN[] getTags_NxN_ObjetosMarcadossRelacionados();
	Tag_IN[] getTags_NxN_ObjetosMarcadossNaoRelacionados();
	void vincularTags_NxN_ObjetosMarcados(Tag_IN revalidar_AMAssociar);	
	void desvincularTags_NxN_ObjetosMarcados(Tag_IN revalidar_AMAssociar);	

	ObjetoGenerico_IN[] getObjetosMarcados_NxN_TagssRelacionados();
	ObjetoGenerico_IN[] getObjetosMarcados_NxN_TagssNaoRelacionados();
	void vincularObjetosMarcados_NxN_Tags(ObjetoGenerico_IN revalidar_AMAssociar);	
	void desvincularObjetosMarcados_NxN_Tags(ObjetoGenerico_IN revalidar_AMAssociar);	

}
