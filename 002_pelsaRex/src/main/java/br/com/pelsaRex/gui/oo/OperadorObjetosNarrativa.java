/*
 * Adapts narrative records (Narrativa_IN) to the form framework as children of a theme operator
 * passed to the constructor. The narratives listed are the ones related to the theme the parent
 * operator is currently editing, not a core query. The search area has a theme selector filled
 * with every theme from the core, plus four free-text criteria. The edit area has two locked
 * integer fields, a multi-line content field and a title field. Each edit field copies its value
 * from a record in its setObjetoNegocio override. Creation is delegated to the core with this
 * operator as argument.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIANarrativa;
import br.com.pelsaRex.interfaces.gui.SPONarrativa;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosNarrativa extends OperadorObjetosAbstratoSAFC
		implements SIANarrativa, SPONarrativa {
	
	private HTML_SAFC htmlDetalhe;
	private CampoSelecionaObjetoSAFC campoSelecionaTemaPesquisa;
	private CampoFormularioSAFC campoPesquisaNumeroNarrativaTema;
	private CampoFormularioSAFC campoPesquisaNumeroOrdemNarrativanoTema;
	private CampoFormularioSAFC campoPesquisaTextoConteudoNarrativa;
	private CampoFormularioSAFC campoPesquisaTextoTituloNarrativa;
	private CampoFormularioIntSAFC campoNumeroNarrativaTema;
	private CampoFormularioIntSAFC campoNumeroOrdemNarrativanoTema;
	private CampoFormularioSAFC campoTextoConteudoNarrativa;
	private CampoFormularioSAFC campoTextoTituloNarrativa;
	private CampoDeFormulario[] campos;

	public OperadorObjetosNarrativa(FormularioAbstratoSAFC formularioAbstrato, OperadorObjetosTema operadorSubordinante){
		// The theme operator becomes the subordinating operator; getListaObjetos and getTema later
		// cast its object in edition to Tema_IN.
		super(formularioAbstrato, operadorSubordinante);
		
		htmlDetalhe = new HTML_SAFC(this, "narrativa/detalhe.html");

		// Inside the anonymous subclass plain this is the field, so OperadorObjetosNarrativa.this
		// is needed to reach the outer operator's core. getTemas gets null where the other core
		// calls pass this operator.
		campoSelecionaTemaPesquisa = new CampoSelecionaObjetoSAFC(this, "Tema                                                                                                                                                                                                    ") {
			public ObjetoNegocio[] getObjetosDominio(){
				return OperadorObjetosNarrativa.this.getNucleoSAFC().getTemas(null);
			}
		};
		campoPesquisaNumeroNarrativaTema = new CampoFormularioSAFC(this, null, 1);
		campoPesquisaNumeroOrdemNarrativanoTema = new CampoFormularioSAFC(this, null, 1);
		campoPesquisaTextoConteudoNarrativa = new CampoFormularioSAFC(this, null, 1);
		campoPesquisaTextoTituloNarrativa = new CampoFormularioSAFC(this, null, 1);

		// isBloqueado always returns true for both numeric fields, so their values come only from
		// setObjetoNegocio and are never typed in.
		campoNumeroNarrativaTema = new CampoFormularioIntSAFC(this, null, 1) {
			public boolean isBloqueado(){ return true; }
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
				Narrativa_IN objNeg = (Narrativa_IN) objetoNegocio;
				setValor(objNeg.getNumeroNarrativaTema());
			}
		};
		campoNumeroOrdemNarrativanoTema = new CampoFormularioIntSAFC(this, "Número de Ordem da Narrativa no Tema                                                                                                                                                                    ", 1) {
			public boolean isBloqueado(){ return true; }
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
				Narrativa_IN objNeg = (Narrativa_IN) objetoNegocio;
				setValor(objNeg.getNumeroOrdemNarrativanoTema());
			}
		};
		// The content field uses 6 where every other field uses 1; the first label is null.
		campoTextoConteudoNarrativa = new CampoFormularioSAFC(this, null, 6) {
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
				Narrativa_IN objNeg = (Narrativa_IN) objetoNegocio;
				setValor(objNeg.getTextoConteudoNarrativa());
			}
		};
		campoTextoTituloNarrativa = new CampoFormularioSAFC(this, "Texto do Titulo da Narrativa                                                                                                                                                                            ", 1) {
			public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
				Narrativa_IN objNeg = (Narrativa_IN) objetoNegocio;
				setValor(objNeg.getTextoTituloNarrativa());
			}
		};

		// The theme selector and search fields are left out, so listing and business fields are
		// only these four, in this order.
		campos = new CampoDeFormulario[] {
			campoNumeroNarrativaTema,
			campoNumeroOrdemNarrativanoTema,
			campoTextoConteudoNarrativa,
			campoTextoTituloNarrativa,
		};

	}

	public CampoDeFormulario[] getListaCamposNegocio(){
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto(){
		return campos;
	}

	/**
	 * True only when the core returns a non-null result for the new narrative.
	 */
	public boolean criarNovoObjeto(){
		if (getNucleoSAFC().criarNovoNarrativa(this) != null)
			return true;
		else
			return false;
	}

	/**
	 * Requires the parent to be editing a Tema_IN. A null object in edition throws
	 * NullPointerException, and another type throws ClassCastException.
	 */
	public ObjetoItemLista[] getListaObjetos(){
		return ((Tema_IN) getOperadorObjetosSubordinante().getObjetoEmEdicao()).getNarrativassRelacionados();
	}

	public HTML getHTMLDetalhe(){
		return htmlDetalhe;
	}

	public String getTitulo(){
		return "Narrativa";
	}

	/**
	 * Same source as getListaObjetos, so the theme returned is the one whose narratives are
	 * listed.
	 */
	public Tema_IN getTema(){
		return (Tema_IN) getOperadorObjetosSubordinante().getObjetoEmEdicao();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaTemaPesquisa(){
		return campoSelecionaTemaPesquisa;
	}
	/**
	 * Returns the selector's chosen object cast to Tema_IN; it is independent of the parent theme
	 * returned by getTema.
	 */
	public Tema_IN getTemaPesquisa(){
		return (Tema_IN) getCampoSelecionaTemaPesquisa().getObjetoSelecionado();
	}

	public CampoFormularioIntSAFC getCampoNumeroNarrativaTema(){
		return campoNumeroNarrativaTema;
	}
	/**
	 * The value comes from getInt on the locked integer field, which holds whatever
	 * setObjetoNegocio last copied from a record.
	 */
	public int getNumeroNarrativaTema(){
		return getCampoNumeroNarrativaTema().getInt();
	}

	public CampoFormularioIntSAFC getCampoNumeroOrdemNarrativanoTema(){
		return campoNumeroOrdemNarrativanoTema;
	}
	public int getNumeroOrdemNarrativanoTema(){
		return getCampoNumeroOrdemNarrativanoTema().getInt();
	}

	public CampoFormularioSAFC getCampoTextoConteudoNarrativa(){
		return campoTextoConteudoNarrativa;
	}
	/**
	 * A null field value passes through as null; a non-String value throws ClassCastException.
	 */
	public String getTextoConteudoNarrativa(){
		return (String) getCampoTextoConteudoNarrativa().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoTextoTituloNarrativa(){
		return campoTextoTituloNarrativa;
	}
	public String getTextoTituloNarrativa(){
		return (String) getCampoTextoTituloNarrativa().getObjetoValor();
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroNarrativaTema(){
		return campoPesquisaNumeroNarrativaTema;
	}
	/**
	 * Numeric search criteria sit in plain text fields and are returned as raw strings. Blank or
	 * non-numeric input reaches the caller without being parsed.
	 */
	public String getNumeroNarrativaTemaPesquisa(){
		return getCampoPesquisaNumeroNarrativaTema().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroOrdemNarrativanoTema(){
		return campoPesquisaNumeroOrdemNarrativanoTema;
	}
	public String getNumeroOrdemNarrativanoTemaPesquisa(){
		return getCampoPesquisaNumeroOrdemNarrativanoTema().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoConteudoNarrativa(){
		return campoPesquisaTextoConteudoNarrativa;
	}
	public String getTextoConteudoNarrativaPesquisa(){
		return getCampoPesquisaTextoConteudoNarrativa().getValorString();
	}

	public CampoFormularioSAFC getCampoPesquisaTextoTituloNarrativa(){
		return campoPesquisaTextoTituloNarrativa;
	}
	/**
	 * Like the other search getters, this reads getValorString instead of the object value used by
	 * the edit getters.
	 */
	public String getTextoTituloNarrativaPesquisa(){
		return getCampoPesquisaTextoTituloNarrativa().getValorString();
	}

}
