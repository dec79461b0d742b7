/*
 * Package-private record over one control column, the number of the last file, read and written as
 * an int through TabelaControleNumeroArquivo.
 */
package br.com.pelsaRex.tabelas;

class RegistroControleNumeroArquivo extends RegistroSAFC {
	public RegistroControleNumeroArquivo() {
		super(TabelaControleNumeroArquivo.getInstancia());
	}

	public int getNumeroUltimoArquivo() {
		return getCampo(TabelaControleNumeroArquivo.colunaNumeroUltimoArquivo).getValorInt();
	}

	public void setNumeroUltimoArquivo(int num) {
		getCampo(TabelaControleNumeroArquivo.colunaNumeroUltimoArquivo).setValor(num);
	}
}
