package aplicacao;

import formularios.ObjetoNegocio;

/**
 * Base business object of the generator; each instance gets a list code from a static counter.
 */
public abstract class ObjNegGerador implements ObjetoNegocio {
	/**
	 * Objetos identificadores de uma ListaIdentificada têm que ter identificadores únicos. Esse
	 * não é fácil de garantir.
	 */
	private static int ids = 0;
	private int id;

	public ObjNegGerador() {
		super();
		// The counter is not synchronized, so instances built on different threads can get the
		// same id.
		id = ids++;
	}

	public void carregarApresentacao(Object objeto) {

	}

	/**
	 * Example: the third instance created returns "OBJ2".
	 */
	public String getCodigoIdentificadorLista() {
		return "OBJ" + id; //$NON-NLS-1$
	}

}
