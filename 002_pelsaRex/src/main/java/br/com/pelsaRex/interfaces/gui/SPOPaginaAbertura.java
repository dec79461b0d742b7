package br.com.pelsaRex.interfaces.gui;

/**
 * Declares the getters of an opening-page request: the sequence number, activation moment, name
 * and three carousel images, all as String, with one getter per image slot.
 */
public interface SPOPaginaAbertura extends SolicitacaoGenericaSAFC {

	String getNumeroSequencialPaginaAberturaPesquisa();

	String getMomentoAtivacaoPaginaAberturaPesquisa();

	String getNomePaginaAberturaPesquisa();

	String getPrimeiraImagemCarrosselPesquisa();

	String getSegundaImagemCarrosselPesquisa();

	String getTerceiraImagemCarrosselPesquisa();

}
