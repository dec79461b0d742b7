package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

import formularios.ListaIdentificada;
import formularios.ObjetoNegocio;

/**
 * Caixa de seleção cujas opções são os objetos de getObjetosDominio(), carregados a cada desenho
 * e a cada leitura da seleção. Na seleção opcional a primeira opção é vazia ("Selecione...").
 * 
 * @param <T> tipo dos objetos do domínio
 */
public abstract class CampoSelecionaObjetoSAFC<T extends ObjetoNegocio> extends CampoFormularioSAFC {

	/**
	 * Shared by all instances; its empty identifier is the value of "no selection".
	 */
	private static final ListaIdentificada OPCAO_VAZIA = new ListaIdentificada() {
		public String getCodigoIdentificadorLista() {
			return "";
		}

		public String getTituloLista() {
			return "Selecione...";
		}
	};

	public CampoSelecionaObjetoSAFC(OperadorObjetosAbstratoSAFC operador, String nome) {
		super(operador, nome, 5);
	}

	public CampoSelecionaObjetoSAFC(OperadorObjetosAbstratoSAFC operador) {
		this(operador, null);
	}

	public CampoSelecionaObjetoSAFC(FormularioAbstratoSAFC formulario) {
		super(formulario, false, 5);
	}

	public abstract T[] getObjetosDominio();

	public boolean isSelecaoOpcional() {
		return false;
	}

	public void setValor(int valor) {
		setValor(String.valueOf(valor));
	}

	public void setValoresPossiveis(ListaIdentificada[] objetos) {
		// The empty option is added only for an optional selection; a null list is passed on as
		// is.
		if (isSelecaoOpcional() && objetos != null) {
			// A new array each call, so the caller's array stays untouched and the empty option
			// never piles up over repeated calls.
			ListaIdentificada[] comVazia = new ListaIdentificada[objetos.length + 1];
			comVazia[0] = OPCAO_VAZIA;
			System.arraycopy(objetos, 0, comVazia, 1, objetos.length);
			objetos = comVazia;
		}
		super.setValoresPossiveis(objetos);
	}

	public String getCodigo() {
		// Reloaded on every render, so the options follow the current data.
		setValoresPossiveis(getObjetosDominio());
		return super.getCodigo();
	}

	/**
	 * O objeto do domínio selecionado; null sem seleção ou com a opção vazia.
	 */
	@SuppressWarnings("unchecked")
	public T getObjetoSelecionado() {
		// Reloaded before reading, so the value is matched against the current list even when
		// getCodigo did not run first.
		setValoresPossiveis(getObjetosDominio());
		Object objeto = super.getObjetoSelecionado();
		if (objeto instanceof ObjetoNegocio) {
			return (T) objeto;
		}
		return null;
	}
}
