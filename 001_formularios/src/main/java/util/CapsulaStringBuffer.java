package util;

/**
 * Cápsula de um StringBuffer: o que se acrescenta vai direto para o buffer encapsulado.
 */
public class CapsulaStringBuffer {

	private StringBuffer sb = null;

	public CapsulaStringBuffer() {
		this(new StringBuffer());
	}

	/**
	 * The buffer is shared, not copied, so appends show up for every holder of it.
	 */
	public CapsulaStringBuffer(StringBuffer sb) {
		super();
		this.sb = sb;
	}

	public void append(String s) {
		sb.append(s);
	}

	public String toString() {
		return sb.toString();
	}
}
