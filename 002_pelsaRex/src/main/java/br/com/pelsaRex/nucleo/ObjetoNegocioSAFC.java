/*
 * Base class for business wrappers: it holds the persistence record given to its constructor and
 * returns it from getObjetoPersistidoSAFC, which callers use to link records.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.interfaces.nucleo.ObjetosNegocioSAFC;
import br.com.pelsaRex.interfaces.persistencia.ObjetoPersistidoSAFC;

public abstract class ObjetoNegocioSAFC
                      implements
                        ObjetosNegocioSAFC
{
    
    private ObjetoPersistidoSAFC objetoPersistidoSACF = null;
    
    public void carregarApresentacao(Object objeto)
    {
    }
    
	public ObjetoNegocioSAFC (ObjetoPersistidoSAFC objetoPersistidoSACF)
	{
		this.objetoPersistidoSACF = objetoPersistidoSACF;
	}
	/**
	 * The no-argument form leaves getObjetoPersistidoSAFC returning null.
	 */
	public ObjetoNegocioSAFC ()
	{
	}
	public ObjetoPersistidoSAFC getObjetoPersistidoSAFC ()
	{
		return objetoPersistidoSACF;
	}
}
