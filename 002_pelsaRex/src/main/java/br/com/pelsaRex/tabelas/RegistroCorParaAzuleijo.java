/*
 * Typed record for a tile colour, mapping the colour number, title and class code to
 * TabelaCorParaAzuleijo columns. The tiles that use the colour come back as an array through
 * RELACIONAMENTO_Azuleijo. RegistroAzuleijo follows that same relationship the other way to reach
 * one colour.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.CorParaAzuleijoPersistido;

public class RegistroCorParaAzuleijo extends RegistroSAFC implements CorParaAzuleijoPersistido {
	public RegistroCorParaAzuleijo() {
		super(TabelaCorParaAzuleijo.getInstancia());
	}

	public int getNumerocorAzuleijo() {
		return getCampo(TabelaCorParaAzuleijo.colunaNumerocorAzuleijo).getValorInt();
	}

	public void setNumerocorAzuleijo(int valor) {
		getCampo(TabelaCorParaAzuleijo.colunaNumerocorAzuleijo).setValor(valor);
	}

	public String getTitulocorAzuleijo() {
		return getCampo(TabelaCorParaAzuleijo.colunaTitulocorAzuleijo).getValorString();
	}

	public void setTitulocorAzuleijo(String valor) {
		getCampo(TabelaCorParaAzuleijo.colunaTitulocorAzuleijo).setValor(valor);
	}

	public String getCodigoClassecorAzuleijo() {
		return getCampo(TabelaCorParaAzuleijo.colunaCodigoClassecorAzuleijo).getValorString();
	}

	public void setCodigoClassecorAzuleijo(String valor) {
		getCampo(TabelaCorParaAzuleijo.colunaCodigoClassecorAzuleijo).setValor(valor);
	}

	public RegistroAzuleijo[] getRegistroAzuleijosRelacionados() {
		// The array cast needs the relationship to return an array created as RegistroAzuleijo[];
		// one built with a supertype element type throws ClassCastException.
		return (RegistroAzuleijo[])TabelaCorParaAzuleijo.RELACIONAMENTO_Azuleijo.getRegistrosRelacionados(this);
	}
}
