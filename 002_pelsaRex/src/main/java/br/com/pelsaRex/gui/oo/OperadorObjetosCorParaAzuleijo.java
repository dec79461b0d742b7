/*
 * Backs the form for CorParaAzuleijo records with three detail fields and three search fields.
 * When given a business object, each detail field casts it to CorParaAzuleijo_IN and copies one
 * property, and the getters read the values back, the number as an int through getInt. Creating
 * and listing records are delegated to getNucleoSAFC(), passing this operator itself, and one
 * three-field array serves as both the business field list and the listing columns.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIACorParaAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPOCorParaAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.CorParaAzuleijo_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosCorParaAzuleijo extends OperadorObjetosAbstratoSAFC implements SIACorParaAzuleijo, SPOCorParaAzuleijo {

	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this,"corParaAzuleijo/detalhe.html");
	
	/**
	 * Search fields: null label, no loading override, and read back only as strings, the number
	 * search included.
	 */
	private CampoFormularioSAFC campoPesquisaNumerocorAzuleijo = new CampoFormularioSAFC(this,null,1);
	
	private CampoFormularioSAFC campoPesquisaTitulocorAzuleijo = new CampoFormularioSAFC(this,null,1);
	
	private CampoFormularioSAFC campoPesquisaCodigoClassecorAzuleijo = new CampoFormularioSAFC(this,null,1);
	
	/**
	 * Int field with no label and always blocked by isBloqueado, yet still loaded from the
	 * record's getNumerocorAzuleijo; the cast throws ClassCastException for a
	 * non-CorParaAzuleijo_IN object.
	 */
	private CampoFormularioIntSAFC campoNumerocorAzuleijo = new CampoFormularioIntSAFC(this,null,1) {
		public boolean isBloqueado() { return true; }
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			CorParaAzuleijo_IN objNeg = (CorParaAzuleijo_IN)objetoNegocio;
			setValor(objNeg.getNumerocorAzuleijo());
		}
	};
	
	private CampoFormularioSAFC campoTitulocorAzuleijo = new CampoFormularioSAFC(this,"Titulo da Cor do Azuleijo                                                                                                                                                                               ",1) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			CorParaAzuleijo_IN objNeg = (CorParaAzuleijo_IN)objetoNegocio;
			setValor(objNeg.getTitulocorAzuleijo());
		}
	};
	
	private CampoFormularioSAFC campoCodigoClassecorAzuleijo = new CampoFormularioSAFC(this,"Codigo da Classe da Cor do Azuleijo                                                                                                                                                                     ",1) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			CorParaAzuleijo_IN objNeg = (CorParaAzuleijo_IN)objetoNegocio;
			setValor(objNeg.getCodigoClassecorAzuleijo());
		}
	};
	
	/**
	 * Holds only this class's own three fields, in the order used for both the field list and the
	 * listing columns.
	 */
	private CampoDeFormulario[] campos = {
		campoNumerocorAzuleijo,
		campoTitulocorAzuleijo,
		campoCodigoClassecorAzuleijo,
	};
	
	public OperadorObjetosCorParaAzuleijo(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	/**
	 * Same array instance as getCamposListagemObjeto, so the two lists always match.
	 */
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}
	
	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}
	
	/**
	 * True when the core returns a non-null result for creating a CorParaAzuleijo from this
	 * operator, false when it returns null.
	 */
	public boolean criarNovoObjeto() {
		if(getNucleoSAFC().criarNovoCorParaAzuleijo(this)!=null) return true;
		else return false;
	}

	public ObjetoItemLista[] getListaObjetos() {
		return getNucleoSAFC().getCorParaAzuleijos(this);
	}

	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	public String getTitulo() {
		return "CorParaAzuleijo";
	}
	
	public CampoFormularioIntSAFC getCampoNumerocorAzuleijo() {
		return campoNumerocorAzuleijo;
	}
	
	public int getNumerocorAzuleijo() {
		// Reads the field through getInt rather than casting getObjetoValor as the text getters
		// do.
		return getCampoNumerocorAzuleijo().getInt();
	}
	
	public CampoFormularioSAFC getCampoTitulocorAzuleijo() {
		return campoTitulocorAzuleijo;
	}
	
	public String getTitulocorAzuleijo() {
		return (String)getCampoTitulocorAzuleijo().getObjetoValor();
	}
	
	public CampoFormularioSAFC getCampoCodigoClassecorAzuleijo() {
		return campoCodigoClassecorAzuleijo;
	}
	
	public String getCodigoClassecorAzuleijo() {
		return (String)getCampoCodigoClassecorAzuleijo().getObjetoValor();
	}
	
	public CampoFormularioSAFC getCampoPesquisaNumerocorAzuleijo() {
		return campoPesquisaNumerocorAzuleijo;
	}
	
	public String getNumerocorAzuleijoPesquisa() {
		// Returns getValorString of the search field, so the number search comes back as text, not
		// as an int.
		return getCampoPesquisaNumerocorAzuleijo().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaTitulocorAzuleijo() {
		return campoPesquisaTitulocorAzuleijo;
	}
	
	public String getTitulocorAzuleijoPesquisa() {
		return getCampoPesquisaTitulocorAzuleijo().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaCodigoClassecorAzuleijo() {
		return campoPesquisaCodigoClassecorAzuleijo;
	}
	
	public String getCodigoClassecorAzuleijoPesquisa() {
		return getCampoPesquisaCodigoClassecorAzuleijo().getValorString();
	}
	
}
