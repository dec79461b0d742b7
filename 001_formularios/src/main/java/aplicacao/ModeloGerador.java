/*
 * Wraps a meltetia Tabela as a generator model and keeps a class-wide registry of models keyed by
 * the table's physical name. Both criarNovoModelo and the Tabela constructor register the model.
 * atualizar copies names and flags from an SIAModelo and re-keys the entry when the physical name
 * changes, and excluir removes the entry. Most queries delegate to the table, while column
 * wrappers, key counts and the consistency check are computed by walking its columns.
 */
package aplicacao;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import meltetia.Coluna;
import meltetia.Relacionamento;
import meltetia.Tabela;

import util.HashTableControlavel;

public class ModeloGerador extends ObjNegGerador {
	/**
	 * Static, so every model in the process shares it; entries are keyed by physical name.
	 */
	private static HashTableControlavel modelos = new HashTableControlavel();

	private Tabela tabela = null;

	public static ModeloGerador[] getModelos() {
		// A new array on each call, sized from the current registry count and filled by copyInto.
		ModeloGerador[] ms = new ModeloGerador[modelos.size()];
		modelos.copyInto(ms);
		return ms;
	}

	public static ModeloGerador criarNovoModelo(SIAModelo sol) {
		ModeloGerador m;
		// Registered only after atualizar, so the key is the physical name taken from sol rather
		// than the new table's initial name.
		m = new ModeloGerador();
		m.atualizar(sol);
		modelos.put(m.getCodigoIdentificadorLista(), m);
		return m;
	}

	public ModeloGerador() {
		// Unlike the Tabela constructor, this one does not register the model; criarNovoModelo
		// does that after filling it in.
		super();
		this.tabela = new Tabela();
		this.tabela.setModelo(this);
	}

	public ModeloGerador(Tabela tabela) {
		super();
		this.tabela = tabela;
		// Registration happens here using the table's current physical name. If that name changes
		// later other than through atualizar, the registry key goes stale.
		modelos.put(this.getCodigoIdentificadorLista(), this);
		this.tabela.setModelo(this);
	}

	public void addColuna(Coluna atributo) {
		this.tabela.addColuna(atributo);
	}

	public ColunaModeloGerador addColunaModelo(SIAColunaModelo sol) {
		Coluna col;
		ColunaModeloGerador colMod;
		col = new Coluna();
		// The wrapper is built around a fresh column and filled from sol before that column joins
		// the table.
		colMod = new ColunaModeloGerador(this, col);
		colMod.atualizar(sol);
		this.tabela.addColuna(col);
		return colMod;
	}

