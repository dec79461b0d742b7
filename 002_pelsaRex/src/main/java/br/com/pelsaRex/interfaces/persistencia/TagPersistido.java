/*
 * Declares a tag whose only own field is its text, with no numeric key. It lists its
 * TagObjetoPersistido link records and offers N-to-N reads plus linking and unlinking against
 * generic objects.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface TagPersistido extends ObjetoPersistidoSAFC {

	public String getTextotag();

	public void setTextotag(String textotag);

	public TagObjetoPersistido[] getRegistroObjetosMarcadossRelacionados();

	public ObjetoGenericoPersistido[] getObjetosMarcados_NxN_TagssRelacionados();

	public ObjetoGenericoPersistido[] getObjetosMarcados_NxN_TagssNaoRelacionados();

	public void vincularObjetosMarcados_NxN_Tags(ObjetoGenericoPersistido ObjetoGenericoObjeto);

	public void desvincularObjetosMarcados_NxN_Tags(ObjetoGenericoPersistido ObjetoGenericoObjeto);
}
