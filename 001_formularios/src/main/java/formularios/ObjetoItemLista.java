package formularios;

/**
 * @see formularios.ListaIdentificada
 */
public interface ObjetoItemLista extends ListaIdentificada {
	
	
	/**
	 * Salva as alterações do objeto
	 */
	void atualizar(Object conexao);
	
	/**
	 * Exclui o objeto
	 */
	void excluir(Object conexao);
	
}
