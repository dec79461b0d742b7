/*
 * Wraps one row of the file table as a typed record. Each getter and setter goes through getCampo
 * with a TabelaArquivo column constant, converting with getValorInt or getValorString. The owning
 * generic object is reached through a relationship constant declared on TabelaObjetoGenerico
 * rather than on TabelaArquivo.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ArquivoPersistido;

public class RegistroArquivo extends RegistroSAFC implements ArquivoPersistido {
	public RegistroArquivo() {
		// The table object passed to the base constructor decides which columns getCampo can
		// resolve, so every accessor below relies on it being TabelaArquivo's.
		super(TabelaArquivo.getInstancia());
	}

	public int getNumerotema() {
		return getCampo(TabelaArquivo.colunaNumerotema).getValorInt();
	}

	public void setNumerotema(int valor) {
		getCampo(TabelaArquivo.colunaNumerotema).setValor(valor);
	}

	public int getNumeroobjeto() {
		return getCampo(TabelaArquivo.colunaNumeroobjeto).getValorInt();
	}

	public void setNumeroobjeto(int valor) {
		getCampo(TabelaArquivo.colunaNumeroobjeto).setValor(valor);
	}

	public int getNumeroArquivo() {
		return getCampo(TabelaArquivo.colunaNumeroArquivo).getValorInt();
	}

	public void setNumeroArquivo(int valor) {
		getCampo(TabelaArquivo.colunaNumeroArquivo).setValor(valor);
	}

	public int getNumeroversaoobjeto() {
		return getCampo(TabelaArquivo.colunaNumeroversaoobjeto).getValorInt();
	}

	public void setNumeroversaoobjeto(int valor) {
		getCampo(TabelaArquivo.colunaNumeroversaoobjeto).setValor(valor);
	}

	public String getNomeArquivo() {
		return getCampo(TabelaArquivo.colunaNomeArquivo).getValorString();
	}

	public void setNomeArquivo(String valor) {
		getCampo(TabelaArquivo.colunaNomeArquivo).setValor(valor);
	}

	public String getEnderecoArquivo() {
		return getCampo(TabelaArquivo.colunaEnderecoArquivo).getValorString();
	}

	public void setEnderecoArquivo(String valor) {
		getCampo(TabelaArquivo.colunaEnderecoArquivo).setValor(valor);
	}

	public String getTextoDescricaoArquivo() {
		return getCampo(TabelaArquivo.colunaTextoDescricaoArquivo).getValorString();
	}

	public void setTextoDescricaoArquivo(String valor) {
		getCampo(TabelaArquivo.colunaTextoDescricaoArquivo).setValor(valor);
	}

	public RegistroObjetoGenerico getRegistroObjetoGenericoRelacionado() {
		// The relationship resolves the single parent row for this record and the cast narrows it.
		// A null result passes the cast unchanged, while a row of another class would throw
		// ClassCastException.
		return (RegistroObjetoGenerico)TabelaObjetoGenerico.RELACIONAMENTO_Arquivos.getRegistroRelacionado(this);
	}
}
