/*
 * Links themes to generic objects by delegating each step to the entities. Both lists come from
 * the object in edition, and linking or unlinking is called on the theme with the generic object
 * as argument.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.custom.gui.oo.OperadorVinculacao;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

/**
 * 
 * Consiste em um controlador de vinculação de temas a objetos genéricos.
 *
 **/

public class OperadorVinculacaoObjetosGenericosTema extends OperadorVinculacao<Tema_IN, ObjetoGenerico_IN>{
	
	public OperadorVinculacaoObjetosGenericosTema(OperadorObjetosAbstratoSAFC operador){
		super(operador);
	}	
	
	public void vincular(ObjetoGenerico_IN obj1, Tema_IN obj2){
		obj2.vincularObjetos_NxN_Temas(obj1);
	}
	
	public Tema_IN[] getObjetosVinculados(){
		return (this.getObjetoEmEdicao().getTemas_NxN_ObjetossRelacionados());
	}
	
	public  Tema_IN[] getObjetosDesvinculados(){
		// The unlinked list here is read straight from the object in edition, not computed by
		// subtraction as in the generic linker.
		return (this.getObjetoEmEdicao().getTemas_NxN_ObjetossNaoRelacionados());
	}
	
	public void desvincular(ObjetoGenerico_IN obj1, Tema_IN obj2){
		obj2.desvincularObjetos_NxN_Temas(obj1);
	}
	
	
}
