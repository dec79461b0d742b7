package aplicacao;

import meltetia.Coluna;

public interface SIARelacionamento {

	public  ModeloGerador getModeloGeradorOrigem();

	/**
	 * método para recuperar o modelo de destino
	 * 
	 * @return Retorna o modelo
	 */
	public  ModeloGerador getModeloGeradorDestino();

	/**
	 * método para recuperar o nome do relacionamento
	 * 
	 * @return Retorna um String
	 */
	public String getNomeRelacionamento();
	
	/**
	 * método para recuperar o nome do relacionamento no destino
	 * 
	 * @return Retorna um String
	 */
	public String getNomeRelacionamentoDestino();


	
	public boolean isIdentificador();

	/**
	 * Both arrays hold up to four paired columns by position, with null slots where nothing is
	 * selected.
	 */
	public Coluna[] getColunasOrigem();
	
	public Coluna[] getColunasDestino();

	
	
}
