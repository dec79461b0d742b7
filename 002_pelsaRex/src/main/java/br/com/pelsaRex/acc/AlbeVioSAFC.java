/*
 * Holds one persistence builder, created when the class loads, and returns that same shared
 * instance to every caller of the static getter.
 */
package br.com.pelsaRex.acc;

import br.com.pelsaRex.interfaces.persistencia.ContrutorPersistenciaSAFC_IP;
import br.com.pelsaRex.persistencia.ContrutorPersistenciaSAFC;

public class AlbeVioSAFC {

	private static ContrutorPersistenciaSAFC_IP consContrutorPersistenciaSAFC = new ContrutorPersistenciaSAFC();
	
	public static ContrutorPersistenciaSAFC_IP getConstrutorPersistencia(){
		
		return consContrutorPersistenciaSAFC;
		
	}
	
	
	
}
