package br.com.pelsaRex.gui.base;

import formularios.ElementoPaginaHTML;
import formularios.OperadorObjetos;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

/**
 * Bloco HTML repetido para cada objeto de uma lista. A marcação vem de getHTML() ou, se este
 * retorna null, do modelo nomeado no construtor; cada marcador <!-- !id='nome' --> recebe o valor
 * de getNome() do objeto, e 'A.B' recebe getA().getB(). Um marcador sem getter fica como está.
 */
public class HTML_Obj extends HTML_SAFC {

	public HTML_Obj() {
		super();
	}

	public HTML_Obj(String nomeArquivo) {
		// Casting null selects the operator constructor, since a bare null would be ambiguous
		// between the two.
		super((OperadorObjetos) null, nomeArquivo);
	}

	/**
	 * Marcação do bloco; null quando ela vem do modelo.
	 */
	public String getHTML() {
		return null;
	}

	public StringBuffer getFonteHTML() {
		String html = getHTML();
		if (html == null) {
			return super.getFonteHTML();
		}
		return new StringBuffer(html);
	}

	/**
	 * O bloco com os marcadores preenchidos pelo objeto.
	 */
	public String renderizar(Object objeto) {
		return renderizar(new ValorObjeto(objeto));
	}

	/**
	 * Um valor lido do objeto: responde pelos marcadores com os seus getters e se apresenta como
	 * texto.
	 */
	private static class ValorObjeto implements ElementoPaginaHTML {

		private Object valor = null;

		ValorObjeto(Object valor) {
			this.valor = valor;
		}

		public ElementoPaginaHTML getElementoPaginaHTML(String nome) {
			Object v = valor;
			// 'A.B' is split on dots, and each step calls a getter on the previous result; a null
			// midway ends the walk and renders as empty.
			StringTokenizer stk = new StringTokenizer(nome.trim(), ".");
			while (v != null && stk.hasMoreTokens()) {
				Method metodo = getMetodo(v, "get" + stk.nextToken());
				if (metodo == null) {
					// Returning null leaves the marker unfilled.
					return null;
				}
				try {
					// This lets public getters of non-public classes, such as anonymous ones, be
					// invoked.
					metodo.setAccessible(true);
					v = metodo.invoke(v);
				} catch (Exception e) {
					// A failing getter aborts the whole rendering.
					throw new RuntimeException(e);
				}
			}
			return new ValorObjeto(v);
		}

		private static Method getMetodo(Object objeto, String nomeMetodo) {
			Method[] metodos = objeto.getClass().getMethods();
			for (int i = 0; i < metodos.length; i++) {
				// Names match ignoring case, so 'tituloLista' finds getTituloLista; the first
				// no-argument match wins.
				if (metodos[i].getName().equalsIgnoreCase(nomeMetodo) && metodos[i].getParameterTypes().length == 0) {
					return metodos[i];
				}
			}
			return null;
		}

		public String getCodigoHTML(String parms) {
			// A null value renders as empty text.
			return valor == null ? "" : String.valueOf(valor);
		}

		public boolean isHabilitado() {
			return true;
		}

		public void informaInicioExpansao() {
		}
	}
}
