/*
 * Backs the form for Contribuicao records. Each detail field, when handed a business object, casts
 * it to Contribuicao_IN and copies one property into itself, and the getters below read typed
 * values back out of those fields. Search fields carry no label and no loading logic, and their
 * getters return plain strings. The field array joins this class's seven fields with
 * generic-object fields taken from superclass getters, and one array serves as both the business
 * field list and the listing columns. Creating and listing records go through getNucleoSAFC(),
 * passing this operator itself.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioTimestampSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAContribuicao;
import br.com.pelsaRex.interfaces.gui.SPOContribuicao;
import br.com.pelsaRex.interfaces.nucleo.Contribuicao_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import java.util.GregorianCalendar;

public class OperadorObjetosContribuicao extends OperadorObjetosObjetoGenerico implements SIAContribuicao, SPOContribuicao {

	/**
	 * Detail template for contribuicao/detalhe.html, created once per operator; getHTMLDetalhe
	 * returns this same instance on every call.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this,"contribuicao/detalhe.html");
	
	/**
	 * Selection field for searching by generic object; its choices are whatever
	 * getObjetoGenericos(null) returns each time getObjetosDominio is called. Unlike the field
	 * below, it has no setObjetoNegocio override, so this class does not set it when a record is
	 * loaded.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenericoPesquisa = new CampoSelecionaObjetoSAFC(this,"Objeto Generico                                                                                                                                                                                         ") {
		public ObjetoNegocio[] getObjetosDominio() {
			return OperadorObjetosContribuicao.this.getNucleoSAFC().getObjetoGenericos(null);
		}
	};
	
	private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenerico = new CampoSelecionaObjetoSAFC(this,"Objeto Generico                                                                                                                                                                                         ") {
		// Selects the record's related generic object by its list identifier code. When the record
		// has none, the field is cleared with setNull instead of keeping an earlier selection. A
		// business object that is not a Contribuicao_IN makes the cast throw ClassCastException.
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Contribuicao_IN objNeg = (Contribuicao_IN)objetoNegocio;
			ObjetoNegocio objRel = objNeg.getObjetoGenerico();
			if(objRel!=null) {
				setValor(objRel.getCodigoIdentificadorLista());
			} else setNull();
		}
		public ObjetoNegocio[] getObjetosDominio() {
			return OperadorObjetosContribuicao.this.getNucleoSAFC().getObjetoGenericos(null);
		}
	};
	
	/**
	 * Search fields have a null label and no setObjetoNegocio override; the ...Pesquisa getters
	 * read them back only through getValorString.
	 */
	private CampoFormularioSAFC campoPesquisaNomePessoaVisitante = new CampoFormularioSAFC(this,null,1);
	
	private CampoFormularioSAFC campoPesquisaEnderecoEletronicoPessoaVisitante = new CampoFormularioSAFC(this,null,1);
	
	private CampoFormularioSAFC campoPesquisaNumeroTelefonePessoaVisitante = new CampoFormularioSAFC(this,null,1);
	
	private CampoFormularioSAFC campoPesquisaTextoLinkEnviado = new CampoFormularioSAFC(this,null,1);
	
	private CampoFormularioSAFC campoPesquisaTextoComentarioPessoaVisitante = new CampoFormularioSAFC(this,null,1);
	
	private CampoFormularioSAFC campoPesquisaArquivoEnviadoPessoaVisitante = new CampoFormularioSAFC(this,null,1);
	
	private CampoFormularioSAFC campoPesquisaMomentoContribuicao = new CampoFormularioSAFC(this,null,1);
	
	/**
	 * Each detail field below fills itself from one Contribuicao_IN getter when given a business
	 * object; the cast throws ClassCastException for any other type.
	 */
	private CampoFormularioSAFC campoNomePessoaVisitante = new CampoFormularioSAFC(this,"Nome Pessoa Visitante                                                                                                                                                                                   ",1) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Contribuicao_IN objNeg = (Contribuicao_IN)objetoNegocio;
			setValor(objNeg.getNomePessoaVisitante());
		}
	};
	
	private CampoFormularioSAFC campoEnderecoEletronicoPessoaVisitante = new CampoFormularioSAFC(this,"Endereco Eletronico Pessoa Visitante                                                                                                                                                                    ",1) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Contribuicao_IN objNeg = (Contribuicao_IN)objetoNegocio;
			setValor(objNeg.getEnderecoEletronicoPessoaVisitante());
		}
	};
	
	private CampoFormularioSAFC campoNumeroTelefonePessoaVisitante = new CampoFormularioSAFC(this,"Numero do Telefone da Pessoa Visitante                                                                                                                                                                  ",1) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Contribuicao_IN objNeg = (Contribuicao_IN)objetoNegocio;
			setValor(objNeg.getNumeroTelefonePessoaVisitante());
		}
	};
	
	private CampoFormularioSAFC campoTextoLinkEnviado = new CampoFormularioSAFC(this,null,1) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Contribuicao_IN objNeg = (Contribuicao_IN)objetoNegocio;
			setValor(objNeg.getTextoLinkEnviado());
		}
	};
	
	/**
	 * Same loading pattern as the other text fields, but built with 6 as the third argument where
	 * they pass 1.
	 */
	private CampoFormularioSAFC campoTextoComentarioPessoaVisitante = new CampoFormularioSAFC(this,null,6) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Contribuicao_IN objNeg = (Contribuicao_IN)objetoNegocio;
			setValor(objNeg.getTextoComentarioPessoaVisitante());
		}
	};
	
	/**
	 * Input-stream form field rather than a text field, loaded from the record's
	 * getArquivoEnviadoPessoaVisitante.
	 */
	private CampoDeFormularioInputStreamSAFC campoArquivoEnviadoPessoaVisitante = new CampoDeFormularioInputStreamSAFC(this,null) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Contribuicao_IN objNeg = (Contribuicao_IN)objetoNegocio;
			setValor(objNeg.getArquivoEnviadoPessoaVisitante());
		}
	};
	
	/**
	 * Read-only timestamp: isBloqueado always returns true, and getFormato gives a pattern of day,
	 * month and four-digit year followed by hours, minutes and seconds.
	 */
	private CampoFormularioTimestampSAFC campoMomentoContribuicao = new CampoFormularioTimestampSAFC(this,"Momento da Contribuição                                                                                                                                                                                 ",1) {
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Contribuicao_IN objNeg = (Contribuicao_IN)objetoNegocio;
			setValor(objNeg.getMomentoContribuicao());
		}
		public boolean isBloqueado() { return true; }
		public String getFormato() {
			return "dd/MM/yyyy HH:mm:ss";
		}
	};
	
	/**
	 * Order here is the order of the business field list and of the listing columns. The inherited
	 * entries come from superclass getters called during field initialization, which Java runs
	 * after the superclass constructor, so those getters must already return their fields by then.
	 * The selection fields and search fields are not included.
	 */
	private CampoDeFormulario[] campos = {
		campoNomePessoaVisitante,
		campoEnderecoEletronicoPessoaVisitante,
		campoNumeroTelefonePessoaVisitante,
		campoTextoLinkEnviado,
		campoTextoComentarioPessoaVisitante,
		campoArquivoEnviadoPessoaVisitante,
		campoMomentoContribuicao,
		getCampoNumeroObjeto(),
		getCampoNomeObjeto(),
		getCampoTextoDescricaoObjeto(),
		getCampoIndicadorObjetoPublicado(),
		getCampoCodigoTipoObjeto(),
		getCampoDataInicioObjeto(),
		getCampoDatafimObjeto(),
		getCampoLatitudeObjeto(),
		getCampoLongitudeObjeto(),
		getCampoNumeroVersaoObjeto(),
		getCampoTextoDescricaoComplementarObjeto(),
	};
	
	public OperadorObjetosContribuicao(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	/**
	 * Returns the very same array as getCamposListagemObjeto, so changing an element through one
	 * changes the other.
	 */
	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}
	
	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}
	
	/**
	 * True when the core returns a non-null result for creating a contribution from this operator,
	 * false when it returns null.
	 */
	public boolean criarNovoObjeto() {
		if(getNucleoSAFC().criarNovoContribuicao(this)!=null) return true;
		else return false;
	}

	/**
	 * Delegates entirely to the core, passing this operator; the result is whatever
	 * getContribuicaos returns.
	 */
	public ObjetoItemLista[] getListaObjetos() {
		return getNucleoSAFC().getContribuicaos(this);
	}

	public HTML getHTMLDetalhe() {
		return htmlDetalhe;
	}

	public String getTitulo() {
		return "Contribuicao";
	}
	
	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenerico() {
		return campoSelecionaObjetoGenerico;
	}
	
	/**
	 * Casts the selection field's current object to ObjetoGenerico_IN; a selected object of
	 * another type throws ClassCastException.
	 */
	public ObjetoGenerico_IN getObjetoGenerico() {
		return (ObjetoGenerico_IN)getCampoSelecionaObjetoGenerico().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenericoPesquisa() {
		return campoSelecionaObjetoGenericoPesquisa;
	}
	
	public ObjetoGenerico_IN getObjetoGenericoPesquisa() {
		return (ObjetoGenerico_IN)getCampoSelecionaObjetoGenericoPesquisa().getObjetoSelecionado();
	}

	public CampoFormularioSAFC getCampoNomePessoaVisitante() {
		return campoNomePessoaVisitante;
	}
	
	public String getNomePessoaVisitante() {
		// Value getters cast the field's object value to the declared type, so a field holding
		// another type throws ClassCastException here.
		return (String)getCampoNomePessoaVisitante().getObjetoValor();
	}
	
	public CampoFormularioSAFC getCampoEnderecoEletronicoPessoaVisitante() {
		return campoEnderecoEletronicoPessoaVisitante;
	}
	
	public String getEnderecoEletronicoPessoaVisitante() {
		return (String)getCampoEnderecoEletronicoPessoaVisitante().getObjetoValor();
	}
	
	public CampoFormularioSAFC getCampoNumeroTelefonePessoaVisitante() {
		return campoNumeroTelefonePessoaVisitante;
	}
	
	public String getNumeroTelefonePessoaVisitante() {
		return (String)getCampoNumeroTelefonePessoaVisitante().getObjetoValor();
	}
	
	public CampoFormularioSAFC getCampoTextoLinkEnviado() {
		return campoTextoLinkEnviado;
	}
	
	public String getTextoLinkEnviado() {
		return (String)getCampoTextoLinkEnviado().getObjetoValor();
	}
	
	public CampoFormularioSAFC getCampoTextoComentarioPessoaVisitante() {
		return campoTextoComentarioPessoaVisitante;
	}
	
	public String getTextoComentarioPessoaVisitante() {
		return (String)getCampoTextoComentarioPessoaVisitante().getObjetoValor();
	}
	
	public CampoDeFormularioInputStreamSAFC getCampoArquivoEnviadoPessoaVisitante() {
		return campoArquivoEnviadoPessoaVisitante;
	}
	
	public String getArquivoEnviadoPessoaVisitante() {
		return (String)getCampoArquivoEnviadoPessoaVisitante().getObjetoValor();
	}
	
	public CampoFormularioTimestampSAFC getCampoMomentoContribuicao() {
		return campoMomentoContribuicao;
	}
	
	public GregorianCalendar getMomentoContribuicao() {
		// Cast to GregorianCalendar; the field is loaded from the record's getMomentoContribuicao.
		return (GregorianCalendar)getCampoMomentoContribuicao().getObjetoValor();
	}
	
	public CampoFormularioSAFC getCampoPesquisaNomePessoaVisitante() {
		return campoPesquisaNomePessoaVisitante;
	}
	
	public String getNomePessoaVisitantePesquisa() {
		// Search getters return getValorString rather than a typed value.
		return getCampoPesquisaNomePessoaVisitante().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaEnderecoEletronicoPessoaVisitante() {
		return campoPesquisaEnderecoEletronicoPessoaVisitante;
	}
	
	public String getEnderecoEletronicoPessoaVisitantePesquisa() {
		return getCampoPesquisaEnderecoEletronicoPessoaVisitante().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaNumeroTelefonePessoaVisitante() {
		return campoPesquisaNumeroTelefonePessoaVisitante;
	}
	
	public String getNumeroTelefonePessoaVisitantePesquisa() {
		return getCampoPesquisaNumeroTelefonePessoaVisitante().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaTextoLinkEnviado() {
		return campoPesquisaTextoLinkEnviado;
	}
	
	public String getTextoLinkEnviadoPesquisa() {
		return getCampoPesquisaTextoLinkEnviado().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaTextoComentarioPessoaVisitante() {
		return campoPesquisaTextoComentarioPessoaVisitante;
	}
	
	public String getTextoComentarioPessoaVisitantePesquisa() {
		return getCampoPesquisaTextoComentarioPessoaVisitante().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaArquivoEnviadoPessoaVisitante() {
		return campoPesquisaArquivoEnviadoPessoaVisitante;
	}
	
	public String getArquivoEnviadoPessoaVisitantePesquisa() {
		return getCampoPesquisaArquivoEnviadoPessoaVisitante().getValorString();
	}
	
	public CampoFormularioSAFC getCampoPesquisaMomentoContribuicao() {
		return campoPesquisaMomentoContribuicao;
	}
	
	public String getMomentoContribuicaoPesquisa() {
		// Returns the timestamp search field as text, not as a GregorianCalendar; no parsing
		// happens here.
		return getCampoPesquisaMomentoContribuicao().getValorString();
	}
	
}
