/*
 * Links an origin and a destination Tabela. Construction registers the relationship in both
 * tables' lists, and excluir removes it from both. atualizar copies the name, the identifier flag
 * and the column pairs from a SIARelacionamento, pointing each destination column at the origin
 * column with the same index.
 */
package meltetia;

import aplicacao.ObjNegGerador;
import aplicacao.SIARelacionamento;

public class Relacionamento extends ObjNegGerador {
	
	private Tabela tabelaOrigem = null;
	private Tabela tabelaDestino = null;
	private String nomeRelacionamento = null;
	private String nomeRelacionamentoDestino = null;

    /**
     * Stays true until atualizar or setIdentificador changes it.
     */
    private boolean identificador = true;
    
	private Coluna[] colunasRelacionadas = null;
		
	/**
	 * If both tables are the same, it is added to that table's list twice; excluir's two removals
	 * then clear both entries.
	 */
	public Relacionamento(Tabela tabelaOrigem, Tabela tabelaDestino) {
		tabelaOrigem.addRelacionamento(this);
		tabelaDestino.addRelacionamento(this);
		this.tabelaOrigem = tabelaOrigem;
		this.tabelaDestino = tabelaDestino;
	}

	public Coluna[] getColunasRelacionadas() {
		return colunasRelacionadas;
	}
	
	public void setColunasRelacionadas(Coluna[] colunasRelacionadas) {
		this.colunasRelacionadas = colunasRelacionadas;
	}
	
	public String getNomeRelacionamento() {
		return nomeRelacionamento;
	}
	
	public void setNomeRelacionamento(String nomeRelacionamento) {
		this.nomeRelacionamento = nomeRelacionamento;
	}
	
	public Tabela getTabelaDestino() {
		return tabelaDestino;
	}
	
	public void setTabelaDestino(Tabela tabelaDestino) {
		this.tabelaDestino = tabelaDestino;
	}
	
	public Tabela getTabelaOrigem() {
		return tabelaOrigem;
	}
	
	public void setTabelaOrigem(Tabela tabelaOrigem) {
		this.tabelaOrigem = tabelaOrigem;
	}
	
	@Override
	public void atualizar(Object objetoDadosAtualizacao) {
		SIARelacionamento sol = (SIARelacionamento)objetoDadosAtualizacao;
		this.nomeRelacionamento = sol.getNomeRelacionamento();
		this.colunasRelacionadas = sol.getColunasDestino();
		Coluna[] cos = sol.getColunasOrigem();
		Coluna cd;
		// The arrays may end in nulls, and pairing stops at the first null destination. For
		// example, destinations [A, B, null] with origins [X, Y] link A to X and B to Y.
		for (int i=0;i<this.colunasRelacionadas.length;i++) {
			if(this.colunasRelacionadas[i] == null)
				break;
			cd = this.colunasRelacionadas[i];
			cd.setColunaRelacionada(cos[i]);
		}
		this.nomeRelacionamentoDestino = sol.getNomeRelacionamentoDestino();
		this.setIdentificador(sol.isIdentificador());
			
	}
	
	public boolean isIdentificador() {
		return identificador;
	}
		
	/**
	 * Follows the same null-terminated rule, so an empty array or one starting with null counts as
	 * consistent.
	 */
	public boolean isConsistenteRelacionalmente() {
		Coluna[] cs = this.colunasRelacionadas;
		for (int i=0;i<cs.length;i++) {
			if(cs[i] == null)
				break;
			if (cs[i].isConsistenteRelacionalmente() == false) {
				return false;
			}
		}
		return true;
	}
	
	public void setIdentificador(boolean identificador) {
		this.identificador = identificador;
	}
	
	@Override
	public void excluir(Object objetoDadosAtualizacao) {
		tabelaOrigem.removeRelacionamento(this);
		tabelaDestino.removeRelacionamento(this);
	}
	
	@Override
	public String getTituloLista() {
		return this.tabelaOrigem.getNomeLogico()+"/"+nomeRelacionamento;
	}

	public String getNomeRelacionamentoDestino() {
		return nomeRelacionamentoDestino;
	}
}
