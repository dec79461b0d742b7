/*
 * Side menu for a single theme, offering narrative, collection, school and route lists as combo
 * fields that all resolve the current theme through getTemaAtivo. That lookup runs again on every
 * call, reading the tm request parameter or, without it, the theme under edit in the active form.
 * The form reports itself enabled only while tm is present. Only the narratives list overrides
 * getOpcoes, and the other three build their title links from the theme number.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.adm.gui.forms.FormularioFiltroAbstrato;
import br.com.pelsaRex.custom.adm.gui.oo.OperadorTema;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoComboMenuLateral;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;
import br.com.pelsaRex.nucleo.Tema;
import br.com.pelsaRex.tabelas.TabelaTema;

import formularios.DecodificadorComandos;
import formularios.HTML;
import formularios.ObjetoItemLista;

public class FormularioFiltroTema extends FormularioFiltroAbstrato {

	private HTML_SAFC html = new HTML_SAFC(this,"_c/tema/filtroVazio.html");

	public FormularioFiltroTema(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}
	

	/**
	 * Declared before the combo fields because each passes it to its constructor and initializers
	 * run in textual order.
	 */
	private OperadorTema operadorTema = new OperadorTema(this);

	private CampoComboMenuLateral campoListaNarrativas = new CampoComboMenuLateral(operadorTema) {

		@Override
		public String getTituloOpcao() {
			return "Narrativas";
		}

		@Override
		public ObjetoItemLista[] getOpcoes() {
			return getTema().getNarrativassRelacionados(); 
		}

		@Override
		public Tema_IN getTema() {
			return getTemaAtivo();
		}
		@Override
		public String getSecaoObjeto() {
			return "tema";
		}

	}; 


	private CampoComboMenuLateral campoListaDocumentos = new CampoComboMenuLateral(operadorTema){
		@Override
		public String getTituloOpcao() {
			return "Acervo";
		}

		@Override
		public Tema_IN getTema() {
			return getTemaAtivo();
		}
		
		@Override
		public String getSecaoObjeto() {
			return "tema";
		}
		
		@Override
		public String getLinkTitulo() {
			// For a theme numbered 7 this yields secao=tema, m=tema, tm=7 and sm=acervo; it
			// dereferences the theme, so it needs getTemaAtivo to find one.
			return "?secao="+getSecaoObjeto()+"&m=tema&tm="+getTemaAtivo().getNumeroTema()+"&sm=acervo"; 
		}
		
	};

	private CampoComboMenuLateral campoListaAtividades = new CampoComboMenuLateral(operadorTema){

		@Override
		public String getTituloOpcao() {
			return "Na Escola"; 
		}

		@Override
		public Tema_IN getTema() {
			return getTemaAtivo();
		}
		@Override
		public String getSecaoObjeto() {
			return "tema";
		}
		@Override
		public String getLinkTitulo() {
			return "?secao="+getSecaoObjeto()+"&m=tema&tm="+getTemaAtivo().getNumeroTema()+"&sm=naescola"; 
		}


	}; 


	private CampoComboMenuLateral campoListaRoteiros = new CampoComboMenuLateral(operadorTema){

		@Override
		public String getTituloOpcao() {
			return "Roteiro";
		}

		@Override
		public Tema_IN getTema() {
			return getTemaAtivo();
		}
		@Override
		public String getSecaoObjeto() {
			return "roteiro";
		}
		
		@Override
		public String getLinkTitulo() {
			// Takes the roteiro section from getSecaoObjeto and adds no sm parameter, so for theme
			// 7 the link carries only secao=roteiro, m=tema and tm=7.
			return "?secao="+getSecaoObjeto()+"&m=tema&tm="+getTemaAtivo().getNumeroTema(); 
		}
		

	}; 

	// Theme from the "tm" parameter, otherwise the one being edited in the active form; null on failure
	private Tema_IN getTemaAtivo() {
		try {
			String tm = getDecodificadorSAFC().getParameter("tm");
			if(tm!=null) {
				// The raw tm text is matched against the theme-number column; any exception from
				// the lookup, the cast or the Tema constructor lands in the catch and yields null.
				TemaPersistido tmp = (TemaPersistido)TabelaTema.getInstancia().getRegistro(TabelaTema.colunaNumeroTema.igual(tm));
				return new Tema(tmp);
			}else {
				// Without tm the theme comes from the form matching the current URL, which must be
				// a FormularioTema; any other form raises ClassCastException, caught below, giving
				// null.
				FormularioTema formTema = (FormularioTema)getDecodificadorSAFC().getFormularioAtivoPorUrl();
				return (Tema_IN) formTema.getOperadorTema().getObjetoEmEdicao();
			}
				
		} catch (Exception e) {
			return null; 
		}
	}
	/**
	 * @return the html
	 */
	public HTML getHtml() {
		return html;
	}

	/**
	 * @return the campoListaNarrativas
	 */
	public CampoComboMenuLateral getCampoListaNarrativas() {
		return campoListaNarrativas;
	}

	/**
	 * @return the campoListaDocumentos
	 */
	public CampoComboMenuLateral getCampoListaDocumentos() {
		return campoListaDocumentos;
	}

	/**
	 * @return the campoListaAtividades
	 */
	public CampoComboMenuLateral getCampoListaAtividades() {
		return campoListaAtividades;
	}

	/**
	 * @return the campoListaRoteiros
	 */
	public CampoComboMenuLateral getCampoListaRoteiros() {
		return campoListaRoteiros;
	}


	@Override
	public boolean isHabilitado() {
		if(getDecodificadorSAFC().getParameter("tm")!=null)
			return true;
		return false; 
	}
	

}
