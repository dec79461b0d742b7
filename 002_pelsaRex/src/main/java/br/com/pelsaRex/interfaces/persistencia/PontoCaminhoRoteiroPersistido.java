/*
 * Declares one waypoint of a route: object number and version, its own point number, name,
 * description, an int type and coordinates. getRegistroRoteiroRelacionado returns the single
 * route, the opposite end of the point array in RoteiroPersistido.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface PontoCaminhoRoteiroPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroPontoCaminhoRoteiro();

	public void setNumeroPontoCaminhoRoteiro(int numeroPontoCaminhoRoteiro);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public String getNomePontoCaminho();

	public void setNomePontoCaminho(String nomePontoCaminho);

	public String getTextoDescricaoPontoCaminho();

	public void setTextoDescricaoPontoCaminho(String textoDescricaoPontoCaminho);

	/**
	 * Latitude and longitude are ints, so fractional degrees cannot be stored as such.
	 */
	public int getValorLatitudePontoCaminho();

	public void setValorLatitudePontoCaminho(int valorLatitudePontoCaminho);

	public int getValorLongitudePontoCaminho();

	public void setValorLongitudePontoCaminho(int valorLongitudePontoCaminho);

	public int getTipoPontoCaminho();

	public void setTipoPontoCaminho(int tipoPontoCaminho);

	public RoteiroPersistido getRegistroRoteiroRelacionado();
}
