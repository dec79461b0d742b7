/*
 * Listing-column attribute for one form field: it supplies a title wrapped in nobr, the comparator
 * it was given, and fixed markers for the unsorted, ascending and descending states.
 */
package aplicacao;

import formularios.AtributoListagemObjetoNegocio;

import java.util.Comparator;

public class AtributoListagemCampo extends AtributoListagemObjetoNegocio {
	
	private String titulo = null;
	/**
	 * Stays null when the caller passes none, and getComparator returns it unchanged.
	 */
	private Comparator comparador = null;
	
	public AtributoListagemCampo(String titulo, Comparator comparador) {
		this.titulo = titulo;
		this.comparador = comparador;
	}
	@Override
	public String getAtributosTag() {
		return "";
	}

	@Override
	public Comparator getComparator() {
		return comparador;
	}
	@Override
	public String getTituloColuna() { 
		// The title is concatenated as is, so a null title renders as the text null.
		return "<nobr>"+titulo+"</nobr>";
	}
	@Override
	public String getCodigoNaoOrdenado() {
		return "O";
	}
	@Override
	public String getCodigoOrdenadoAscendente() {
		return "<b>A</b>";
	}
	@Override
	public String getCodigoOrdenadoDescendente() {
		return "<b>D</b>";
	}

}
