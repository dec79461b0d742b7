/*
 * Extends a generic request contract with search filter criteria: one boolean switch per content
 * category, a flag for filtering by a related object, a start/end date range, a tag array and two
 * theme codes.
 */
package br.com.pelsaRex.custom.interfaces;

import br.com.pelsaRex.interfaces.gui.SolicitacaoGenericaSAFC;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;

import java.util.GregorianCalendar;

public interface FiltroObjetoGenerico
extends SolicitacaoGenericaSAFC {
	public boolean filtrarPorObjetoRelacionado();
	public boolean pesquisarBiografias();
	public boolean pesquisarLugares();
	public boolean pesquisarEntrevistas();
	public boolean pesquisarEventos();
	public boolean pesquisarImagens();
	public boolean pesquisarImpressos();
	public boolean pesquisarManuscritos();
	public boolean pesquisarMapas();
	public boolean pesquisarObjetos();
	public boolean pesquisarVideos();
	/**
	 * The contract does not say whether the date bounds are inclusive or may be null, so that is
	 * left to implementations.
	 */
	public GregorianCalendar getDataInicioPesquisa();
	public GregorianCalendar getDataFimPesquisa();
	public Tag_IN[] getTags();
	public String getCodigoTemaPesquisado();
	public String getCodigoTema();
}
