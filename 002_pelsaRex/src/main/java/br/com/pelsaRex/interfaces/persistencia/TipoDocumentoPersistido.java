/*
 * Declares a document type with an int code, a name and an icon URL string, plus its related
 * document records as an array.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface TipoDocumentoPersistido extends ObjetoPersistidoSAFC {

	public int getCodigoTipoDocumento();

	public void setCodigoTipoDocumento(int codigoTipoDocumento);

	public String getNomeTipoDocumento();

	public void setNomeTipoDocumento(String nomeTipoDocumento);

	public String getUrlIcone();

	public void setUrlIcone(String urlIcone);

	public DocumentoPersistido[] getRegistroDocumentossRelacionados();
}
