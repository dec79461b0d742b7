/*
 * Hands out increasing file numbers kept in the single-row table safc.CTRL_NUM_ARQ, reached
 * through the shared static instance. getProximoNumero reads the rows. If there are none it
 * creates the row with value 1; otherwise it raises the first row's value by one. Either way it
 * saves the row and returns the new number.
 */
package br.com.pelsaRex.tabelas;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaControleNumeroArquivo extends TabelaAbstrataSAFC {

	private final static String nome = "safc.CTRL_NUM_ARQ";

	/**
	 * Must stay above colunaNumeroUltimoArquivo, because static fields initialize in textual order
	 * and the column's constructor receives instancia; moved below, the column would get null.
	 */
	private static TabelaControleNumeroArquivo instancia= new TabelaControleNumeroArquivo();

	public static TabelaControleNumeroArquivo getInstancia() {
		return instancia;
	}

	public static final ColunaIntSAFC colunaNumeroUltimoArquivo= new ColunaIntSAFC(
			"NR_ULT_ARQ", instancia, true);

	public TabelaControleNumeroArquivo() {
		super(nome);
	}

    private static final Coluna[] colunas = { colunaNumeroUltimoArquivo };

	@Override
	public Coluna[] getColunas() {
		return colunas;
	}

	public Registro getRegistroVazio() {
		return new RegistroControleNumeroArquivo();
	}

	public Registro[] getRegistrosVazios(int numeroRegistros) {
		return new RegistroControleNumeroArquivo[numeroRegistros];
	}

	public static int getProximoNumero() {

		RegistroControleNumeroArquivo regs[] = (RegistroControleNumeroArquivo[]) instancia
				.getRegistros();

		// An empty table starts the sequence: the first call stores 1 and returns 1.
		if (regs.length == 0) {
			RegistroControleNumeroArquivo reg = (RegistroControleNumeroArquivo) instancia
			.getRegistroVazio();
			reg.setNumeroUltimoArquivo(1);
			reg.salvar();
			return 1;
		} 
		// Only the first row is read and updated; any further rows are left as they are.
		RegistroControleNumeroArquivo reg = regs[0];
		// For example, a stored 7 is saved and returned as 8. Because int addition wraps, a stored
		// Integer.MAX_VALUE would give Integer.MIN_VALUE.
		int resp= reg.getNumeroUltimoArquivo()+1;
		reg.setNumeroUltimoArquivo(resp);
		reg.salvar();
		return resp;

	}

}
