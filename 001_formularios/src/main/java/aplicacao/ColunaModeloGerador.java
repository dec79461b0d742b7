/*
 * Business-object wrapper around a column of a generator model. Most getters and setters forward
 * directly to the wrapped Coluna, so edits land on that column itself. It keeps the owning model
 * so deletion removes it from there. On update it copies edited values from a SIAColunaModelo.
 * Equality, hash, list title and list identifier are all taken from the column.
 */
package aplicacao;

import meltetia.Coluna;

public class ColunaModeloGerador extends ObjNegGerador {
	/**
	 * Owning model; excluir asks it to remove this wrapper.
	 */
	private ModeloGerador molodeloGerador = null;
	/**
	 * Wrapped column; it must be non-null because most methods dereference it without a check.
	 */
	private Coluna coluna = null;

	/**
	 * @param molodeloGerador
	 * @param coluna
	 */
	public ColunaModeloGerador(ModeloGerador molodeloGerador, Coluna coluna) {
		super();
		this.molodeloGerador = molodeloGerador;
		this.coluna = coluna;
	}

	/**
	 * @see meltetia.Coluna#equals(java.lang.Object)
	 */

	@Override
	public boolean equals(Object arg0) {
		// Delegates to the column with the argument as received. Whether two wrappers compare
		// equal therefore depends on how Coluna.equals treats a ColunaModeloGerador.
		return coluna.equals(arg0);
	}

	/**
	 * @see meltetia.Coluna#getCodigo()
	 */

	public int getCodigo() {
		// Code, names and type are read live from the column rather than cached here.
		return coluna.getCodigo();
	}

	/**
	 * @see meltetia.Coluna#getNomeFisico()
	 */

	public String getNomeFisico() {
		return coluna.getNomeFisico();
	}

	/**
	 * @see meltetia.Coluna#getNomeLogico()
	 */
	public String getNomeLogico() {
		return coluna.getNomeLogico();
	}

	/**
	 * @see meltetia.Coluna#getTipo()
	 */
	public String getTipo() {
		return coluna.getTipo();
	}

	/**
	 * @see meltetia.Coluna#hashCode()
	 */

	@Override
	public int hashCode() {
		// Taken from the same column as equals, so hash-based collections see the wrapper and its
		// column alike.
		return coluna.hashCode();
	}

	/**
	 * @see meltetia.Coluna#isChave()
	 */
	public boolean isChave() {
		return coluna.isChave();
	}

	/**
	 * @see meltetia.Coluna#isLogicalOnly()
	 */
	public boolean isLogicalOnly() {
		return coluna.isLogicalOnly();
	}

	/**
	 * @see meltetia.Coluna#isPhysialOnly()
	 */
	public boolean isPhysialOnly() {
		return coluna.isPhysialOnly();
	}

	/**
	 * @param isChave
	 * @see meltetia.Coluna#setChave(boolean)
	 */
	public void setChave(boolean isChave) {
		coluna.setChave(isChave);
	}

	/**
	 * @param codigo
	 * @see meltetia.Coluna#setCodigo(int)
	 */
	public void setCodigo(int codigo) {
		coluna.setCodigo(codigo);
	}

	/**
	 * @param logicalOnly
	 * @see meltetia.Coluna#setLogicalOnly(boolean)
	 */
	public void setLogicalOnly(boolean logicalOnly) {
		coluna.setLogicalOnly(logicalOnly);
	}

	/**
	 * @param nomeFisico
	 * @see meltetia.Coluna#setNomeFisico(java.lang.String)
	 */
	public void setNomeFisico(String nomeFisico) {
		coluna.setNomeFisico(nomeFisico);
	}

	/**
	 * @param nomeLogico
	 * @see meltetia.Coluna#setNomeLogico(java.lang.String)
	 */
	public void setNomeLogico(String nomeLogico) {
		coluna.setNomeLogico(nomeLogico);
	}

	/**
	 * @param physialOnly
	 * @see meltetia.Coluna#setPhysialOnly(boolean)
	 */
	public void setPhysialOnly(boolean physialOnly) {
		coluna.setPhysialOnly(physialOnly);
	}

	/**
	 * @param tipo
	 * @see meltetia.Coluna#setTipo(java.lang.String)
	 */
	public void setTipo(String tipo) {
		coluna.setTipo(tipo);
	}

	/**
	 * @see meltetia.Coluna#toString()
	 */

	@Override
	public String toString() {
		return coluna.toString();
	}

	/**
	 * @param objetoDadosAtualizacao
	 * @see aplicacao.ObjNegGerador#atualizar(java.lang.Object)
	 */

	@Override
	public void atualizar(Object objetoDadosAtualizacao) {
		// The cast throws ClassCastException for any other update object. Every attribute set
		// below is copied, and the column's code is left as it was.
		SIAColunaModelo sol = (SIAColunaModelo) objetoDadosAtualizacao;
		coluna.setChave(sol.isChave());
		coluna.setNomeFisico(sol.getNomeFisico());
		coluna.setNomeLogico(sol.getNomeLogico());
		coluna.setPhysialOnly(sol.isFisicalOnly());
		coluna.setTipo(sol.getTipo());
		coluna.setLogicalOnly(sol.isLogicalOnly());
		coluna.setCampoBloqueado(sol.isCampoBloqueado());
		coluna.setCampoTituloObjeto(sol.isCampoTituloObjeto());
	}

	/**
	 * @see meltetia.Coluna#isCampoBloqueado()
	 */
	public boolean isCampoBloqueado() {
		return coluna.isCampoBloqueado();
	}

	/**
	 * @see meltetia.Coluna#isCampoTituloObjeto()
	 */
	public boolean isCampoTituloObjeto() {
		return coluna.isCampoTituloObjeto();
	}

	/**
	 * @param objetoDadosAtualizacao
	 * @see aplicacao.ObjNegGerador#excluir(java.lang.Object)
	 */

	@Override
	public void excluir(Object objetoDadosAtualizacao) {
		// Removal is delegated to the owning model, which receives this wrapper rather than the
		// raw column.
		molodeloGerador.removerColuna(this);
	}

	/**
	 * @see formularios.ObjetoNegocio#getTituloLista()
	 */

	@Override
	public String getTituloLista() {
		// Lists show the logical name.
		return coluna.getNomeLogico();
	}

	/**
	 * Returns the wrapped column itself, so callers can change it directly.
	 */
	public Coluna getColuna() {
		return coluna;
	}

	@Override
	public String getCodigoIdentificadorLista() {
		// Selection lists identify the wrapper by the column's own identifier.
		// CampoSelecionaCampoDestino sets its value with the same identifier, so the two match.
		return coluna.getCodigoIdentificadorLista();
	}
}
