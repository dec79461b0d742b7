/*
 * Collects several values per field name, keeping each field's values in insertion order,
 * duplicates included.
 */
package formularios;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 Usada para identificar pares de tipo campo valor
 */
public class GerenciadorValorCamposMultiplos {
	
	private Hashtable controleValores = new Hashtable();
	
	public void addValor(String nomeCampo,String valor){
		if(nomeCampo==null) return;
		Vector valoresDoCampo = (Vector)controleValores.get(nomeCampo);
		if(valoresDoCampo == null){
			valoresDoCampo = new Vector();
		}
		valoresDoCampo.add(valor);
		controleValores.put(nomeCampo,valoresDoCampo);
	}

	/**
	 * The key order comes from the Hashtable and does not follow the order of addValor calls.
	 */
	public Enumeration getNomeCampos(){
		return controleValores.keys();
	}
	
	/**
	 * Pass only names that have been added: an unknown name leaves valoresDoCampo null, and size()
	 * throws NullPointerException.
	 */
	public String[] getValores(String nomeCampo){
		Vector valoresDoCampo = (Vector)controleValores.get(nomeCampo);
		String[] valores = new String[valoresDoCampo.size()];
		valoresDoCampo.copyInto(valores);
		return valores;
	}
	
	
	/**
	 * Demonstration: field 'a' ends with [a, b, b, c], 'b' with [a, b, b] and 'c' with [c].
	 */
	public static void main(String[]args){
		GerenciadorValorCamposMultiplos g = new GerenciadorValorCamposMultiplos();
		g.addValor("a","a");
		g.addValor("a","b");
		g.addValor("a","b");
		g.addValor("a","c");
		g.addValor("b","a");
		g.addValor("b","b");
		g.addValor("b","b");
		g.addValor("c","c");
		Enumeration e = g.getNomeCampos();
		while(e.hasMoreElements()){
			String nome = (String)e.nextElement();
			String[]vs = g.getValores(nome);
			for(int i=0;i<vs.length;i++){
			}
			
		}
	}
	
}
