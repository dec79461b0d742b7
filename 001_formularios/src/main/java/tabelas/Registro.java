/*
 * Holds one table row as Campo objects, indexed by name and by position in column order. Saving
 * fills null auto-numbered integer fields with the table maximum plus one, then checks referenced
 * rows and unique indexes. It then inserts, or for an existing row applies restrict and cascade
 * rules on a key change before updating. Deleting checks every restrict rule before any cascade
 * runs. A fast row holds only its search where clause and loads its values on first use through
 * sincronizarRegistro, which most accessors call first.
 */
package tabelas;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import loginterface.LogMensagens;

import util.Messages;

/**
 * Representa um registro em uma tabela.
 */
@SuppressWarnings("unchecked")
public class Registro {
	/**
	 * Shared by all rows: every setRegistroRapido call adds one to both counters, and only the
	 * first counter is reduced, when a fast row loads.
	 */
	private static int contadorRegRapidos = 0;
	private static int contadorRegRapidosTotais = 0;

	/**
	 * Chooses insert or update in salvarExibirSQL; setNovo(false) also marks every field saved.
	 */
	private boolean novo = true;

	/**
	 * Both collections hold the same Campo objects, filled once by the constructor.
	 */
	private Hashtable camposPorNome = new Hashtable();

	private Vector camposPorNumero = new Vector();
	private Tabela tabela;
	/**
	 * Snapshot of the key clause from atualizarIdentificadorChavePrimaria; a later save compares
	 * it with the current key to detect a key change.
	 */
	private String identificadorChavePrimaria = null;
	/**
	 * Clausula where para identificar este registro.
	 * não é alterado no caso de uma inclusão.
	 */
	private String clausulaWhereBusca = null;
	/**
	 * The loaded flag makes the lazy load happen at most once, even when it fails.
	 */
	private boolean registroRapido = false;
	private boolean registroRapidoCarregado = false;

	/**
	 * Skips null key fields and joins the rest with and, e.g. keys A=x and B=y give "A=x  and B=y
	 * "; with every key field null the result is empty.
	 */
	public String calcularChavePrimaria() {
		Coluna[] colunasDaChavePrimaria = tabela.getChavePrimaria().getColunas();
		StringBuffer clausulaWhere = new StringBuffer();
		boolean inserirAND = false;
		for (int i = 0; i < colunasDaChavePrimaria.length; i++) {
			String nomeCampo = colunasDaChavePrimaria[i].getNome();
			Campo c = getCampo(nomeCampo);
			if (!c.isNulo()) {
				if (inserirAND)
					clausulaWhere.append(" and ");
				clausulaWhere.append(nomeCampo);
				clausulaWhere.append("=");
				clausulaWhere.append(c.getRepresentacaoString() + " ");
				inserirAND = true;
			}
		}
		return clausulaWhere.toString();
	}

	/**
	 * Trimmed short values, each followed by an underscore, e.g. 7 and 12 give 7_12_.
	 */
	public String getChavePrimariaReduzida() {
		Coluna[] colunasDaChavePrimaria = tabela.getChavePrimaria().getColunas();
		StringBuffer clausulaWhere = new StringBuffer();
		for (int i = 0; i < colunasDaChavePrimaria.length; i++) {
			String nomeCampo = colunasDaChavePrimaria[i].getNome();
			Campo c = getCampo(nomeCampo);
			if (!c.isNulo()) {
				clausulaWhere.append(c.getStringReduzida().trim());
				clausulaWhere.append("_");
			}
		}
		return clausulaWhere.toString();
	}

	/**
	 * Same clause as calcularChavePrimaria(), but over the columns passed in.
	 */
	public String calcularChavePrimaria(Coluna colunas[]) {
		Coluna[] colunasDaChavePrimaria = colunas;
		StringBuffer clausulaWhere = new StringBuffer();
		boolean inserirAND = false;
		for (int i = 0; i < colunasDaChavePrimaria.length; i++) {
			String nomeCampo = colunasDaChavePrimaria[i].getNome();
			Campo c = getCampo(nomeCampo);
			if (!c.isNulo()) {
				if (inserirAND)
					clausulaWhere.append(" and ");
				clausulaWhere.append(nomeCampo);
				clausulaWhere.append("=");
				clausulaWhere.append(c.getRepresentacaoString() + " ");
				inserirAND = true;
			}
		}
		return clausulaWhere.toString();
	}

