package tabelas;

public class IndiceUnico {

	private String nome=null;
	
	private Coluna[] colunas=null;
	
	/**
	 * colunas must not be empty; the index registers itself with the table of the first column.
	 */
	public IndiceUnico(String nome, Coluna[] colunas){
		this.nome=nome;
		this.colunas=colunas;
		colunas[0].getTabela().addInciceUnico(this);
	}

	public String getNome() {
		return nome;
	}
	
	/**
	 * Verifica se a inclusão do registro viola essa regra de indice
	 * @param registro
	 * @return true se é possivel a inclusão, false caso contrario.
	 */
	public boolean validaRegistro(Registro registro){
		Coluna[] cols = this.getColunas();
		Tabela t=cols[0].getTabela();
		StringBuffer where = new StringBuffer();
		for (int i = 0; i < cols.length; i++) {
			if(i>0)
				where.append(" and ");
			Object objValor = registro.getCampo(cols[i]).getValor();
			where.append(cols[i].igual(objValor));		
		}
		// An existing record is excluded by primary key so it does not conflict with its own
		// stored row.
		if(!registro.isNovo()){//Se nao for novo exclui ele da busca
			where.append(" and not (");
			where.append(registro.getIdentificadorChavePrimaria());
			where.append(")");
		}
		// Valid only when no other row has the same values.
		if(Integer.parseInt(t.getCOUNT(cols[0], where.toString()).getValor().toString())==0)
			return true;
		else
			return false;
	}
	
	public Coluna[] getColunas() {
		return colunas;
	}
	
	
	
	
}
