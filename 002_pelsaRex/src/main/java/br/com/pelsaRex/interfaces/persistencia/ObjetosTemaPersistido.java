/*
 * Declares the link record between a theme and a generic object, holding the theme number plus the
 * object number and version as ints. getRegistroTemaRelacionado and getRegistroObjetoRelacionado
 * return the single record at each end. The two N-to-N groups carry the same names as methods in
 * TemaPersistido and ObjetoGenericoPersistido.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface ObjetosTemaPersistido extends ObjetoPersistidoSAFC {

	public int getNumerotema();

	public void setNumerotema(int numerotema);

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public TemaPersistido getRegistroTemaRelacionado();

	public ObjetoGenericoPersistido[] getObjetos_NxN_TemassRelacionados();

	public ObjetoGenericoPersistido[] getObjetos_NxN_TemassNaoRelacionados();

	public void vincularObjetos_NxN_Temas(ObjetoGenericoPersistido ObjetoGenericoObjeto);

	public void desvincularObjetos_NxN_Temas(ObjetoGenericoPersistido ObjetoGenericoObjeto);

	public ObjetoGenericoPersistido getRegistroObjetoRelacionado();

	public TemaPersistido[] getTemas_NxN_ObjetossRelacionados();

	public TemaPersistido[] getTemas_NxN_ObjetossNaoRelacionados();

	public void vincularTemas_NxN_Objetos(TemaPersistido ObjetoGenericoTemas);

	public void desvincularTemas_NxN_Objetos(TemaPersistido ObjetoGenericoTemas);
}
