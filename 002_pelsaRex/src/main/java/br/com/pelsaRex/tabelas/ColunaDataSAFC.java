/*
 * Date column whose DDL fragment is the column name followed by DATE, plus NOT NULL when
 * isNotNull() holds.
 */
package br.com.pelsaRex.tabelas;

import tabelas.ColunaData;
import tabelas.Tabela;

public class ColunaDataSAFC extends ColunaData {

	public ColunaDataSAFC(String nome, Tabela tabela,
			boolean parteChavePrimaria) {
		super(nome, tabela, parteChavePrimaria);
	}


	/**
	 * For a not-null column DT_X, this returns "DT_X DATE NOT NULL".
	 */
	public String getCodigoDDL(){
		if(isNotNull()){
			return new StringBuilder(getNome()).append(" DATE NOT NULL").toString();
		}else{
			return new StringBuilder(getNome()).append(" DATE").toString();
		}
	}
}
