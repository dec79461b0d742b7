/*
 * Route contract, itself an ObjetoGenerico_IN, exposing number, version, type code, listing image,
 * related route points and a generic object.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface Roteiro_IN 
extends ObjetosNegocioSAFC,
ObjetoGenerico_IN {
	
	int getNumeroobjeto ();
	int getNumeroversaoobjeto ();
	String getCodigoTipoRoteiro();
	String getImagemParaListagemRoteiro ();
	PontoCaminhoRoteiro_IN[] getPontossRelacionados ();
	ObjetoGenerico_IN getObjetoGenerico();

}
