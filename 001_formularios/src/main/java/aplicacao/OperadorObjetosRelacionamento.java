/*
 * Edits the relationships of the ModeloGerador that the subordinating operator currently has in
 * edit: listing and creation both go through getModeloGerador, so that operator must hold a model
 * before they are called. Each field copies one Relacionamento property in setObjetoNegocio. The
 * origin and destination selectors draw their choices from ModeloGerador.getModelos. Four column
 * pickers, at positions 0 to 3, pair origin and destination columns, and getColunasOrigem and
 * getColunasDestino gather them into fixed four-slot arrays. setModoOperacao reloads the
 * destination choices before the mode changes.
 */
package aplicacao;

import formularios.CampoDeFormulario;
import formularios.FormularioAbstrato;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;
import formularios.OperadorObjetos;

import meltetia.Coluna;
import meltetia.Relacionamento;

import util.ComparadorStrings;

public class OperadorObjetosRelacionamento extends
		OperadorObjetosAbstratoGerador implements SIARelacionamento {

	/**
	 * The detail page is identified by the file name "relacionamento.html".
	 */
	private HTML_GR htmlD = new HTML_GR(this) {
		public String getNomeArquivo() {
			return "relacionamento.html";
		}
	};

	private CampoFormularioGerador campoNomeRelacionamento = new CampoFormularioGerador(
			this, "Nome p/ Origem", new ComparadorStrings()) { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Relacionamento rel = (Relacionamento) objetoNegocio;
			setValor(rel.getNomeRelacionamento());
		}
	};

	private CampoFormularioGerador campoNomeRelacionamentoDest = new CampoFormularioGerador(
			this, "Nome p/ Destino", new ComparadorStrings()) { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Relacionamento rel = (Relacionamento) objetoNegocio;
			setValor(rel.getNomeRelacionamentoDestino());
		}
	};

	/**
	 * Stores the list identifier code of the origin table's model rather than the table object
	 * itself.
	 */
	private CampoSelecionaObjetos campoTabelaOrigem = new CampoSelecionaObjetos(
			this, "Origem", new ComparadorStrings()) { //$NON-NLS-2$
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Relacionamento rel = (Relacionamento) objetoNegocio;
			setValor(rel.getTabelaOrigem()
					.getModelo().getCodigoIdentificadorLista());
		}

		public ObjetoNegocio[] getObjetosDominio() {
			return ModeloGerador.getModelos();
		}

		// Reloads the domain before each call to super.getCodigo, so the choices match the current
		// ModeloGerador.getModelos list.
		public String getCodigo() {
			carregarDominio();
			return super.getCodigo();
		}

	};

	/**
	 * Destination model selector: it allows an empty choice, and its onchange handler submits the
	 * form as soon as the user picks a model.
	 */
	private CampoSelecionaObjetos campoSelecionaTabelaDestino = new CampoSelecionaObjetos(
			this, "Destino", new ComparadorStrings()) { //$NON-NLS-2$

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Relacionamento rel = (Relacionamento) objetoNegocio;
			setValor(rel.getTabelaDestino()
					.getModelo().getCodigoIdentificadorLista());

		}

		public ObjetoNegocio[] getObjetosDominio() {
			return ModeloGerador.getModelos();
		}

		public boolean isSelecaoOpcional() {
			return true;
		}

		public String getParms() {
			return super.getParms() + " onchange='this.form.submit();' "; //$NON-NLS-1$
		}
	};

	/**
	 * setNull sets this field to true rather than false, and changing it submits the form.
	 */
	private CampoSimNao campoRelacionamentoIdentificador = new CampoSimNao(this,
			"Identificador") { //$NON-NLS-1$

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Relacionamento rel = (Relacionamento) objetoNegocio;
			setValorBoleano(rel.isIdentificador());
		}

		public String getParms() {
			return super.getParms() + " onchange='this.form.submit();' "; //$NON-NLS-1$
		}

		public void setNull() {
			setValorBoleano(true);
		}

	};

	/**
	 * Filled from isConsistenteRelacionalmente, and like the identifier field it defaults to true
	 * on setNull and submits on change.
	 */
	private CampoSimNao campoRelacionamentoConsistente = new CampoSimNao(this,
			"Consistente") { //$NON-NLS-1$

		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			Relacionamento rel = (Relacionamento) objetoNegocio;

			setValorBoleano(rel.isConsistenteRelacionalmente());
		}

		public String getParms() {
			return super.getParms() + " onchange='this.form.submit();' "; //$NON-NLS-1$
		}

		public void setNull() {
			setValorBoleano(true);
		}

	};

	/**
	 * The four pickers differ only in the position they report, 0 to 3, and the column getters
	 * read them into array slots 0 to 3 in that order.
	 */
	private CampoSelecionaCampoDestino campoSelecionaCampos1 = new CampoSelecionaCampoDestino(
			this) {
		public int getNumeroPosicao() {
			return 0;
		}
	};

	private CampoSelecionaCampoDestino campoSelecionaCampos2 = new CampoSelecionaCampoDestino(
			this) {
		public int getNumeroPosicao() {
			return 1;
		}
	};

	private CampoSelecionaCampoDestino campoSelecionaCampos3 = new CampoSelecionaCampoDestino(
			this) {
		public int getNumeroPosicao() {
			return 2;
		}
	};

	private CampoSelecionaCampoDestino campoSelecionaCampos4 = new CampoSelecionaCampoDestino(
			this) {
		public int getNumeroPosicao() {
			return 3;
		}
	};

	/**
	 * One array is returned for both listing and business fields, so it is shared by both views.
	 */
	private CampoDeFormulario[] campos = { campoRelacionamentoConsistente,
			campoNomeRelacionamento, campoNomeRelacionamentoDest,
			campoRelacionamentoIdentificador, campoTabelaOrigem,
			campoSelecionaTabelaDestino, campoSelecionaCampos1,
			campoSelecionaCampos2, campoSelecionaCampos3, campoSelecionaCampos4 };

	/**
	 * The subordinating operator must hold a ModeloGerador as its object in edit, because
	 * getModeloGerador casts that object.
	 */
	public OperadorObjetosRelacionamento(FormularioAbstrato formularioAbstrato,
			OperadorObjetos operadorObjetosSubordinante) {
		super(formularioAbstrato, operadorObjetosSubordinante);
	}

	public CampoDeFormulario[] getCamposListagemObjeto() {
		return campos;
	}

	public CampoDeFormulario[] getListaCamposNegocio() {
		return campos;
	}

	public HTML getHTMLDetalhe() {
		return htmlD;
	}

	/**
	 * Delegates to the model under edit and reports true exactly when criarRelacionamento returns
	 * non-null.
	 */
	public boolean criarNovoObjeto() {
		if (getModeloGerador().criarRelacionamento(this) != null) {
			return true;
		} else {
			return false;
		}
	}

	public ObjetoItemLista[] getListaObjetos() {
		return getModeloGerador().getRelacionamentos();
	}

	/**
	 * Casts the subordinating operator's object in edit, so a non-ModeloGerador throws
	 * ClassCastException, and a null result makes the callers above fail on their method call.
	 */
	private ModeloGerador getModeloGerador() {
		return (ModeloGerador) getOperadorObjetosSubordinante()
				.getObjetoEmEdicao();
	}

	/**
	 * The catch stops filling at the first picker whose origin column chain yields null, leaving
	 * later slots null: if picker 2 has no origin column, the result is [c0, c1, null, null] even
	 * when picker 3 is set.
	 */
	public Coluna[] getColunasOrigem() {
		Coluna[] colunas = new Coluna[4];
		try{
			colunas[0] = ((campoSelecionaCampos1.getColunaOrigem().getColuna()));
			colunas[1] = ((campoSelecionaCampos2.getColunaOrigem().getColuna()));
			colunas[2] = ((campoSelecionaCampos3.getColunaOrigem().getColuna()));
			colunas[3] = ((campoSelecionaCampos4.getColunaOrigem().getColuna()));
			
		}catch(NullPointerException e){}
		
		return  colunas;
	}

	/**
	 * A picker with nothing selected casts null and then fails on getColuna, so the catch leaves
	 * that slot and all later slots null. A selection that is not a ColunaModeloGerador throws
	 * ClassCastException, which is not caught.
	 */
	public Coluna[] getColunasDestino() {
		Coluna[] colunas = new Coluna[4];
		
		try{
			colunas[0] = ((ColunaModeloGerador) campoSelecionaCampos1.getObjetoSelecionado()).getColuna();
			colunas[1] = ((ColunaModeloGerador) campoSelecionaCampos2.getObjetoSelecionado()).getColuna();
			colunas[2] = ((ColunaModeloGerador) campoSelecionaCampos3.getObjetoSelecionado()).getColuna();
			colunas[3] = ((ColunaModeloGerador) campoSelecionaCampos4.getObjetoSelecionado()).getColuna();
			
		}catch(NullPointerException e){}
		
		return  colunas;
	}

	/**
	 * Casts the selected destination object, so it yields null when nothing is selected.
	 */
	public ModeloGerador getModeloGeradorDestino() {
		if (campoSelecionaTabelaDestino == null)
			return null;

		return (ModeloGerador) campoSelecionaTabelaDestino.getObjetoSelecionado();
	}

	/**
	 * The origin is always the model under edit in the subordinating operator, never the value
	 * held in campoTabelaOrigem.
	 */
	public ModeloGerador getModeloGeradorOrigem() {
		return getModeloGerador();
	}

	public String getNomeRelacionamento() {
		return campoNomeRelacionamento.getValorString();
	}

	public CampoFormularioGerador getCampoNomeRelacionamento() {
		return campoNomeRelacionamento;
	}

	public CampoFormularioGerador getCampoSelecionaTabelaDestino() {
		return campoSelecionaTabelaDestino;
	}

	public String getNomeRelacionamentoDestino() {
		return campoNomeRelacionamentoDest.getValorString();
	}

	/**
	 * In every mode except 1, the destination choices are reloaded before the superclass applies
	 * the mode.
	 */
	public void setModoOperacao(int modo) {
		if (modo != 1)
			campoSelecionaTabelaDestino.carregarDominio();
		super.setModoOperacao(modo);
	}

	public boolean isIdentificador() {
		return campoRelacionamentoIdentificador.getValorBoleano();
	}

	public CampoSelecionaObjetos getCampoSelecionaCampos1() {
		return campoSelecionaCampos1;
	}

	public CampoSelecionaObjetos getCampoSelecionaCampos2() {
		return campoSelecionaCampos2;
	}

	public CampoSelecionaObjetos getCampoSelecionaCampos3() {
		return campoSelecionaCampos3;
	}

	public CampoSelecionaObjetos getCampoSelecionaCampos4() {
		return campoSelecionaCampos4;
	}

	public CampoSimNao getCampoRelacionamentoIdentificador() {
		return campoRelacionamentoIdentificador;
	}

	public CampoFormularioGerador getCampoNomeRelacionamentoDest() {
		return campoNomeRelacionamentoDest;
	}

	public CampoSimNao getCampoRelacionamentoConsistente() {
		return campoRelacionamentoConsistente;
	}

	public String getTitulo() {
		return "Relacionamentos"; //$NON-NLS-1$
	}
}
