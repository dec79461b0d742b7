/*
 * Describes a stored activity record identified by object number and version, with footer text and
 * credits. It also holds the object number and version of a posterior activity as two ints.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface AtividadePersistido extends ObjetoPersistidoSAFC {

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public String getTextoComplementarfimPagina();

	public void setTextoComplementarfimPagina(String textoComplementarfimPagina);

	public String getTextoCreditos();

	public void setTextoCreditos(String textoCreditos);

	public int getNumeroObjetoAtividadePosterior();

	public void setNumeroObjetoAtividadePosterior(int numeroObjetoAtividadePosterior);

	public int getNumeroVersaoObjetoPosterior();

	public void setNumeroVersaoObjetoPosterior(int numeroVersaoObjetoPosterior);

	/**
	 * The navigation getters differ in shape: earlier activities come back as an array, so there
	 * may be zero or many, while the later activity is a single record.
	 */
	public AtividadePersistido[] getRegistroAtividadeAnteriorsRelacionados();
	
	public AtividadePersistido getRegistroAtividadesPosterioresRelacionado();

	public ObjetoGenericoPersistido getRegistroObjetoGenericoRelacionado();

}
