/*
 * Adapts the base Relacionamento so callers never handle SQLException: each delegating method
 * rethrows it wrapped in a RuntimeException. It adds an in-memory computation of unrelated rows
 * and a null check on key fields before a relationship key is computed;
 * calcularChaveRelacionamento raises RelacionamentoNulo for a null key field, and
 * getRegistroRelacionado turns that exception into a null result.
 */
package br.com.pelsaRex.tabelas;

import java.sql.SQLException;

import tabelas.Campo;
import tabelas.Coluna;
import tabelas.Registro;
import tabelas.Relacionamento;
import tabelas.Tabela;

import util.HashTableControlavel;

public class RelacionamentosAFc extends Relacionamento {

	public RelacionamentosAFc(String nome, Relacionamento relacionamentoOrigem, Relacionamento relacionamentoDestino) {
		super(nome, relacionamentoOrigem, relacionamentoDestino);
	}
	
	public RelacionamentosAFc(String nome, Tabela tabelaOrigem, int onDelete1, Tabela tabelaIntermediaria, int onDelete2,
			Tabela tabelaDestino) {
		super(nome, tabelaOrigem, onDelete1, tabelaIntermediaria, onDelete2, tabelaDestino);
	}

	public RelacionamentosAFc(String nome, Tabela tabelaOrigem, Tabela tabelaDestino, Coluna[] colunasDestino) {
		super(nome, tabelaOrigem, tabelaDestino, colunasDestino);
	}

	public RelacionamentosAFc(String nome, Tabela tabelaOrigem, Tabela tabelaIntermediaria, Tabela tabelaDestino) {
		super(nome, tabelaOrigem, tabelaIntermediaria, tabelaDestino);
	}

	public RelacionamentosAFc(String nome, Tabela tabelaOrigem, Tabela tabelaDestino) {
		super(nome, tabelaOrigem, tabelaDestino);
	}

	/**
	 * Wrapping keeps SQLException out of the signature, so the row classes call vincular and
	 * desvincular without try blocks.
	 */
	public void vincular(Registro registroA, Registro registroB) {
		try {
			super.vincular(registroA, registroB);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public void desvincular(Registro registroA, Registro registroB) {
		try {
			super.desvincular(registroA, registroB);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public Registro[] getRegistrosRelacionados(Registro registro) {
		try {
			return super.getRegistrosRelacionados(registro);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the table opposite the given row: if the row's table name equals the origin's, the
	 * destination is used; for a table related to itself both are the same. Every row is indexed
	 * by reduced primary key and each related row's key removed, so 5 rows with 2 related leave 3.
	 */
	public Registro[] getRegistrosNaoRelacionados(Registro registro) {
		TabelaAbstrataSAFC tabReg = (TabelaAbstrataSAFC) registro.getTabela();
		TabelaAbstrataSAFC tabOri = (TabelaAbstrataSAFC) getTabelaOrigem();
		if (tabReg.getNome().equals(tabOri.getNome())) tabOri = (TabelaAbstrataSAFC) getTabelaDestino();
		Registro[] registros = tabOri.getRegistros();
		HashTableControlavel relacionados = new HashTableControlavel();
		for (int i = 0; i < registros.length; i++) {
			relacionados.put(registros[i].getChavePrimariaReduzida(), registros[i]);
		}
		registros = getRegistrosRelacionados(registro);
		for (int i = 0; i < registros.length; i++) {
			relacionados.remove(registros[i].getChavePrimariaReduzida());
		}
		// getRegistrosVazios yields an array of the table's concrete row type sized to the
		// survivors, which is what lets callers cast the result to, say, RegistroAtividade[].
		registros = tabOri.getRegistrosVazios(relacionados.size());
		relacionados.copyInto(registros);
		return registros;
	}

	public int getNumeroRegistrosRelacionados(Registro registro) {
		try {
			return super.getNumeroRegistrosRelacionados(registro);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A RelacionamentoNulo raised while resolving the key becomes null, so a row whose link fields
	 * are null simply has no related row.
	 */
	public Registro getRegistroRelacionado(Registro registro) {
		try {
			return super.getRegistroRelacionado(registro);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} catch (RelacionamentoNulo e) {
			return null;
		}
	}
	
	public String calcularChaveRelacionamento(Registro registro, boolean reverso) {
		Coluna[] colunas = null;
		Coluna[] colunasOrigem = null;
		if (reverso) {
			colunas = getColunasOrigem();
			colunasOrigem = getColunasDestino();
		} else {
			colunas = getColunasDestino();
			colunasOrigem = getColunasOrigem();
		}
		// The bound comes from colunas but fields are read through colunasOrigem, so both arrays
		// must have equal length; any null field aborts before the base key is computed.
		for (int i = 0; i < colunas.length; i++) {
			Campo campo = registro.getCampo(colunasOrigem[i]);
			if (campo.isNulo()) throw new RelacionamentoNulo();
		}
		return super.calcularChaveRelacionamento(registro, reverso);
	}

}
