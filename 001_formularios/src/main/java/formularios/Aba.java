/*
 * Describes a tab through its content, whether it is active and its width.
 */
package formularios;

public interface Aba
{
	public String getConteudo();
	public boolean isAtiva();
	public int getLargura();
}