	/**
	 * Loads the row first so a fast row yields its real key rather than null fields.
	 */
	public void atualizarIdentificadorChavePrimaria() {
		sincronizarRegistro();
		this.identificadorChavePrimaria = calcularChavePrimaria();
	}

	public Registro(Tabela tabela) {
		this.tabela = tabela;
		Coluna[] colunas = tabela.getColunas();
		for (int i = 0; i < colunas.length; i++) {
			// Links each column's Campo back to this row before indexing it.
			Campo novoCampo = colunas[i].getCampo();
			novoCampo.setRegistro(this);
			camposPorNome.put(novoCampo.getNome(), novoCampo);
			camposPorNumero.add(novoCampo);
		}
	}

	public void salvar() throws SQLException {
		salvarExibirSQL();
	}

	/**
	 * Public and non-final, so a subclass can override it; by default the first failing index
	 * aborts the save.
	 */
	public void indiceRejeitado(IndiceUnico indice) {
		throw new RuntimeException(Messages.getString("Registro.0") + indice.getNome());
	}

	public String salvarExibirSQL() throws SQLException {
		if (isNovo()) {
			Coluna[] colunas = getTabela().getColunas();
			for (int i = 0; i < colunas.length; i++) {
				if (colunas[i] instanceof ColunaInteiros) {
					if (((ColunaInteiros) colunas[i]).isAutoNumerado()) {
						Campo campo = getCampo(colunas[i]);
						if (campo.isNulo()) {
							// A null auto-numbered field gets the column maximum plus one, e.g. a
							// maximum of 41 gives 42; fields already filled are kept.
							int proxNum = getTabela().getMAX(colunas[i],
									getIdentificadorChavePrimaria()).getValorInt() + 1;
							campo.setValor(proxNum);
						}
					}
				}
			}
		}

		// Loads before any check, then checks referenced rows before unique indexes, and writes
		// only after both pass.
		sincronizarRegistro();
		verificarIntegridadeRelacional();
		if (validarIndicesUnicos()) {
			IndiceUnico[] indices = getTabela().getIncicesUnicos();
			for (int i = 0; i < indices.length; i++) {
				if (!indices[i].validaRegistro(this)) {
					indiceRejeitado(indices[i]);
				}
			}
		}
		if (isNovo()) {
			return tabela.salvarNovoRegistro(this);
		} else {
			// Related rows are checked and updated before this row itself is updated.
			tratarAtualizacaoRegistrosRelacionados();
			return tabela.atualizarRegistro(this);
		}
	}

	/**
	 * @return true se todos os campos estiverem sendo atualizado.
	 */
	public boolean executandoUpdate() {
		// With no fields the loop never runs and the result is true; the three methods below
		// follow the same all-fields rule.
		Campo[] campos = getCampos();
		for (int i = 0; i < campos.length; i++) {
			if (!campos[i].executandoUpdate())
				return false;
		}
		return true;
	}

	/**
	 * @return true se todos os campos estiverem sendo deletadaos.
	 */
	public boolean executandoDelete() {
		Campo[] campos = getCampos();
		for (int i = 0; i < campos.length; i++) {
			if (!campos[i].executandoDelete())
				return false;
		}
		return true;
	}

	public boolean executandoInsert() {
		Campo[] campos = getCampos();
		for (int i = 0; i < campos.length; i++) {
			if (!campos[i].executandoInsert())
				return false;
		}
		return true;
	}

	public boolean executandoSelect() {
		Campo[] campos = getCampos();
		for (int i = 0; i < campos.length; i++) {
			if (!campos[i].executandoSelect())
				return false;
		}
		return true;
	}

