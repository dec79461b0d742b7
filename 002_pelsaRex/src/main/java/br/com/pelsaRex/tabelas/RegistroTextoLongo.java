/*
 * Wraps one row of TabelaTextoLongo behind TextoLongoPersistido, with int accessors for the text
 * number and its character count routed through getCampo.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.TextoLongoPersistido;

public class RegistroTextoLongo extends RegistroSAFC implements TextoLongoPersistido {

	public RegistroTextoLongo() {
		super(TabelaTextoLongo.getInstancia());
	}

	public int getNumeroTexto() {
		return getCampo(TabelaTextoLongo.colunaNumeroTexto).getValorInt();
	}

	public void setNumeroTexto(int valor) {
		getCampo(TabelaTextoLongo.colunaNumeroTexto).setValor(valor); 
	}

	public int getNumeroCaracteresTexto() {
		return getCampo(TabelaTextoLongo.colunaNumeroCaracteresTexto).getValorInt();
	}

	public void setNumeroCaracteresTexto(int valor) {
		getCampo(TabelaTextoLongo.colunaNumeroCaracteresTexto).setValor(valor); 
	}

	/**
	 * Returns the RegistroLinhaTextoLongo rows linked to this one; the cast needs the relationship
	 * to return an array of that runtime type.
	 */
	public RegistroLinhaTextoLongo[] getRegistroLinhassRelacionados() {
		return (RegistroLinhaTextoLongo[])TabelaTextoLongo.RELACIONAMENTO_Linhas.getRegistrosRelacionados(this); 
	}

}
