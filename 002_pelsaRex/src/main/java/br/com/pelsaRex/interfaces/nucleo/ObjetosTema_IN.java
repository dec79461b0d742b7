package br.com.pelsaRex.interfaces.nucleo;

/**
 * The link holds an object version, so a theme relates to a specific version of an object.
 */
public interface ObjetosTema_IN extends ObjetosNegocioSAFC
{
	//metodos de acesso aos dados do objeto
	public int getNumerotema();
	public int getNumeroobjeto();
	public int getNumeroversaoobjeto();
	
	
	//metodos de manipulacao de associacoes N x M
	
	public ObjetoGenerico_IN[] getObjetos_NxN_TemassRelacionados();	
	public ObjetoGenerico_IN[] getObjetos_NxN_TemassNaoRelacionados();
	public void vincularObjetos_NxN_Temas(ObjetoGenerico_IN objeto);
	public void desvincularObjetos_NxN_Temas(ObjetoGenerico_IN objeto);	
	public Tema_IN[] getTemas_NxN_ObjetossRelacionados();	
	public Tema_IN[] getTemas_NxN_ObjetossNaoRelacionados();
	public void vincularTemas_NxN_Objetos(Tema_IN tema);
	public void desvincularTemas_NxN_Objetos(Tema_IN tema);
}
