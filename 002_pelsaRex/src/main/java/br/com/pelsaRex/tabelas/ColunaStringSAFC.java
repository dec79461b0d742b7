/*
 * String column for SAFC tables. Literals longer than 2500 characters are split into quoted pieces
 * joined with concat. criarSe adds the column to an existing table with ALTER TABLE. condicao
 * turns a user filter with an optional leading comparison operator into a condition through the
 * inherited comparison methods. Values are read back through CampoTextoSAFC.
 */
package br.com.pelsaRex.tabelas;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import tabelas.Campo;
import tabelas.ColunaString;
import tabelas.Tabela;

public class ColunaStringSAFC extends ColunaString {

	public ColunaStringSAFC(String nome, Tabela tabela, boolean parteChavePrimaria, int tamanhoMaximoBytes){
		super(nome,tabela, parteChavePrimaria,  tamanhoMaximoBytes);
	}
	public ColunaStringSAFC(String nome, Tabela tabela, boolean parteChavePrimaria){
		super(nome,tabela, parteChavePrimaria);
	}
	/**
	 * Método executado para gerar os valores dos select
	 * 
	 * Quebra a string em diversas partes para evitar erros de limite de caracteres
	 */
	public String toRepresentacaoString(String o){
		// A 6000-character value gives pieces of 2500, 2500 and 1000. The loop emits the first
		// two, each followed by ' concat because text remains, and the last piece is appended
		// after the loop.
		int limite=2500;
		
		if(o == null || o.length() <= limite){
			return new StringBuilder(" '").append(o).append("'").toString();
		}else{//deve ser fragmentado
			StringBuffer sb=new StringBuffer();
			while(o.length() > limite){
				sb.append(" '");
				sb.append(o.substring(0, limite));
				o=o.substring(limite);
				if(o.length() > 0){
					sb.append("' concat ");
				}else{
					sb.append("' ");
				}
			}
			if(o.length() > 0){
				
				sb.append(" '");
				sb.append(o);
				sb.append("' ");
			}
			return sb.toString();
		}
	
	}
	
	public void criarSe() {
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
		}catch(SQLException e){
				throw new RuntimeException(e);
		}
	}
	
	public Campo getCampo(){
		// Fields of this column trim their value on read, so padding around stored text is
		// dropped.
		return new CampoTextoSAFC(this);
	}
	
	public String condicao(String v) {
		if(v == null)return "";
		v=v.trim();
		if(v.length()==0)return "";
		// Two-character operators are tested before > and <, so >=5 is not read as > with the
		// value =5. An operator with nothing after it returns an empty condition, and text with no
		// operator, such as abc, goes to igual.
		if(v.startsWith(">=")){
			if(v.length() <= 2)return "";
			String vo=v.substring(2).trim();//.trim para remover o espaço branco
			return maiorIgual(vo);
		}else if(v.startsWith("<=")){
			if(v.length() <= 2)return "";
			String vo=v.substring(2).trim();
			return menorIgual(vo);
		}else if(v.startsWith("<>")){
			if(v.length() <= 2)return "";
			String vo=v.substring(2).trim();
			return diferente(vo);
		}else if(v.startsWith(">")){
			if(v.length() <= 1)return "";
			String vo=v.substring(1).trim();
			return maior(vo);
		}else if(v.startsWith("<")){
			if(v.length() <= 1)return "";
			String vo=v.substring(1).trim();
			return menor(vo);
		}else if(v.startsWith("=")){
			if(v.length() <= 1)return "";
			String vo=v.substring(1).trim();
			return igual(vo);
		}else{			
			return igual(v);
		}
	}
}
