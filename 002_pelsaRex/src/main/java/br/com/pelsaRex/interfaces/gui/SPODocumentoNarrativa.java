package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;

/**
 * A request that carries only a Narrativa_IN and a Documento_IN, with no other fields besides the
 * inherited user.
 */
public interface SPODocumentoNarrativa extends SolicitacaoGenericaSAFC {
	
	Narrativa_IN getNarrativaPesquisa();
	
	Documento_IN getDocumentoPesquisa();

}