	public void tratarExclusaoRegistrosRelacionados() throws SQLException {

		// Checks every restrict relation first, so a single blocking relation stops the delete
		// before any cascade runs; NxN relations are skipped in both passes.
		Relacionamento[] relacionamentos = getTabela().getRelacionamentosOrigem();
		for (int i = 0; i < relacionamentos.length; i++) {
			if (!relacionamentos[i].isNxN() && relacionamentos[i].isRestrictOnDelete()) {
				int numRegistros = relacionamentos[i].getNumeroRegistrosRelacionados(this);
				if (numRegistros > 0) {
					LogMensagens.getLogMensagens().addMensagem(
							Messages.getString("Registro.1") + relacionamentos[i].getNome()
									+ Messages.getString("Registro.2")
									+ getClausulaWhereBusca() + "]");
					RestricaoExecucaoComandoPersistencia ex = new RestricaoExecucaoComandoPersistencia();
					ex.setNumeroRegistrosRelacionados(numRegistros);
					ex.setTabelaRegistrosRelacionados(relacionamentos[i].getTabelaDestino());
					throw ex;
				}
			}
		}
		for (int i = 0; i < relacionamentos.length; i++) {
			if (!relacionamentos[i].isNxN() && relacionamentos[i].isCascadeOnDelete()) {
				Registro[] registrosRelacionados = relacionamentos[i].getRegistrosRelacionados(this);
				for (int j = 0; j < registrosRelacionados.length; j++) {
					// Each cascaded row runs excluir, so its own relations are processed in turn.
					registrosRelacionados[j].excluir();
				}
			}
		}
	}

	public void verificarIntegridadeRelacional() throws SQLException {

		// For each relation that names this table as destination and is active for this row, at
		// least one origin row must exist, or the exception reports 0 rows and the origin table.
		Relacionamento[] relacionamentos = getTabela().getRelacionamentosDestino();
		if (relacionamentos.length > 0) {
			for (int i = 0; i < relacionamentos.length; i++) {

				if (relacionamentos[i].isIntegridadeRelacionalAtiva(this)) {
					Object[] registrosRelacionados = relacionamentos[i].getRegistrosRelacionados(this);
					if (registrosRelacionados == null || registrosRelacionados.length == 0) {
						RestricaoExecucaoComandoPersistencia ex = new RestricaoExecucaoComandoPersistencia();
						ex.setNumeroRegistrosRelacionados(0);
						ex.setTabelaRegistrosRelacionados(relacionamentos[i].getTabelaOrigem());
						throw ex;
					}
				}
			}
		}
	}

	public void tratarAtualizacaoRegistrosRelacionados() throws SQLException {

		Relacionamento[] relacionamentos = getTabela().getRelacionamentosOrigem();
		if (relacionamentos.length > 0) {
			String chaveAtualizada = calcularChavePrimaria();
			// A key that was never recorded is null, so it never equals the computed clause and
			// counts as changed.
			if (!chaveAtualizada.equals(identificadorChavePrimaria)) {
				//Testar restrições restrict on update
				for (int i = 0; i < relacionamentos.length; i++) {
					if (relacionamentos[i].isRestrictOnUpdate()) {
						int numRegistros = relacionamentos[i].getNumeroRegistrosRelacionados(this);
						if (numRegistros > 0) {
							RestricaoExecucaoComandoPersistencia ex = new RestricaoExecucaoComandoPersistencia();
							ex.setNumeroRegistrosRelacionados(numRegistros);
							ex.setTabelaRegistrosRelacionados(relacionamentos[i].getTabelaDestino());
							throw ex;
						}
					}
				}
				//Atualizar registros relacionados is cascade on update
				for (int i = 0; i < relacionamentos.length; i++) {
					if (relacionamentos[i].isCascadeOnUpdate()) {
						Coluna[] colunasDaChavePrimaria = tabela.getChavePrimaria().getColunas();
						Registro[] registrosRelacionados = relacionamentos[i].getRegistrosRelacionados(this);
						Coluna[] colunasDestino = relacionamentos[i].getColunasDestino();
						for (int j = 0; j < registrosRelacionados.length; j++) {
							for (int j2 = 0; j2 < colunasDestino.length; j2++) {
								// Pairs destination columns with primary key columns by position,
								// so both arrays must list matching columns in the same order.
								Object objValor = getCampo(colunasDaChavePrimaria[j2]).getValor();
								//ataliza o campo atualizado
								registrosRelacionados[j].getCampo(colunasDestino[j2]).setValor(objValor);
							}
							// Saving each related row may cascade further through its own
							// relations.
							registrosRelacionados[j].salvar();
						}
					}
				}
			}
		}
	}

