/*
 * Declares a link record between two generic objects, storing each side's number, version and type
 * code as ints, one set suffixed um and one without. Save, delete and the identifier are
 * inherited. Two navigation groups follow. One reaches the origin object and the Destino-side
 * N-to-N methods. The other reaches the second origin and the DestinoDois-side methods, with the
 * same names as in ObjetoGenericoPersistido.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface ObjetoRelacionadoPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroobjetoum();

	public void setNumeroobjetoum(int numeroobjetoum);

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjetoum();

	public void setNumeroversaoobjetoum(int numeroversaoobjetoum);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public int getCodigoTipoObjetoum();

	public void setCodigoTipoObjetoum(int codigoTipoObjetoum);

	public int getCodigoTipoObjeto();

	public void setCodigoTipoObjeto(int codigoTipoObjeto);

	/**
	 * Returns one object, not an array, for this side of the link.
	 */
	public ObjetoGenericoPersistido getRegistroObjetoOrigemRelacionado();

	public ObjetoGenericoPersistido[] getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();

	public ObjetoGenericoPersistido[] getObjetosDestino_NxN_ObjetosDestinoDoissNaoRelacionados();

	public void vincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenericoPersistido ObjetoGenericoObjetosDestinos);

	public void desvincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenericoPersistido ObjetoGenericoObjetosDestinos);

	public ObjetoGenericoPersistido getRegistroObjetoOrigemDoisRelacionado();

	public ObjetoGenericoPersistido[] getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados();

	public ObjetoGenericoPersistido[] getObjetosDestinoDois_NxN_ObjetosDestinosNaoRelacionados();

	public void vincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenericoPersistido ObjetoGenericoObjetosDestinos);

	public void desvincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenericoPersistido ObjetoGenericoObjetosDestinos);
}
