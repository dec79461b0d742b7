/*
 * Wraps one row of TabelaTermoGlossario behind TermoGlossarioPersistido, exposing two string
 * columns, the term and its definition, read and written through getCampo with the table's column
 * constants; no relationship navigation is offered.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.TermoGlossarioPersistido;

public class RegistroTermoGlossario extends RegistroSAFC implements TermoGlossarioPersistido {

	public RegistroTermoGlossario() {
		super(TabelaTermoGlossario.getInstancia());
	}

	public String getTextoTermoGlossario() {
		return getCampo(TabelaTermoGlossario.colunaTextoTermoGlossario).getValorString();
	}

	public void setTextoTermoGlossario(String valor) {
		getCampo(TabelaTermoGlossario.colunaTextoTermoGlossario).setValor(valor); 
	}

	public String getTextoDefinicaoTermoGlossario() {
		return getCampo(TabelaTermoGlossario.colunaTextoDefinicaoTermoGlossario).getValorString();
	}

	public void setTextoDefinicaoTermoGlossario(String valor) {
		getCampo(TabelaTermoGlossario.colunaTextoDefinicaoTermoGlossario).setValor(valor); 
	}

}