	public String getCodigoIdentificadorLista() {
		return tabela.getNomeFisico();
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#equals(java.lang.Object)
	 */
	public boolean equals(Object arg0) {
		if (arg0 instanceof ModeloGerador)
			return tabela.equals(((ModeloGerador) arg0).tabela);
		return tabela.equals(arg0);
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#getCodigo()
	 */
	public int getCodigo() {
		return tabela.getCodigo();
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#getColuna(int)
	 */
	public Coluna getColuna(int codigo) throws Exception {
		return tabela.getColuna(codigo);
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#getColunas()
	 */
	public Iterator getColunas() {
		return tabela.getColunas();
	}

	public int getNumeroColunasChave() {
		Iterator cs = this.getColunas();
		int c = 0;
		// Counts the columns flagged as key; a table with none gives 0.
		while (cs.hasNext()) {
			Coluna col = (Coluna) cs.next();
			if (col.isChave())
				c++;
		}
		return c;
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#getNomeFisico()
	 */
	public String getNomeFisico() {
		return tabela.getNomeFisico();
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#getNomeLogico()
	 */
	public String getNomeLogico() {
		return tabela.getNomeLogico();
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#hashCode()
	 */
	public int hashCode() {
		return tabela.hashCode();
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#isLogicalOnly()
	 */
	public boolean isLogicalOnly() {
		return tabela.isLogicalOnly();
	}

	/* (não-Javadoc)
	 * @see meltetia.Tabela#isPhysialOnly()
	 */
	public boolean isPhysialOnly() {
		return tabela.isPhysialOnly();
	}

	public Tabela getTabela() {
		return tabela;
	}

	/* (não-Javadoc)
	 * @see aplicacao.ObjNegGerador#atualizar(java.lang.Object)
	 */
	public void atualizar(Object objetoDadosAtualizacao) {
		SIAModelo sol = (SIAModelo) objetoDadosAtualizacao;
		// Captured before the name changes so the old registry entry can still be found.
		String chaveAnterior = this.getCodigoIdentificadorLista();
		this.tabela.setNomeFisico(sol.getNomeFisico());
		this.tabela.setNomeLogico(sol.getNomeLogico());
		this.tabela.setLogicalOnly(sol.isLogicalOnly());
		this.tabela.setPhysialOnly(sol.isFisicalOnly());
		// A model registered under its old physical name moves to the new one.
		if (chaveAnterior != null && !chaveAnterior.equals(this.getCodigoIdentificadorLista())
				&& modelos.get(chaveAnterior) == this) {
			// Reached only for the instance stored under the old key, so an unregistered model,
			// such as one from the no-argument constructor, is never added here.
			modelos.remove(chaveAnterior);
			modelos.put(this.getCodigoIdentificadorLista(), this);
		}
	}

	public void excluir(Object objetoDadosAtualizacao) {
		// Removes by the current physical name; the argument is not used.
		modelos.remove(this.getCodigoIdentificadorLista());
	}

	/* (não-Javadoc)
	 * @see aplicacao.ObjNegGerador#getTituloLista()
	 */
	public String getTituloLista() {
		return tabela.getNomeLogico();
	}

	public void removerColuna(ColunaModeloGerador colunaModeloGerador) {
		this.tabela.removeColuna(colunaModeloGerador.getColuna());
	}

	public Relacionamento[] getRelacionamentos() {
		return this.tabela.getRelacionamentos();
	}

	public Relacionamento criarRelacionamento(SIARelacionamento sol) {
		// Links the two models' tables and then lets the relationship fill itself from sol; this
		// method does not add it to this model's table.
		Relacionamento r = new Relacionamento(sol.getModeloGeradorOrigem().tabela, sol.getModeloGeradorDestino().tabela);
		r.atualizar(sol);
		return r;
	}

	public int getNumeroRelacionamentos() {
		Relacionamento[] rs = this.getRelacionamentos();
		// A null relationship array counts as zero.
		if (rs == null)
			return 0;
		return rs.length;
	}

	public int getNumeroCampos() {
		return this.tabela.getNumeroColunas();
	}

	/**
	 * Verifica se não há nomes lógicos ou físicos de colunas repetidos e se
	 * todas as colunas são consistentes relacionalmente.
	 */
	public boolean isConsistente() {
		Iterator itColunas = this.getColunas();
		Hashtable hashNomeL = new Hashtable();
		Hashtable hashNomeF = new Hashtable();
		Coluna c;
		String nl;
		String nf;
		while (itColunas.hasNext()) {
			c = (Coluna) itColunas.next();
			nl = c.getNomeLogico();
			nf = c.getNomeFisico();
			// The first repeat ends the check: logical names id, nome, id return false at the
			// third column, before its relational check runs.
			if (hashNomeL.get(nl) != null)
				return false;
			if (hashNomeF.get(nf) != null)
				return false;
			hashNomeL.put(nl, nl);
			hashNomeF.put(nf, nf);
			if (! c.isConsistenteRelacionalmente())
				return false;			
		}
		return true;
	}

	public ColunaModeloGerador[] getColunaModeloGerador() {
		Iterator itColunas = this.tabela.getColunas(); 
		Vector vtCol = new Vector();
		while (itColunas.hasNext()) {
			// New wrappers are made on every call, so two calls give distinct objects for the same
			// columns.
			vtCol.add(new ColunaModeloGerador(this, (Coluna) itColunas.next()));
		}
		ColunaModeloGerador[] cols = new ColunaModeloGerador[vtCol.size()];
		vtCol.copyInto(cols);
		return cols;
	}

	public ColunaModeloGerador[] getColunaChaveModeloGerador() {
		Iterator itColunas = this.tabela.getColunas(); 
		Vector vtCol = new Vector();
		Coluna c;
		while (itColunas.hasNext()) {
			c = (Coluna) itColunas.next();
			// Same walk as above but limited to key columns, so the length matches
			// getNumeroColunasChave.
			if (c.isChave()) 
				vtCol.add(new ColunaModeloGerador(this, c));
		}
		ColunaModeloGerador[] cols = new ColunaModeloGerador[vtCol.size()];
		vtCol.copyInto(cols);
		return cols;
	}
}
