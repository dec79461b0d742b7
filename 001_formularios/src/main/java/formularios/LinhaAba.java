/*
 * A Vector whose add stores only Aba instances, returning false for anything else; getAba casts on
 * read.
 */
package formularios;

import java.util.Vector;

public class LinhaAba extends Vector {
	
	private static final long serialVersionUID = 1L;
	
	public synchronized boolean add(Object arg0) {
		if (!(arg0 instanceof Aba)) {
			return false;
		}
		return super.add(arg0);
	}
	
	public Aba getAba(int posicao) {
		return (Aba)this.get(posicao);
	}
	
}
