/*
 * Accessors for a document type's integer code, name, icon URL and related documents.
 */
package br.com.pelsaRex.interfaces.nucleo;

public interface TipoDocumento_IN 
extends ObjetosNegocioSAFC {
	
	int getCodigoTipoDocumento ();
	String getNomeTipoDocumento ();
	String getUrlIcone ();
	Documento_IN[] getDocumentossRelacionados();

}
