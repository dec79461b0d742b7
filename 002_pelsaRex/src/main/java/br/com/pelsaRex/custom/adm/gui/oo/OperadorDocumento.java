/*
 * Edits a document. It adds a detail template, a geographic position field built on the
 * superclass's latitude and longitude fields, a tag field, and a linker between the document and
 * other generic objects. The linker's four callbacks define the relation: linking and unlinking go
 * through the second object, the linked list comes from the object in edition, and the unlinked
 * list is every generic object minus the linked ones. Saving writes the tag links before the
 * superclass save.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.custom.gui.oo.OperadorVinculacao;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoPosicaoGeografica;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.campos.CampoVincularTagObjeto;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosDocumento;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

import formularios.HTML;

import util.HashTableControlavel;

public class OperadorDocumento extends OperadorObjetosDocumento{

	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this,"_c/documento/detalhe.html");
	/**
	 * Field initializers run after the superclass constructor, so these latitude and longitude
	 * getters are called on a constructed superclass part.
	 */
	private CampoPosicaoGeografica campoPosicaoGeografica = new CampoPosicaoGeografica(this, getCampoLatitudeObjeto(), getCampoLongitudeObjeto());
	private CampoVincularTagObjeto campoVincularTagObjeto = new CampoVincularTagObjeto(this){
		public ObjetoGenerico_IN getObjetoGenerico() {
			return (ObjetoGenerico_IN) OperadorDocumento.this.getObjetoEmEdicao();
		}
	};
	
	private OperadorVinculacao<ObjetoGenerico_IN,ObjetoGenerico_IN> vinculadorAtividades = new OperadorVinculacao<ObjetoGenerico_IN,ObjetoGenerico_IN>(this){
		// The call goes through obj2 and passes obj1, so argument order decides which side of the
		// relation each object lands on.
		public void vincular(ObjetoGenerico_IN obj1,ObjetoGenerico_IN obj2) {
			obj2.vincularObjetosDestinoDois_NxN_ObjetosDestino(obj1);
		}

		@Override
		public ObjetoGenerico_IN[] getObjetosVinculados() {
			return ((ObjetoGenerico_IN)getObjetoEmEdicao()).getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();
		}

		@Override
		public ObjetoGenerico_IN[] getObjetosDesvinculados() {
			// Builds the complement. Every generic object (null filter) is keyed by its list code,
			// the linked ones are removed by that same code, and the rest are copied out. With all
			// objects A, B and C, and B linked, the result holds A and C.
			ObjetoGenerico_IN[] objs = getNucleoSAFC().getObjetoGenericos(null);
			HashTableControlavel hr = new HashTableControlavel();
			for (int i = 0; i < objs.length; i++) {
				ObjetoGenerico_IN objetoGenerico = objs[i];
				hr.put(objetoGenerico.getCodigoIdentificadorLista(), objetoGenerico);
			}
			ObjetoGenerico_IN[] objsVinculados = getObjetosVinculados();
			for (int j = 0; j < objsVinculados.length; j++) {
				ObjetoGenerico_IN objetoGenerico = objsVinculados[j];
				hr.remove(objetoGenerico.getCodigoIdentificadorLista());
			}
			// Sized after the removals, so the copy fills the array exactly.
			ObjetoGenerico_IN[] objR = new ObjetoGenerico_IN[hr.size()];
			hr.copyInto(objR);
			return objR;
		}

		@Override
		public void desvincular(ObjetoGenerico_IN obj1, ObjetoGenerico_IN obj2) {
			obj2.desvincularObjetosDestinoDois_NxN_ObjetosDestino(obj1);
		}
	};


	public CampoSelecionaObjetoSAFC<ObjetoGenerico_IN> getCampoSelecionaObjetosDesvinculados() {
		
		return vinculadorAtividades.getCampoSelecionaObjetosDesvinculados();
	}


	public CampoSelecionaObjetoSAFC<ObjetoGenerico_IN> getCampoSelecionaObjetosVinculados() {
		return vinculadorAtividades.getCampoSelecionaObjetosVinculados();
	}
	
	public CampoBotaoSubmitSAFC getCampoBotaoVincularObjetos() {
		return vinculadorAtividades.getCampoBotaoVincular();
	}

	public CampoBotaoSubmitSAFC getCampoBotaoDesvincularObjetos() {
		return vinculadorAtividades.getCampoBotaoDesvincular();
	}

	
	public OperadorDocumento(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	public boolean isOperadorConsulta() {
		return false;
	}

	public boolean execComandoBotaoSalvar() {
		campoVincularTagObjeto.gravarVinculos();
		return super.execComandoBotaoSalvar();
	}
	
	

	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	public CampoPosicaoGeografica getCampoPosicaoGeografica() {
		return campoPosicaoGeografica;
	}

	public CampoVincularTagObjeto getCampoVincularTagObjeto() {
		return campoVincularTagObjeto;
	}

}