	/**
	 * Todo índice único deve ser verificado quanto a um registro já existente.
	 * Se isto puder gerar problemas retorne false aqui.
	 */
	public boolean validarIndicesUnicos() {
		return true;
	}

	public void excluir() throws SQLException {
		// Loads values first, so relation checks and the delete clause see the real key.
		sincronizarRegistro();
		tratarExclusaoRegistrosRelacionados();
		tabela.excluirRegistro(this);
	}

	public String getClausulaWhereBusca() {
		return clausulaWhereBusca;
	}

	public void copiarRegistro(Registro r) {
		sincronizarRegistro();
		Coluna[] colunas = getTabela().getColunas();
		for (int i = 0; i < colunas.length; i++) {
			// Looks up r's field by this table's columns, so r must have fields under the same
			// names.
			getCampo(colunas[i]).setValor(r.getCampo(colunas[i]).getValor());
		}
	}

	private void sincronizarRegistro() {
		// Only a fast row whose values are not yet loaded reaches the lookup.
		if (isRegistroRapido() && !this.registroRapidoCarregado) {
			contadorRegRapidos--;
			// Setting the flag before loading ends the recursion, since copiarRegistro calls back
			// into this method; a failed load is never retried.
			this.registroRapidoCarregado = true;
			try {
				Registro[] regs = getTabela().getRegistros(getClausulaWhereBusca());
				if (regs.length > 0) {
					// Only the first matching row is copied; no match, or any error, surfaces as a
					// RuntimeException.
					copiarRegistro(regs[0]);
				} else
					throw new RuntimeException(Messages.getString("Registro.3"));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	public Campo getCampo(String nomeCampo) {
		sincronizarRegistro();
		Object c = camposPorNome.get(nomeCampo);
		// An unknown name is logged, and null is returned instead of an exception.
		if (c == null) {
			LogMensagens.getLogMensagens().addMensagem(
					Messages.getString("Registro.4") + nomeCampo
							+ Messages.getString("Registro.5") + tabela);
			return null;
		}
		return (Campo) c;
	}

	public Campo getCampo(Coluna coluna) {
		return getCampo(coluna.getNome());
	}

	public Campo getCampo(int numeroCampo) {
		// Maps the position to a name through the table, then loads as the name lookup does.
		String nomeCampo = getTabela().getNomeColuna(numeroCampo);
		return getCampo(nomeCampo);
	}

	/**
	 * Clausula where para identificar este registro. não é alterado no caso de
	 * uma inclusão.
	 */
	public void setClausulaWhereBusca(String clausulaWhereBusca) {
		this.clausulaWhereBusca = clausulaWhereBusca;
	}

	public boolean isRegistroRapido() {
		return registroRapido;
	}

	public void setRegistroRapido(boolean registroRapido) {
		// Both counters rise whatever the argument is; set the search clause before any field is
		// read.
		contadorRegRapidos++;
		contadorRegRapidosTotais++;
		this.registroRapido = registroRapido;
	}

	public int getNumeroCampos() {
		return camposPorNumero.size();
	}

	public int getNumeroCamposChave() {
		return tabela.getNumeroColunasChavePrimaria();
	}

	public Campo[] getCamposChave() {
		Coluna[] colunasChavePrimaria = tabela.getChavePrimaria().getColunas();
		Campo[] campos = new Campo[colunasChavePrimaria.length];
		for (int i = 0; i < campos.length; i++) {
			campos[i] = getCampo(colunasChavePrimaria[i].getNome());
		}
		return campos;
	}

	public void carregarCampoValorBD(String nomeCampo, String valor) {
		getCampo(nomeCampo).carregarValorLidoBD(valor);
	}

	public void setCampo(String nomeCampo, Object valor) {
		getCampo(nomeCampo).setValor(valor);
	}

	public void setCampo(Coluna coluna, Object valor) {
		getCampo(coluna).setValor(valor);
	}

	public boolean isSalvo() {
		for (int i = 0; i < getNumeroCampos(); i++) {
			// True only if every field reports saved, so one unsaved field makes the row unsaved.
			if (!getCampo(i).isSalvo())
				return false;
		}
		return true;
	}

	protected String getSQLUpdate() {
		sincronizarRegistro();
		String r = "";
		boolean virgula = false;
		for (int i = 0; i < getNumeroCampos(); i++) {
			// Lists every column, including null ones written as name= null, separated by commas.
			Campo c = getCampo(i);
			if (!c.isNulo()) {
				if (virgula)
					r += ",";
				r += c.getNome() + "=" + c.getRepresentacaoString() + " ";
				virgula = true;
			} else {
				if (virgula)
					r += ",";
				r += c.getNome() + "= null ";
				virgula = true;
			}
		}
		return r;
	}

	public boolean isNovo() {
		return novo;
	}

	public void setNovo(boolean b) {
		novo = b;
		setSalvo(true);
	}

	public String getIdentificadorChavePrimaria() {
		return this.identificadorChavePrimaria;
	}

	public String getDescricao() {
		String r = "";
		boolean virgula = false;
		for (int i = 0; i < getNumeroCampos(); i++) {
			// Unlike getSQLUpdate, this skips null fields and uses raw values rather than SQL
			// text.
			Campo c = getCampo(i);
			if (!c.isNulo()) {
				if (virgula)
					r += ",";
				r += c.getNome() + "=" + c.getValor() + " ";
				virgula = true;
			}
		}
		return r;
	}

	public void setSalvo(boolean b) {
		Campo[] campos = getCampos();
		for (int i = 0; i < campos.length; i++) {
			campos[i].setSalvo(b);
		}
	}

	public Tabela getTabela() {
		return tabela;
	}

	/**
	 * Retorma o nome do campo dado pela posicao
	 * 
	 * @param posicaoCampo
	 */
	public String getNomeCampo(int posicaoCampo) {
		return getTabela().getNomeColuna(posicaoCampo);
	}

	/**
	 * Retorna {camposCoincidentes, camposCoincidentesPar}
	 * 
	 * @param registroOutraTabela
	 */
	public Campo[][] getCamposChaveCoincidentes(Registro registroOutraTabela) {
		// The two returned arrays have equal length, and index i pairs this row's key field with
		// the other row's key field of the same name; names missing here are logged by getCampo.
		Campo[] chavesOutraTabela = registroOutraTabela.getCamposChave();
		Vector camposCoincidentes = new Vector();
		Vector camposCoincidentesPar = new Vector();
		for (int i = 0; i < chavesOutraTabela.length; i++) {
			Campo campoMesmoNome = getCampo(chavesOutraTabela[i].getNome());
			if (campoMesmoNome != null && campoMesmoNome.isCampoChavePrimaria()) {
				camposCoincidentes.add(campoMesmoNome);
				camposCoincidentesPar.add(chavesOutraTabela[i]);
			}
		}
		Campo[] r = new Campo[camposCoincidentes.size()];
		Campo[] r2 = new Campo[camposCoincidentesPar.size()];
		camposCoincidentes.copyInto(r);
		camposCoincidentesPar.copyInto(r2);
		return new Campo[][] { r, r2 };
	}

	public Registro getClone() {
		sincronizarRegistro();
		// The copy starts from the table's empty row, so its new state is whatever
		// getRegistroVazio gives.
		Registro novoRegistro = getTabela().getRegistroVazio();
		Coluna[] colunas = getTabela().getColunas();
		for (int i = 0; i < colunas.length; i++) {
			novoRegistro.getCampo(colunas[i]).setValor(getCampo(colunas[i]).getValor());
		}
		return novoRegistro;
	}

	private Campo[] getCampos() {
		// A new array in column order that holds the same Campo objects as the row.
		Campo r[] = new Campo[camposPorNumero.size()];
		camposPorNumero.copyInto(r);
		return r;
	}

}
