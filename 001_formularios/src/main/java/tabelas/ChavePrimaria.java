package tabelas;

/**
 * Implementa funcionalidade extendida para a chave primaria de uma tabela, dotada de colunas.
 */
public class ChavePrimaria{
	
	private Coluna[] colunas;
	
	public ChavePrimaria(Tabela tabela){
		int numeroDeColunas = tabela.getNumeroColunasChavePrimaria();
		colunas = new Coluna[numeroDeColunas];
		Coluna[] colunas = tabela.getColunas();
		// Key columns keep table order; if the table has fewer than getNumeroColunasChavePrimaria,
		// the trailing entries remain null.
		for (int i=0, j = 0;i<colunas.length &&j<this.colunas.length;i++){
			if (colunas[i].isParteChavePrimaria()){
				this.colunas[j] = colunas[i];
				j++;
			}
		}
	}
	
	public Coluna[] getColunas(){
		return colunas;
	}
}
