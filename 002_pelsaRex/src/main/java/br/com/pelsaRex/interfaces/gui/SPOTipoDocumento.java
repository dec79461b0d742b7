package br.com.pelsaRex.interfaces.gui;

/**
 * A document-type request that exposes its code, name and icon URL as String.
 */
public interface SPOTipoDocumento extends SolicitacaoGenericaSAFC {

	String getCodigoTipoDocumentoPesquisa();

	String getNomeTipoDocumentoPesquisa();

	String getUrlIconePesquisa();
}
