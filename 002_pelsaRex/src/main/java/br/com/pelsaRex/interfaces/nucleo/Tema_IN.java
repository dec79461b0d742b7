/*
 * Accessors for a theme's number, name, description, integer published indicator and background
 * image, its related Narrativa_IN items, and a many-to-many relation to generic objects with link
 * and unlink calls.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface Tema_IN 
extends ObjetosNegocioSAFC {
	
	int getNumeroTema ();
	String getNomeTema ();
	String getTextoDescricaoTema ();
	int getIndicadorTemaPublicado ();
	String getImagemFundoTema ();
	Narrativa_IN[] getNarrativassRelacionados();
	ObjetoGenerico_IN []getObjetos_NxN_TemassRelacionados();
	ObjetoGenerico_IN []getObjetos_NxN_TemassNaoRelacionados();
	void vincularObjetos_NxN_Temas(ObjetoGenerico_IN revalidar_AMAssociar);	
	void desvincularObjetos_NxN_Temas(ObjetoGenerico_IN revalidar_AMAssociar);	

}
