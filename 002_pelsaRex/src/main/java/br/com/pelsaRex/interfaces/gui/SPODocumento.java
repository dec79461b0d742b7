package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.TipoDocumento_IN;

/**
 * Declares the getters of a document request: the linked ObjetoGenerico_IN and TipoDocumento_IN, a
 * presentation type, an end-of-page text and two image values, with the non-object values as
 * String.
 */
public interface SPODocumento extends SolicitacaoGenericaSAFC {

	ObjetoGenerico_IN getObjetoGenericoPesquisa();

	TipoDocumento_IN getTipoDocumentoPesquisa();

	String getTipoApresentacaoPesquisa();
	
	String getTextoComplementarFimdePaginaPesquisa();

	String getPrimeiraImagemDocumentoPesquisa();

	String getSegundaImagemDocumentoPesquisa();
	
}
