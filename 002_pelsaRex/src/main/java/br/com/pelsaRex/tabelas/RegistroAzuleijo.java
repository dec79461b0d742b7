/*
 * Typed record for a tile on an opening page. Its accessors map sequence numbers, type code,
 * title, content text, order on the page, colour number, image text and link text to
 * TabelaAzuleijo columns through getCampo. Three lookups climb to related rows: the opening page,
 * the colour and the link. Each goes through a relationship constant declared on the related table
 * and is cast to that table's record class.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.AzuleijoPersistido;

public class RegistroAzuleijo extends RegistroSAFC implements AzuleijoPersistido {
	public RegistroAzuleijo() {
		super(TabelaAzuleijo.getInstancia());
	}

	public int getNumeroSequencialPaginaabertura() {
		return getCampo(TabelaAzuleijo.colunaNumeroSequencialPaginaabertura).getValorInt();
	}

	public void setNumeroSequencialPaginaabertura(int valor) {
		getCampo(TabelaAzuleijo.colunaNumeroSequencialPaginaabertura).setValor(valor);
	}

	public int getNumeroSequencialAzuleijoPagina() {
		return getCampo(TabelaAzuleijo.colunaNumeroSequencialAzuleijoPagina).getValorInt();
	}

	public void setNumeroSequencialAzuleijoPagina(int valor) {
		getCampo(TabelaAzuleijo.colunaNumeroSequencialAzuleijoPagina).setValor(valor);
	}

	public String getCodigoTipoAzuleijo() {
		return getCampo(TabelaAzuleijo.colunaCodigoTipoAzuleijo).getValorString();
	}

	public void setCodigoTipoAzuleijo(String valor) {
		getCampo(TabelaAzuleijo.colunaCodigoTipoAzuleijo).setValor(valor);
	}

	public String getTituloAzuleijo() {
		return getCampo(TabelaAzuleijo.colunaTituloAzuleijo).getValorString();
	}

	public void setTituloAzuleijo(String valor) {
		getCampo(TabelaAzuleijo.colunaTituloAzuleijo).setValor(valor);
	}

	public String getTextoConteudoAzuleijo() {
		return getCampo(TabelaAzuleijo.colunaTextoConteudoAzuleijo).getValorString();
	}

	public void setTextoConteudoAzuleijo(String valor) {
		getCampo(TabelaAzuleijo.colunaTextoConteudoAzuleijo).setValor(valor);
	}

	/**
	 * The order on the page is a column of its own, apart from the two sequential numbers above,
	 * so reordering tiles means writing this value.
	 */
	public int getNumeroOrdemAzuleijonaPagina() {
		return getCampo(TabelaAzuleijo.colunaNumeroOrdemAzuleijonaPagina).getValorInt();
	}

	public void setNumeroOrdemAzuleijonaPagina(int valor) {
		getCampo(TabelaAzuleijo.colunaNumeroOrdemAzuleijonaPagina).setValor(valor);
	}

	public int getNumerocorazuleijo() {
		return getCampo(TabelaAzuleijo.colunaNumerocorazuleijo).getValorInt();
	}

	public void setNumerocorazuleijo(int valor) {
		getCampo(TabelaAzuleijo.colunaNumerocorazuleijo).setValor(valor);
	}

	public String getImagemAzuleijo() {
		return getCampo(TabelaAzuleijo.colunaImagemAzuleijo).getValorString();
	}

	public void setImagemAzuleijo(String valor) {
		getCampo(TabelaAzuleijo.colunaImagemAzuleijo).setValor(valor);
	}

	/**
	 * The link address text lives on the tile row itself, apart from the link row that
	 * getRegistroLinkAzuleijoRelacionado resolves.
	 */
	public String getEnderecolinkazuleijo() {
		return getCampo(TabelaAzuleijo.colunaEnderecolinkazuleijo).getValorString();
	}

	public void setEnderecolinkazuleijo(String valor) {
		getCampo(TabelaAzuleijo.colunaEnderecolinkazuleijo).setValor(valor);
	}

	public RegistroPaginaAbertura getRegistroPaginaRelacionado() {
		// The page relationship is declared on TabelaPaginaAbertura, not on TabelaAzuleijo; from
		// the tile side it yields one row, cast to RegistroPaginaAbertura.
		return (RegistroPaginaAbertura)TabelaPaginaAbertura.RELACIONAMENTO_AzuleijosPagina.getRegistroRelacionado(this);
	}

	public RegistroCorParaAzuleijo getRegistroCorAzuleijoRelacionado() {
		// A tile resolves to one colour row here, while RegistroCorParaAzuleijo follows the same
		// RELACIONAMENTO_Azuleijo the other way into an array of tiles.
		return (RegistroCorParaAzuleijo)TabelaCorParaAzuleijo.RELACIONAMENTO_Azuleijo.getRegistroRelacionado(this);
	}

	public RegistroLinkParaAzuleijo getRegistroLinkAzuleijoRelacionado() {
		// The result is cast to RegistroLinkParaAzuleijo; a null result passes unchanged, and a
		// row of another class throws ClassCastException.
		return (RegistroLinkParaAzuleijo)TabelaLinkParaAzuleijo.RELACIONAMENTO_Azuleijo.getRegistroRelacionado(this);
	}
}
