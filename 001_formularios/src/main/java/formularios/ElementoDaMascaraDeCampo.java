package formularios;

/**
 * Um caractere do formato de uma MascaraDeCampo: os símbolos que aceita e quantas vezes pode se
 * repetir. O elemento decorativo (um separador) aparece exatamente uma vez e não é copiado.
 */
public class ElementoDaMascaraDeCampo {

	private String identificador = null;

	private char[] simbolos = null;

	private int minRepeticoes = 1;

	private int maxRepeticoes = 1;

	private boolean decorativo = false;

	public ElementoDaMascaraDeCampo(String identificador, char[] simbolos, int minRepeticoes, int maxRepeticoes) {
		super();
		this.identificador = identificador;
		// The array is kept, not copied, so later changes by the caller affect
		// isSimboloDoElemento.
		this.simbolos = simbolos;
		this.minRepeticoes = minRepeticoes;
		this.maxRepeticoes = maxRepeticoes;
	}

	public ElementoDaMascaraDeCampo(String identificador, char[] simbolos, boolean decorativo) {
		// A decorative element is always fixed at exactly one repetition.
		this(identificador, simbolos, 1, 1);
		this.decorativo = decorativo;
	}

	public String getIdentificador() {
		return identificador;
	}

	public int getNumeroMinRepeticoes() {
		return minRepeticoes;
	}

	public int getNumeroMaxRepeticoes() {
		return maxRepeticoes;
	}

	public boolean isSimboloDoElemento(char c) {
		// Linear search over the accepted symbols; an element built with null symbols throws here.
		for (int i = 0; i < simbolos.length; i++) {
			if (simbolos[i] == c) {
				return true;
			}
		}
		return false;
	}

	public boolean isElementoDecorativo() {
		return decorativo;
	}

	/**
	 * Keeps order: {'a','b'} and {'1'} give {'a','b','1'}. A null argument throws.
	 */
	public static char[] concatCharArray(char[] a, char[] b) {
		char[] r = new char[a.length + b.length];
		System.arraycopy(a, 0, r, 0, a.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}
}
