/*
 * Declares a route with an object number and version, a String type code and a listing image, its
 * waypoint records as an array, and its single generic object record.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface RoteiroPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public String getCodigoTipoRoteiro();

	public void setCodigoTipoRoteiro(String codigoTipoRoteiro);

	public String getImagemParaListagemRoteiro();

	public void setImagemParaListagemRoteiro(String imagemParaListagemRoteiro);

	public PontoCaminhoRoteiroPersistido[] getRegistroPontossRelacionados();

	public ObjetoGenericoPersistido getRegistroObjetoGenericoRelacionado();
}
