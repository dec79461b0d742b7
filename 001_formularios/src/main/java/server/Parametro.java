/*
 * Request parameter that keeps every added value in insertion order, duplicates included.
 */
package server;

import java.util.Vector;

public class Parametro {

	
	private String nome = null;
	
	private Vector valores = new Vector();
	
	
	public Parametro(String nome) {
		
		this.nome = nome;
	}
	
	
	public void addValor(String valor) {
		
		this.valores.add(valor);
	}
	
	/**
	 * Copies the values into a new array, so changing the result leaves the stored values as they
	 * were.
	 */
	public String[] getValores() {
		
		String[] valores = new String[this.valores.size()];
		
		this.valores.copyInto(valores);
		
		return valores;
	}

}
