/*
 * A form for the servlet-container tests that never touches the database. It holds a title text
 * field and one operator that lists three fixed in-memory items through a selection table.
 * getAction points submissions back to teste.jsp. The operator's name and quantity fields serve
 * both as business fields and as listing columns, each carrying its own header and comparator for
 * sorting.
 */
package br.com.pelsaRex.servidor;

import aplicacao.AtributoListagemCampo;

import formularios.AtributoListagemObjetoNegocio;
import formularios.CampoDeFormulario;
import formularios.CampoDeFormularioInt;
import formularios.CampoSelecionaObjeto;
import formularios.CampoTabelaSelecaoObjeto;
import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;
import formularios.OperadorObjetos;

import util.ComparadorInteiros;
import util.ComparadorStrings;

/**
 * Formulário de teste: um campo de texto e um operador com a listagem (CampoTabelaSelecaoObjeto)
 * de três itens em memória, com os ícones de PDF, CSV e gráfico.
 */
public class FormularioTesteListagem extends FormularioAbstrato {

	private CampoDeFormulario campoTitulo = new CampoDeFormulario(this, false, 1);

	private OperadorItens operadorItens = new OperadorItens(this);

	public FormularioTesteListagem(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	/**
	 * Submitting does nothing; the form exists only to be rendered and listed.
	 */
	public void exec() throws Throwable {
	}

	public String getAction() {
		return "teste.jsp";
	}

	/**
	 * The expansion notice is passed on to the operator, the form's only nested object.
	 */
	public void informaInicioExpansao() {
		operadorItens.informaInicioExpansao();
	}

	public CampoDeFormulario getCampoTitulo() {
		return campoTitulo;
	}

	public OperadorItens getOperadorItens() {
		return operadorItens;
	}

	/**
	 * The name is both the list identifier and the title, so two items with the same name could
	 * not be told apart. The persistence hooks do nothing because items are never stored.
	 */
	public static class Item implements ObjetoNegocio {
		private String nome;
		private int quantidade;

		public Item(String nome, int quantidade) {
			this.nome = nome;
			this.quantidade = quantidade;
		}

		public String getCodigoIdentificadorLista() {
			return nome;
		}

		public String getTituloLista() {
			return nome;
		}

		public void atualizar(Object conexao) {
		}

		public void excluir(Object conexao) {
		}

		public void carregarApresentacao(Object objApresentacao) {
		}
	}

	public static class OperadorItens extends OperadorObjetos {

		/**
		 * These are static and shared by every form and session, and getListaObjetos returns this
		 * same array each time.
		 */
		private static final Item[] ITENS = { new Item("Azulejo", 7), new Item("Roteiro", 3), new Item("Tema", 5) };

		/**
		 * Instance initializers run after super(formulario), so getFormulario() here sees the form
		 * passed to the constructor. setObjetoNegocio casts to Item, so any other ObjetoNegocio
		 * would throw ClassCastException.
		 */
		private CampoDeFormulario campoNome = new CampoDeFormulario(getFormulario(), false, 1) {
			private AtributoListagemObjetoNegocio atr = new AtributoListagemCampo("Nome", new ComparadorStrings());

			public AtributoListagemObjetoNegocio getAtributoListagemObjetoNegocio() {
				return atr;
			}

			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				setValor(((Item) objetoNegocio).nome);
			}
		};

		/**
		 * The integer comparator orders by value, giving 3, 5, 7 for Roteiro, Tema and Azulejo
		 * instead of string order.
		 */
		private CampoDeFormularioInt campoQuantidade = new CampoDeFormularioInt(getFormulario(), false, 1) {
			private AtributoListagemObjetoNegocio atr = new AtributoListagemCampo("Quantidade", new ComparadorInteiros());

			public AtributoListagemObjetoNegocio getAtributoListagemObjetoNegocio() {
				return atr;
			}

			public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
				setValor(((Item) objetoNegocio).quantidade);
			}
		};

		/**
		 * The array order sets the column order, Nome then Quantidade, which yields rows such as
		 * "Azulejo,7".
		 */
		private CampoDeFormulario[] campos = { campoNome, campoQuantidade };

		public OperadorItens(FormularioAbstrato formulario) {
			super(formulario);
		}

		public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
			return new CampoTabelaSelecaoObjeto(this);
		}

		public CampoDeFormulario[] getListaCamposNegocio() {
			return campos;
		}

		public CampoDeFormulario[] getCamposListagemObjeto() {
			return campos;
		}

		public ObjetoItemLista[] getListaObjetos() {
			return ITENS;
		}

		/**
		 * Always refuses to create an object, since the item set is fixed.
		 */
		public boolean criarNovoObjeto() {
			return false;
		}

		public CampoDeFormulario getCampoNome() {
			return campoNome;
		}

		public CampoDeFormularioInt getCampoQuantidade() {
			return campoQuantidade;
		}
	}
}
