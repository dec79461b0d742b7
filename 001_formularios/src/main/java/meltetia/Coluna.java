package meltetia;

import aplicacao.ColunaModeloGerador;
import aplicacao.ObjNegGerador;

/**
 * Coluna do modelo.
 */
public class Coluna extends ObjNegGerador {
	
	/**
	 * Codigo da coluna.
	 */
	private int codigo;
	/**
	 * Nome fisico da coluna
	 */
	private String nomeFisico;
	/**
	 * Nome logico da coluna.
	 */
	private String nomeLogico;
	/**
	 * Tipo da coluna
	 */
	private String tipo;
	/**
	 * Indica se ela representa uma chave primaria ou nao.
	 */
	private boolean isChave = false;
	/**
	 * Indica se a coluna é somente usada no modelo logico
	 */
	private boolean logicalOnly = false;
	/**
	 * Indica se a coluna é somente usada no modelo fisico
	 */
	private boolean physialOnly = false;
	/**
	 * Se este campo representar uma dependencia, esta propriedade
	 * apontara para a coluna dependente.
	 */
	private Coluna colunaRelacionada = null;
	/**
	 * Indica se o campo representar um bloqueio para o gerenciar de tabelas.
	 */
	private boolean campoBloqueado = false;
	/**
	 * Indica se este campo registra o título do objeto ou não.
	 */
	private boolean campoTituloObjeto = false;
	
	private ColunaModeloGerador colunaModeloGerador = null;

	/**
	 * Codigo
	 */
	public int getCodigo() {
		return codigo;
	}

	public void setCodigo(int i) {
		codigo = i;
	}

	public boolean isChave() {
		return isChave;
	}

	public void setChave(boolean b) {
		isChave = b;
		// Marking a column as key also locks it, and unmarking clears the lock, so a lock set
		// earlier through setCampoBloqueado is lost when the key flag is set to false.
		campoBloqueado = b; // Colunas chave ficam bloqueadas
	}

	public String getNomeFisico() {
		return nomeFisico;
	}

	public void setNomeFisico(String string) {
		nomeFisico = string;
	}

	public String getNomeLogico() {
		return nomeLogico;
	}

	public void setNomeLogico(String string) {
		nomeLogico = string;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String string) {
		tipo = string;
	}

	@Override
	public String toString() {
		// Returns null while no logical name is set, so list or string displays can show "null".
		return nomeLogico;
	}

	public boolean isLogicalOnly() {
		return logicalOnly;
	}

	public void setLogicalOnly(boolean b) {
		logicalOnly = b;
	}

	public boolean isPhysialOnly() {
		return physialOnly;
	}

	public void setPhysialOnly(boolean b) {
		physialOnly = b;
	}

	public ColunaModeloGerador getColunaModeloGerador() {
		return colunaModeloGerador;
	}

	public void setColunaModeloGerador(ColunaModeloGerador colunaModeloGerador) {
		this.colunaModeloGerador = colunaModeloGerador;
	}

	public Coluna getColunaRelacionada() {
		return colunaRelacionada;
	}

	public void setColunaRelacionada(Coluna coluna) {
		colunaRelacionada = coluna;
	}

	/* (non-Javadoc)
	 * @see aplicacao.ObjNegGerador#getTituloLista()
	 */
	@Override
	public String getTituloLista() {
		return this.getNomeLogico();
	}

	/* (non-Javadoc)
	 * @see aplicacao.ObjNegGerador#atualizar(java.lang.Object)
	 */
	@Override
	public void atualizar(Object objetoDadosAtualizacao) {
		
	}

	/**
	 * Indica se o campo representar um bloqueio para o gerenciar de tabelas.
	 */
	public boolean isCampoBloqueado() {
		return campoBloqueado;
	}

	/**
	 * Indica se o campo representar um bloqueio para o gerenciar de tabelas.
	 */
	public void setCampoBloqueado(boolean b) {
		campoBloqueado = b;
	}

	/**
	 * Indica se este campo registra o título do objeto ou não. 
	 */
	public boolean isCampoTituloObjeto() {
		return campoTituloObjeto;
	}

	/**
	 * Indica se este campo registra o título do objeto ou não. 
	 */
	public void setCampoTituloObjeto(boolean b) {
		campoTituloObjeto = b;
	}

	/**
	 * Verifica se esta coluna possui uma consistencia relacional. Ou seja possui o mesmo tipo de
	 * coluna que esta se relaciona.
	 * Se nao tiver nenhuma coluna relacionada, ou ela for igual nao da problema.
	 */
	public boolean isConsistenteRelacionalmente(){
		// A column with no related column is always treated as consistent.
		if (this.colunaRelacionada == null) {
			return true;
		}
		// Type comparison ignores case, so "char(10)" and "CHAR(10)" match; a null tipo on this
		// column throws NullPointerException, while a null tipo on the related column only yields
		// false.
		return this.tipo.equalsIgnoreCase(this.colunaRelacionada.tipo); 
	}

	/* (non-Javadoc)
	 * @see aplicacao.ObjNegGerador#excluir(java.lang.Object)
	 */
	@Override
	public void excluir(Object objetoDadosAtualizacao) {
		
	}
	
	/* (non-Javadoc)
	 * @see aplicacao.ObjNegGerador#getCodigoIdentificadorLista()
	 */
	@Override
	public String getCodigoIdentificadorLista() {
		// Builds list ids such as "COL_7" for codigo 7, so codigos must be unique per list.
		return "COL_"+this.getCodigo();
	}

}
