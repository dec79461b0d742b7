/*
 * Declares the two accessors a form offers: its name and its title.
 */
package aplicacao.sia;

public interface SIAFormulario
{
	public String getNomeFormulario();
	public String getTituloFormulario();
}
