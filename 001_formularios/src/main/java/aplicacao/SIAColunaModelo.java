package aplicacao;

/**
 * Métodos para integração do Sistema Iterativo de Administração ao sistema de
 * Geração
 * 
 */
public interface SIAColunaModelo {

	/**
	 * Name shown to users, as opposed to the physical name.
	 */
	public String getNomeLogico();
	
	public String getNomeFisico();
	
	public String getTipo();

	public boolean isCampoBloqueado();
	
	public boolean isCampoTituloObjeto();
	
	/**
	 * The two "only" flags mark whether the column exists only in the logical or only in the
	 * physical view.
	 */
	public boolean isLogicalOnly();
	
	public boolean isFisicalOnly();
	
	public boolean isChave();
}
