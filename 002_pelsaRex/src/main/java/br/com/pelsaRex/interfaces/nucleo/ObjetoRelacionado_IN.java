/*
 * Exposes two object identities, each as a number, a version and an int type code, one set ending
 * in um and one without. It also declares the ObjetosDestino link methods that ObjetoGenerico_IN
 * has.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface ObjetoRelacionado_IN extends ObjetosNegocioSAFC
{
	//metodos de acesso aos dados do objeto
	public int getNumeroobjetoum();
	public int getNumeroobjeto();
	public int getNumeroversaoobjetoum();
	public int getNumeroversaoobjeto();
	/**
	 * If these ints hold ObjetoGenerico_CodigoTipoObjeto codes, convert them with String.valueOf
	 * before calling its getPorCodigo.
	 */
	public int getCodigoTipoObjetoum();
	public int getCodigoTipoObjeto();
	
	
	//metodos de manipulacao de associacoes N x M
	
	public ObjetoGenerico_IN[] getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();	
	public ObjetoGenerico_IN[] getObjetosDestino_NxN_ObjetosDestinoDoissNaoRelacionados();
	public void vincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenerico_IN objeto);
	public void desvincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenerico_IN objeto);	
	public ObjetoGenerico_IN[] getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados();	
	public ObjetoGenerico_IN[] getObjetosDestinoDois_NxN_ObjetosDestinosNaoRelacionados();
	public void vincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenerico_IN objeto);
	public void desvincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenerico_IN objeto);	
}
