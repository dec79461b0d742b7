/*
 * Base for include handlers that hold a DecodificadorComandos and a set of named flags; a flag
 * counts as true only while its id is a key in poolBooleans.
 */
package formularios;

import java.util.Hashtable;

abstract public class GerenciadorInclusoes {
	
	private DecodificadorComandos decodificadorComandos = null;
	private Hashtable poolBooleans = new Hashtable();
	
	public GerenciadorInclusoes(DecodificadorComandos decodificadorComandos){
		this.decodificadorComandos = decodificadorComandos;
	}
	
	public DecodificadorComandos getDecodificadorComandos(){
		return decodificadorComandos;
	}
	
	public abstract void informaFormularioExecutado(FormularioAbstrato formulario);
		
	public abstract int incluir(String comando);
	
	protected void resetAll(){
		poolBooleans = new Hashtable();
	}
	
	/**
	 * Only true values are stored, so setting a flag to false removes its key, and resetAll clears
	 * every flag at once; a null id makes the Hashtable throw NullPointerException.
	 */
	protected void setBoolean(String id,boolean valor){
		if(valor && !isTrue(id))
			poolBooleans.put(id,new Boolean(true));
		if(!valor && isTrue(id))
			poolBooleans.remove(id);
	}
	
	protected boolean isTrue(String id){
		if(poolBooleans.get(id)!=null)
			return true;
		return false;
	}

}
