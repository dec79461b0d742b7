/*
 * Declares the link record between a tag and a generic object, carrying an int named numerotema,
 * the object number and version, and the tag text. It returns the single object and the single tag
 * at each end. It also repeats both N-to-N groups under the names used in ObjetoGenericoPersistido
 * and TagPersistido, so a caller holding only the link can reach either side's vincular and
 * desvincular methods.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface TagObjetoPersistido extends ObjetoPersistidoSAFC {

	public int getNumerotema();

	public void setNumerotema(int numerotema);

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public String getTextotag();

	public void setTextotag(String textotag);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public ObjetoGenericoPersistido getRegistroObjetoRelacionado();

	public TagPersistido[] getTags_NxN_ObjetosMarcadossRelacionados();

	public TagPersistido[] getTags_NxN_ObjetosMarcadossNaoRelacionados();

	public void vincularTags_NxN_ObjetosMarcados(TagPersistido ObjetoGenericoTags);

	public void desvincularTags_NxN_ObjetosMarcados(TagPersistido ObjetoGenericoTags);

	public TagPersistido getRegistroTagRelacionado();

	public ObjetoGenericoPersistido[] getObjetosMarcados_NxN_TagssRelacionados();

	public ObjetoGenericoPersistido[] getObjetosMarcados_NxN_TagssNaoRelacionados();

	public void vincularObjetosMarcados_NxN_Tags(ObjetoGenericoPersistido ObjetoGenericoObjeto);

	public void desvincularObjetosMarcados_NxN_Tags(ObjetoGenericoPersistido ObjetoGenericoObjeto);
}
