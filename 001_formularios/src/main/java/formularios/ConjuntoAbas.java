package formularios;

import java.util.Iterator;
import java.util.Vector;

/**
 * Esta classe representa um conjunto de abas. Utilizada para implementar a do
 * componente que permite escolher uma aba.
 **/
public class ConjuntoAbas extends Vector {
	private static final long serialVersionUID = 1L;

	private int numeroCaracteresLinha = 100;

	private int quantMaxCelulas = 0;

	/**
	 * Cria uma nova instância de ConjuntoAbas com numero maximo de caracteres por linha.
	 * 
	 * @param numeroCaracteresLinha
	 *            número de caracteres.
	 */
	public ConjuntoAbas(int numeroCaracteresLinha) {
		this.numeroCaracteresLinha = numeroCaracteresLinha;
	}

	/** Cria uma nova instância de ConjuntoAbas. */
	public ConjuntoAbas() {
	}

	/**
	 * Retorna as abas, organizadas em linhas.
	 * 
	 * @return as abas, organizadas em linhas.
	 */
	public LinhaAba[] getAbas() {
		int numeroLinhas = 1;
		int numCaracteres = 0;
		int linhaAtiva = 0;
		Iterator valores = this.iterator();
		LinhaAba linha = new LinhaAba();
		Vector linhas = new Vector();
		while (valores.hasNext()) {
			Aba aba = (Aba) valores.next();
			int numCaracteresAba = aba.getLargura() + 1;
			if (numCaracteresAba + numCaracteres > this.numeroCaracteresLinha) {
				numeroLinhas++;
				numCaracteres = 0;
				linhas.add(linha);
				linha = new LinhaAba();
			}
			if (aba.isAtiva()) {
				linhaAtiva = numeroLinhas - 1;
			}
			linha.add(aba);
			numCaracteres += numCaracteresAba;
			// quantMaxCelulas only grows and is never reset, so it keeps the widest line seen
			// across all calls.
			if (numCaracteres > this.quantMaxCelulas) {
				this.quantMaxCelulas = numCaracteres;
			}
			numCaracteresAba = 0;
		}
		linhas.add(linha);
		LinhaAba[] linhaAbas = new LinhaAba[numeroLinhas];
		LinhaAba[] linhaAbasOrdenadas = new LinhaAba[numeroLinhas];
		linhas.copyInto(linhaAbas);
		// rotaciona as linhas de modo que a linha ativa fique por último
		for (int i = 0; i < linhaAbas.length; i++) {
			linhaAtiva++;
			if (linhaAtiva >= linhaAbas.length) {
				linhaAtiva = 0;
			}
			linhaAbasOrdenadas[i] = linhaAbas[linhaAtiva];
		}
		return linhaAbasOrdenadas;
	}

	/**
	 * Adiciona uma aba ao conjunto.
	 * 
	 * @param aba
	 *            aba a ser adicionada.
	 * @return se a inclusão foi efetuada.
	 */
	public boolean add(Object aba) {
		// Only Aba instances are accepted, which keeps the cast in getAbas valid.
		if (!(aba instanceof Aba)) {
			return false;
		}
		return super.add(aba);
	}

	/**
	 * Muda o número máximo de caracteres por linha.
	 * 
	 * @param i
	 *            número máximo.
	 */
	public void setNumeroCaracteresLinha(int i) {
		// Zero or negative limits are ignored here, but the constructor accepts any value.
		if (i <= 0) {
			return;
		}
		this.numeroCaracteresLinha = i;
	}

	/**
	 * Retorna a quantidade máxima de células por linha
	 * 
	 * @return quantidade máxima de células
	 */
	public int getQuantMaxCelulas() {
		return quantMaxCelulas;
	}

	/**
	 * Retorna o número máximo de caracteres por linha.
	 * 
	 * @return número máximo de caracteres.
	 */
	public int getNumeroCaracteresLinha() {
		return numeroCaracteresLinha;
	}
}
