/*
 * Describes a stored Azuleijo colour entry with a number, a title and a class code, and returns
 * its related Azuleijo records as an array.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface CorParaAzuleijoPersistido extends ObjetoPersistidoSAFC {

	public int getNumerocorAzuleijo();

	public void setNumerocorAzuleijo(int numerocorAzuleijo);

	public String getTitulocorAzuleijo();

	public void setTitulocorAzuleijo(String titulocorAzuleijo);

	public String getCodigoClassecorAzuleijo();

	public void setCodigoClassecorAzuleijo(String codigoClassecorAzuleijo);

	public AzuleijoPersistido[] getRegistroAzuleijosRelacionados();

}
