package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de CORES PARA AZULEIJOS.
 *
 * @param     numerocorAzuleijo: número sequencial da cor.
 * @param     titulocorAZuleijo: descrição da cor do azuleijo.
 * @param     codigoClassecorAzuleijo: identificador interno usado para apresenatção da cor na página.
 */
@SuppressWarnings("all")
public interface CorParaAzuleijo_IN extends ObjetosNegocioSAFC {
	
	/**
	 * Number that Azuleijo_IN.getNumerocorazuleijo() refers to.
	 */
	public int getNumerocorAzuleijo();
	public String getTitulocorAzuleijo();
	/**
	 * Identifier the page uses to render the colour, while the title is the readable name.
	 */
	public String getCodigoClassecorAzuleijo();
	
	
	/**
	 * Método para retornar um conjunto de objetos na lista de múltipla escolha.
	 * @return Conjunto de objetos Azuleijo que contém esta cor nos seus atributos
	 */
	public Azuleijo_IN[] getAzuleijosRelacionados();	
}
