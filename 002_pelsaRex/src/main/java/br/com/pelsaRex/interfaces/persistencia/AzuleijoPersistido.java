/*
 * Describes a stored Azuleijo record positioned by a Paginaabertura sequence number and an
 * Azuleijo sequence number. It holds a type code, title, content, an order number on the page, a
 * colour number, an image and a link address. It navigates to its page, colour and link records.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface AzuleijoPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroSequencialPaginaabertura();

	public void setNumeroSequencialPaginaabertura(int numeroSequencialPaginaabertura);

	public int getNumeroSequencialAzuleijoPagina();

	public void setNumeroSequencialAzuleijoPagina(int numeroSequencialAzuleijoPagina);

	public String getCodigoTipoAzuleijo();

	public void setCodigoTipoAzuleijo(String codigoTipoAzuleijo);

	public String getTituloAzuleijo();

	public void setTituloAzuleijo(String tituloAzuleijo);

	public String getTextoConteudoAzuleijo();

	public void setTextoConteudoAzuleijo(String textoConteudoAzuleijo);

	public int getNumeroOrdemAzuleijonaPagina();

	public void setNumeroOrdemAzuleijonaPagina(int numeroOrdemAzuleijonaPagina);

	/**
	 * The colour is kept here as an int and the link as a String, while the getters below return
	 * the full CorParaAzuleijoPersistido and LinkParaAzuleijoPersistido records. Both of those
	 * interfaces return Azuleijo records as an array, so one colour or link can be shared by
	 * several Azuleijos.
	 */
	public int getNumerocorazuleijo();

	public void setNumerocorazuleijo(int numerocorazuleijo);
	
	public String getImagemAzuleijo();

	public void setImagemAzuleijo(String imagemAzuleijo);

	public String getEnderecolinkazuleijo();

	public void setEnderecolinkazuleijo(String enderecolinkazuleijo);

	public PaginaAberturaPersistido getRegistroPaginaRelacionado();

	public CorParaAzuleijoPersistido getRegistroCorAzuleijoRelacionado();

	public LinkParaAzuleijoPersistido getRegistroLinkAzuleijoRelacionado();

}
