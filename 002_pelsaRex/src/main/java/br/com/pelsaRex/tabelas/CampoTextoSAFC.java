package br.com.pelsaRex.tabelas;

import tabelas.Campo;
import tabelas.Coluna;

public class CampoTextoSAFC extends Campo {
	public CampoTextoSAFC(Coluna coluna) {
		super(coluna);

	}

	// TODO Criar classe de apoio para tratar Strings SAFC
	/**
	 * Trabalha apenas com valores que usam remover o espaço branco à direita do conteúdo
	 */
	public String getValorString() {
		// trim removes whitespace at both ends, and null passes through unchanged.
		String r=super.getValorString();
		if(r != null){
			r=r.trim();
		}
		return r;
	}
}
