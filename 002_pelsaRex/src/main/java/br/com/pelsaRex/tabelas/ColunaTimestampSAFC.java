/*
 * Timestamp column. Its maiorIgual and menorIgual return an empty condition for a null bound
 * instead of delegating, and its criarSe adds the column with ALTER TABLE like the other SAFC
 * columns.
 */
package br.com.pelsaRex.tabelas;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import tabelas.ColunaTimestamp;
import tabelas.Tabela;

public class ColunaTimestampSAFC extends ColunaTimestamp {

	public ColunaTimestampSAFC(String nome, Tabela tabela,
			boolean parteChavePrimaria) {
		super(nome, tabela, parteChavePrimaria);
	}
	
	public String maiorIgual(Object o){
		if(o == null)return "";
		return super.maiorIgual(o);
	}
	
	public String  menorIgual(Object o){
		if(o == null)return "";
		return super.menorIgual(o);
	}
    /**
     * Unlike the int and string versions, this closes the connection taken from the table after
     * the statement and prints the final update count.
     */
    public void criarSe(){
		StringBuffer sb=new StringBuffer();
		sb.append(new StringBuilder("ALTER TABLE ").append(getTabela().getNome()).append(" ADD ").toString());
		sb.append(getCodigoDDL());
		System.out.println(new StringBuilder(":").append(sb.toString()).toString());
		try{
			Connection conn = null;
			conn = ((TabelaAbstrataSAFC)getTabela()).getConnection();
			Statement st = null;
			st = conn.createStatement();
			int i = st.executeUpdate(sb.toString());
			if (i == -1) {
				System.out.println(new StringBuilder("db error : ").append(sb.toString()).toString());
			}
			st.close();
			conn.close();
			System.out.println(new StringBuilder("Fim com c\u00f3digo:").append(i).toString());
		}catch(SQLException e){
				throw new RuntimeException(e);
		}
}
}
