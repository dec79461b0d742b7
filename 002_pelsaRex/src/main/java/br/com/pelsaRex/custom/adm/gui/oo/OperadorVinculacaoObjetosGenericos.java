/*
 * Links generic objects to other generic objects for the operator passed in. Linked objects are
 * read from the object in edition. Unlinked ones are all generic objects from the core minus the
 * linked ones. Linking and unlinking are called on the second argument with the first as
 * parameter.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.custom.gui.oo.OperadorVinculacao;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

import util.HashTableControlavel;

/**
 * 
 * Consiste em um controlador de vinculação para objetos genéricos, ele poderá também servir como referência
 * para operadores em outros métodos para vincular temas, atores ou outros objetos NxN
 *
 **/

public class OperadorVinculacaoObjetosGenericos extends OperadorVinculacao<ObjetoGenerico_IN, ObjetoGenerico_IN>{
	
	public OperadorVinculacaoObjetosGenericos(OperadorObjetosAbstratoSAFC operador){
		super(operador);
	}	
	
	public void vincular(ObjetoGenerico_IN obj1, ObjetoGenerico_IN obj2){
		obj2.vincularObjetosDestinoDois_NxN_ObjetosDestino(obj1);
	}
	
	public ObjetoGenerico_IN[] getObjetosVinculados(){
		return (this.getObjetoEmEdicao().getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados());
	}
	
	public ObjetoGenerico_IN[] getObjetosDesvinculados(){
		// Keys all objects by their list identifier code, removes the keys of linked objects and
		// copies what remains. For example, 5 objects with 2 linked give an array of 3. Objects
		// sharing a code collapse to one entry.
		ObjetoGenerico_IN[] objs = this.getNucleoSAFC().getObjetoGenericos(null);
		HashTableControlavel hr = new HashTableControlavel();
		for (int i=0;i<objs.length;i++){
			ObjetoGenerico_IN objetoGenerico=objs[i];
			hr.put(objetoGenerico.getCodigoIdentificadorLista(),objetoGenerico);
		}
		ObjetoGenerico_IN[] objsVinculados = this.getObjetosVinculados();
		for (int j=0;j<objsVinculados.length;j++){
			ObjetoGenerico_IN objetoGenerico=objsVinculados[j];
			hr.remove(objetoGenerico.getCodigoIdentificadorLista());
		}
		ObjetoGenerico_IN[] objR = new ObjetoGenerico_IN[hr.size()];
		hr.copyInto(objR);
		return objR;
	}
	
	public void desvincular(ObjetoGenerico_IN obj1, ObjetoGenerico_IN obj2){
		obj2.desvincularObjetosDestinoDois_NxN_ObjetosDestino(obj1);
	}
	
}
