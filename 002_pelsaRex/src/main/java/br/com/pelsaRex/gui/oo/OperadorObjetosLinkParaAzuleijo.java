/*
 * Adapts link records (LinkParaAzuleijo_IN) to the generic form framework by building a detail
 * HTML template, two search fields and two edit fields. Each edit field fills itself from a record
 * through its own setObjetoNegocio override. One shared array serves as both the business-field
 * list and the listing columns. Creating and listing records go through getNucleoSAFC(), which
 * receives this operator; the operator's getters expose the current field and search values.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIALinkParaAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPOLinkParaAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.LinkParaAzuleijo_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosLinkParaAzuleijo extends OperadorObjetosAbstratoSAFC
		implements SIALinkParaAzuleijo, SPOLinkParaAzuleijo {
	
	private HTML_SAFC htmlDetalhe;
	private CampoFormularioSAFC campoPesquisaEnderecoLinkAzuleijo;
	private CampoFormularioSAFC campoPesquisaTextoDescricaoLinkAzuleijo;
	private CampoFormularioSAFC campoEnderecoLinkAzuleijo;
	private CampoFormularioSAFC campoTextoDescricaoLinkAzuleijo;
	private CampoDeFormulario[] campos;

	public OperadorObjetosLinkParaAzuleijo(FormularioAbstratoSAFC formularioAbstrato){
		super(formularioAbstrato);
		
		htmlDetalhe = new HTML_SAFC(this, "linkParaAzuleijo/detalhe.html");

		// Search fields get a null label and are kept out of campos, so they appear only through
		// the *Pesquisa getters below.
		campoPesquisaEnderecoLinkAzuleijo = new CampoFormularioSAFC(this, null, 1);
		campoPesquisaTextoDescricaoLinkAzuleijo = new CampoFormularioSAFC(this, null, 1);

		campoEnderecoLinkAzuleijo = new CampoFormularioSAFC(this, "Endereco Link Azuleijo                                                                                                                                                                                  ", 1) {
			// The cast assumes the form hands this field a LinkParaAzuleijo_IN; any other business
			// object type throws ClassCastException here.
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
				LinkParaAzuleijo_IN objNeg = (LinkParaAzuleijo_IN) objetoNegocio;
				setValor(objNeg.getEnderecoLinkAzuleijo());
			}
		};
		campoTextoDescricaoLinkAzuleijo = new CampoFormularioSAFC(this, "Texto de Descrição Link Azuleijo                                                                                                                                                                        ", 1) {
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
				LinkParaAzuleijo_IN objNeg = (LinkParaAzuleijo_IN) objetoNegocio;
				setValor(objNeg.getTextoDescricaoLinkAzuleijo());
			}
		};

		// The same instance is returned by both getListaCamposNegocio and getCamposListagemObjeto,
		// so adding a field here changes the business list and the listing together.
		campos = new CampoDeFormulario[] {
			campoEnderecoLinkAzuleijo,
			campoTextoDescricaoLinkAzuleijo,
		};

	}

	public CampoDeFormulario[] getListaCamposNegocio(){
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto(){
		return campos;
	}

	/**
	 * Success means only that the core returned a non-null result for the creation request.
	 */
	public boolean criarNovoObjeto(){
		if (getNucleoSAFC().criarNovoLinkParaAzuleijo(this) != null)
			return true;
		else
			return false;
	}

	public ObjetoItemLista[] getListaObjetos(){
		return getNucleoSAFC().getLinkParaAzuleijos(this);
	}

	public HTML getHTMLDetalhe(){
		return htmlDetalhe;
	}

	public String getTitulo(){
		return "LinkParaAzuleijo";
	}

	public CampoFormularioSAFC getCampoEnderecoLinkAzuleijo(){
		return campoEnderecoLinkAzuleijo;
	}
	/**
	 * The field's object value is cast to String; a null value passes through as null, and a
	 * non-String value throws ClassCastException.
	 */
	public String getEnderecoLinkAzuleijo(){
		return (String) getCampoEnderecoLinkAzuleijo().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoTextoDescricaoLinkAzuleijo(){
		return campoTextoDescricaoLinkAzuleijo;
	}
	public String getTextoDescricaoLinkAzuleijo(){
		return (String) getCampoTextoDescricaoLinkAzuleijo().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoPesquisaEnderecoLinkAzuleijo(){
		return campoPesquisaEnderecoLinkAzuleijo;
	}
	/**
	 * Search criteria are read as plain strings via getValorString, not as typed object values.
	 */
	public String getEnderecoLinkAzuleijoPesquisa(){
		return getCampoPesquisaEnderecoLinkAzuleijo().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoDescricaoLinkAzuleijo(){
		return campoPesquisaTextoDescricaoLinkAzuleijo;
	}
	public String getTextoDescricaoLinkAzuleijoPesquisa(){
		return getCampoPesquisaTextoDescricaoLinkAzuleijo().getValorString();
	}

}
