package formularios;

/**
 * Representa um objeto que pode ser colocado numa pagina html. O método
 * getCodigoHTML é usado para gerar respostas para o navegador.
 **/
public interface ElementoPaginaHTML {
	/**
	 * Returns the html code.
	 * 
	 * @param parms
	 *            is a sequence of atributes that folow the tag in the html.
	 * @return the html code with tag.
	 */
	public String getCodigoHTML(String parms);

	public boolean isHabilitado();

	public void informaInicioExpansao();

	/**
	 * Returns a nested element selected by filtro. The meaning of the filter is left to each
	 * implementation.
	 */
	public ElementoPaginaHTML getElementoPaginaHTML(String filtro);
}
