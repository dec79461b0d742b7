/*
 * Base for the generator's form operators. It switches the HTML between a list page and a detail
 * page by operation mode. It builds the two button bars from fixed buttons plus buttons added by
 * callers, and it can tie its enabled state to a subordinate operator. Subclasses supply the
 * detail HTML, the field lists and the title.
 */
package aplicacao;

import formularios.CampoBotao;
import formularios.CampoDeFormulario;
import formularios.CampoSelecionaObjeto;
import formularios.FormularioAbstrato;
import formularios.HTML;
import formularios.OperadorObjetos;

import java.util.Vector;

public abstract class OperadorObjetosAbstratoGerador extends OperadorObjetos {
	/**
	 * Extra buttons are appended in insertion order after the fixed buttons when a bar renders;
	 * the list bar and the detail bar keep separate vectors.
	 */
	private Vector botoesLista = new Vector();
	private Vector botoesDetalhe = new Vector();

	private OperadorObjetos operadorObjetosSubordinante = null;

	public OperadorObjetosAbstratoGerador() {
		super();
	}

	public OperadorObjetosAbstratoGerador(FormularioAbstrato formularioAbstrato) {
		super(formularioAbstrato);
	}

	public OperadorObjetosAbstratoGerador(FormularioAbstrato formularioAbstrato,
			OperadorObjetos operadorObjetosSubordinante) {
		super(formularioAbstrato);
		this.operadorObjetosSubordinante = operadorObjetosSubordinante;
	}

	public boolean isBotoneiraListaHabilitada() {
		return true;
	}

    
	public boolean isBotoneiraDetalheHabilitada() {
		return true;
	}

	public CampoFormularioGerador getCampoBotoneiraDetalhe() {
		return campoBotoneiraDetalhe;
	}

	public CampoFormularioGerador getCampoBotoneiraLista() {
		return campoBotoneiraLista;
	}

	public void addBotaoBotoneiraLista(CampoBotao campoBotao) {
		botoesLista.add(campoBotao);
	}

	public void addBotaoBotoneiraDetalhe(CampoBotao campoBotao) {
		botoesDetalhe.add(campoBotao);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see formularios.OperadorObjetos#getHtml()
	 */
	public HTML getHtml() {

		// modo 1: listagem
		if (getModoOperacao() == MODO_LISTAGEM) {
			// Any mode other than listing, visualization included, renders the detail page.
			return getHTMLLista();
		}

		return getHTMLDetalhe();
	}

	public abstract HTML getHTMLDetalhe();

	public abstract CampoDeFormulario[] getCamposListagemObjeto();

	public abstract CampoDeFormulario[] getListaCamposNegocio();

	/**
	 * Renders the Novo, Alterar and Excluir buttons, then each extra button preceded by a space.
	 * Because Excluir is already followed by a space, the first extra button ends up two spaces
	 * away, e.g. "N A E  X".
	 */
	private CampoFormularioGerador campoBotoneiraLista = new CampoFormularioGerador(
			this, 1) {
		public String getCodigo() {
			Object[] botoes = botoesLista.toArray();
			StringBuffer sb = new StringBuffer();
			sb.append(getCampoBotaoNovo().getCodigo());
			sb.append(" ");
			sb.append(getCampoBotaoAlterar().getCodigo());
			sb.append(" ");
			sb.append(getCampoBotaoExcluir().getCodigo());
			sb.append(" ");

			for (int i = 0; i < botoes.length; i++) {
				CampoDeFormulario campo = (CampoDeFormulario) botoes[i];
				sb.append(" ");
				sb.append(campo.getCodigo());
			}
			return sb.toString();
		}

		public boolean isHabilitado() {
			return isBotoneiraListaHabilitada();
		}

	};

	/**
	 * Renders Alterar, Gravar, Salvar and Cancelar with no trailing space, then each extra button
	 * after a single space.
	 */
	private CampoFormularioGerador campoBotoneiraDetalhe = new CampoFormularioGerador(
			this, 1) {
		public String getCodigo() {
			Object[] botoes = botoesDetalhe.toArray();
			StringBuffer sb = new StringBuffer();
			sb.append(getCampoBotaoAlterar().getCodigo());
			sb.append(" ");
			sb.append(getCampoBotaoGravar().getCodigo());
			sb.append(" ");
			sb.append(getCampoBotaoSalvar().getCodigo());
			sb.append(" ");
			sb.append(getCampoBotaoCancelar().getCodigo());
			for (int i = 0; i < botoes.length; i++) {
				CampoDeFormulario campo = (CampoDeFormulario) botoes[i];
				sb.append(" ");
				sb.append(campo.getCodigo());
			}
			return sb.toString();
		}

		public boolean isHabilitado() {
			return isBotoneiraDetalheHabilitada();
		}

	};

	private HTML htmlLista = new HTML_GR(this) {
		public String getNomeArquivo() {
			return "lista.html"; //$NON-NLS-1$
		}
	};

	/**
	 * Retorna o componente de apresentação html da listagem.
	 */
	public HTML getHTMLLista() {
		return htmlLista;
	}

	/**
	 * Builds a new selection field, bound to this operator, on every call.
	 */
	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		return new CampoTabelaSelecionaObjetoGerador(this);
	}

	public OperadorObjetos getOperadorObjetosSubordinante() {
		return operadorObjetosSubordinante;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see formularios.OperadorObjetos#isHabilitado()
	 */

	public boolean isHabilitado() {
		// Not a pure query: when a subordinate operator is present, checking enablement also
		// forces this operator back to mode 1 whenever the subordinate is not visualizing, so
		// callers change state just by asking.
		OperadorObjetos opSubordinante = getOperadorObjetosSubordinante();
		if (opSubordinante == null) {
			return super.isHabilitado();
		}
		// habilitado apenas com o subordinante em modo 4 (detalhe); senão volta à listagem (modo 1)
		boolean modoOpVis = opSubordinante.getModoOperacao() == MODO_VISUALIZACAO;
		if (!modoOpVis) {
			this.setModoOperacao(1);
		}
		return modoOpVis;
	}

	public int getModoNavegacao() {
		return 2;
	}

	public abstract String getTitulo();

}
