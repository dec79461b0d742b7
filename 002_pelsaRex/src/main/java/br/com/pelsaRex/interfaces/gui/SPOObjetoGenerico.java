package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;

/**
 * Declares the getters of a generic-object request: the responsible Usuario_IN, plus the number,
 * version, name, descriptions, published indicator, type code, dates and coordinates.
 */
public interface SPOObjetoGenerico extends SolicitacaoGenericaSAFC {

	Usuario_IN getResponsavelPesquisa();

	String getNumeroObjetoPesquisa();

	String getNumeroVersaoObjetoPesquisa();

	String getNomeObjetoPesquisa();

	String getTextoDescricaoObjetoPesquisa();

	String getIndicadorObjetoPublicadoPesquisa();

	String getCodigoTipoObjetoPesquisa();

	/**
	 * Dates and coordinates come back as String, so comparing them without parsing orders the
	 * text, not the values.
	 */
	String getDataInicioObjetoPesquisa();

	String getDatafimObjetoPesquisa();

	String getLatitudeObjetoPesquisa();

	String getLongitudeObjetoPesquisa();

	String getTextoDescricaoComplementarObjetoPesquisa();
}
