/*
 * Pairs a decoder with the time it was last used. The decoder is created by reflection through its
 * class's public no-argument constructor, and it is given the class name and id. The pool
 * refreshes the time through atualizarTimestamp on each lookup.
 */
package formularios;

import java.util.Date;

class ParDecodificadorTimestamp{
	
	private DecodificadorComandos decodificadorComandos;
	
	private Date timestamp = new Date();
	
	public ParDecodificadorTimestamp(String decodificadorClassName, String id) throws ClassNotFoundException, IllegalAccessException, InstantiationException{
		decodificadorComandos = (DecodificadorComandos) Class.forName(decodificadorClassName).newInstance();
		decodificadorComandos.setClassName(decodificadorClassName);
		decodificadorComandos.setId(id);
	}
	
	public DecodificadorComandos getDecodificadorComandos(){
		return decodificadorComandos;
	}
	
	public Date getTimestamp(){
		return timestamp;
	}
	
	public void atualizarTimestamp(){
		timestamp = new Date();
	}	
}
