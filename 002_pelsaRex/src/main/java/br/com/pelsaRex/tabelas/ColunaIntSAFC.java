/*
 * Integer column that can add itself to an existing table. criarSe sends ALTER TABLE <table> ADD
 * <column DDL> over the connection of its table, which must be a TabelaAbstrataSAFC or the cast
 * fails.
 */
package br.com.pelsaRex.tabelas;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import tabelas.ColunaInteiros;
import tabelas.Tabela;

public class ColunaIntSAFC extends ColunaInteiros {

	public ColunaIntSAFC(String nome, Tabela tabela, boolean parteChavePrimaria,
			boolean autoNumerar) {
		super(nome, tabela, parteChavePrimaria, autoNumerar);
		
	}

	public ColunaIntSAFC(String nome, Tabela tabela, boolean parteChavePrimaria) {
		super(nome, tabela, parteChavePrimaria);
		
	}
	/**
	 * Adiciona esta coluna à tabela
	 * 
	 *
	 */
	public void criarSe() {
		StringBuffer sb = new StringBuffer();
		sb.append(new StringBuilder("ALTER TABLE ").append(getTabela().getNome()).append(" ADD ").toString());
		sb.append(getCodigoDDL());
		// The statement is printed with a leading colon before it runs.
		System.out.println(new StringBuilder(":").append(sb.toString()).toString());

		try {
			Connection conn=null;
			conn=((TabelaAbstrataSAFC) getTabela()).getConnection();
			Statement st = null;
			st = conn.createStatement();
			
			// An update count of -1 is only printed as a db error line. An SQLException is
			// rethrown as a RuntimeException.
			int i = st.executeUpdate(sb.toString());
			if (i == -1) {
				System.out.println(new StringBuilder("db error : ").append(sb.toString()).toString());
			}
			st.close();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

}
