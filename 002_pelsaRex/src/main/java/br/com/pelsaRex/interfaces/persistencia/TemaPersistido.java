/*
 * Declares a persisted theme: a number, name, description, an int publication flag and a
 * background image. It reads its narrative records and its ObjetosTemaPersistido link records as
 * arrays. Its N-to-N methods with generic objects mirror vincularTemas_NxN_Objetos and
 * desvincularTemas_NxN_Objetos in ObjetoGenericoPersistido.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface TemaPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroTema();

	public void setNumeroTema(int numeroTema);

	public String getNomeTema();

	public void setNomeTema(String nomeTema);

	public String getTextoDescricaoTema();

	public void setTextoDescricaoTema(String textoDescricaoTema);

	public int getIndicadorTemaPublicado();

	public void setIndicadorTemaPublicado(int indicadorTemaPublicado);

	public String getImagemFundoTema();

	public void setImagemFundoTema(String imagemFundoTema);

	public NarrativaPersistido[] getRegistroNarrativassRelacionados();

	public ObjetosTemaPersistido[] getRegistroObjetossRelacionados();

	public ObjetoGenericoPersistido[] getObjetos_NxN_TemassRelacionados();

	public ObjetoGenericoPersistido[] getObjetos_NxN_TemassNaoRelacionados();

	public void vincularObjetos_NxN_Temas(ObjetoGenericoPersistido ObjetoGenericoObjeto);

	public void desvincularObjetos_NxN_Temas(ObjetoGenericoPersistido ObjetoGenericoObjeto);
}
