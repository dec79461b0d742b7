/*
 * Validates and formats text against a mask whose format is a string of one-character identifiers,
 * each mapped to an element with allowed symbols, repetition limits and a decorative flag.
 * corresponde walks the format consuming runs of matching characters and returns them without
 * decorative ones, or null on failure; formatar inserts decorations into a bare value. With
 * reversa, format and input are reversed before the walk and the result reversed back, so matching
 * starts at the right end.
 */
package formularios;

import java.util.Hashtable;

import loginterface.LogMensagens;

import util.Messages;

public class MascaraDeCampo {
	
	private String             formato = null;
	
	private Hashtable          elementosDaMascara = new Hashtable();
	
	/**
	 * Set by the first corresponde; afterwards addElemento throws, which keeps the cached
	 * minLength and maxLength in step with the elements.
	 */
	private boolean            emUso = false;
	
	private boolean            reversa = false;
	
	private int minLength = -1;
	private int maxLength = -1;
	
	/**
	 * When false, input may be empty or end before all required elements are met.
	 */
	private boolean completa = true;
	
	public MascaraDeCampo(String formato,boolean reversa,boolean completa) {
		super();
		
		if (reversa) {
			this.formato = getStringReversa(formato);
		} else {
			this.formato = formato;
		}

		this.reversa = reversa;
		
		this.completa = completa;
	}
	
	private String getStringReversa(String s) {
		if (s == null || s.length() == 1) {
			return s;
		}
		
		StringBuffer sb = new StringBuffer(s.length());
		
		for (int i=s.length()-1;i >= 0;i--) {
			sb.append(s.charAt(i));
		}
		
		return sb.toString();
	}
	
	/**
	 * Identifiers must be one character, as the format is looked up one character at a time; a
	 * repeated identifier replaces the earlier element.
	 */
	public void addElemento(ElementoDaMascaraDeCampo elemento) {
		if (emUso) {
			throw new RuntimeException(Messages.getString("MascaraDeCampo.0"));
		}
		
		elementosDaMascara.put(elemento.getIdentificador(),elemento);
	}
	
	private ElementoDaMascaraDeCampo getElemento(int posicaoNoFormato) {
		if (posicaoNoFormato < 0 || posicaoNoFormato >= formato.length()) {
			return null;
		}
		
		return (ElementoDaMascaraDeCampo)elementosDaMascara.get(formato.substring(posicaoNoFormato,posicaoNoFormato +1));
	}
	
	/**
	 * Sums minimum repetitions over the whole format once and caches it; an unregistered format
	 * character throws.
	 */
	private int getMinLength() {
		if (minLength > -1) {
			return minLength;
		}
		
		minLength = 0;
		
		for (int i=0;i < formato.length();i++) {
			ElementoDaMascaraDeCampo elemento = getElemento(i);
			
			if (elemento == null) {
				throw new RuntimeException(Messages.getString("MascaraDeCampo.1")+getFormato()+Messages.getString("MascaraDeCampo.2")+formato.charAt(i)+Messages.getString("MascaraDeCampo.3"));
			}
			
			minLength += elemento.getNumeroMinRepeticoes();
		}
		
		return minLength;
	}
	
	/**
	 * Uncached sum from a position to the end; zero means every remaining element may be absent.
	 */
	private int getMinLength(int elementoInicial) {
		int cont = 0;
		
		for (int i=elementoInicial;i < formato.length();i++) {
			ElementoDaMascaraDeCampo elemento = getElemento(i);
			
			if (elemento == null) {
				throw new RuntimeException(Messages.getString("MascaraDeCampo.4")+getFormato()+Messages.getString("MascaraDeCampo.5")+formato.charAt(i)+Messages.getString("MascaraDeCampo.6"));
			}
			
			cont += elemento.getNumeroMinRepeticoes();
		}
		
		return cont;
	}
	
	private int getMaxLength() {
		if (maxLength > -1) {
			return maxLength;
		}
		
		maxLength = 0;
		
		for (int i=0;i < formato.length();i++) {
			ElementoDaMascaraDeCampo elemento = getElemento(i);
			
			if (elemento == null) {
				throw new RuntimeException(Messages.getString("MascaraDeCampo.7")+getFormato()+Messages.getString("MascaraDeCampo.8")+formato.charAt(i)+Messages.getString("MascaraDeCampo.9"));
			}
			
			maxLength += elemento.getNumeroMaxRepeticoes();
		}
		
		return maxLength;
	}
	
	/**
	 * With completa, input shorter than the summed minimums fails; input longer than the summed
	 * maximums always fails. getMaxLength has already thrown for any unregistered character, so
	 * getElemento never returns null in the loop.
	 */
	public String corresponde(String strAvaliada) {
		emUso = true;
		
		
		if (strAvaliada == null) {
			return null;
		}
		
		if (strAvaliada.length() < getMinLength() && completa) {
			LogMensagens.getLogMensagens().addMensagem(Messages.getString("MascaraDeCampo.10"));
			
			return null;
		}
		
		if (strAvaliada.length() > getMaxLength()) {
			LogMensagens.getLogMensagens().addMensagem(Messages.getString("MascaraDeCampo.11")+strAvaliada.length()+Messages.getString("MascaraDeCampo.12")+getMaxLength()+")");
			
			return null;
		}
		
		if (!completa && strAvaliada.length() == 0) {
			return strAvaliada;
		}

		if (completa && strAvaliada.length() == 0) {
			return null;
		}
		
		if (reversa) {
			strAvaliada = getStringReversa(strAvaliada);
		}
		
		StringBuffer retorno = new StringBuffer(strAvaliada.length());
		
		int i = 0,
			posStr = 0;
		
		// Each element greedily takes characters among its symbols up to its maximum and fails if
		// it stops below its minimum. Example with reversa: format #.C is stored as C.#, and input
		// 12,34 is walked as 43,21, so C meets 43 first.
		while (i < formato.length()) {
			ElementoDaMascaraDeCampo elemento = getElemento(i);
			
			int repeticaoElemento = 0;
			
			boolean fim = false;
			
			while (!fim) {
				fim = !elemento.isSimboloDoElemento(strAvaliada.charAt(posStr));
				
				if (!fim) {
					if (!elemento.isElementoDecorativo()) {
						retorno.append(strAvaliada.charAt(posStr));
					}
					
					posStr++;
					repeticaoElemento++;
					
					// Input has run out: with completa this fails if this element or any later one
					// still needs characters, otherwise the collected text is returned, reversed
					// back if needed.
					if (posStr >= strAvaliada.length()) {
						if (completa && (repeticaoElemento < elemento.getNumeroMinRepeticoes() || getMinLength(i + 1) != 0)) {
							LogMensagens.getLogMensagens().addMensagem(Messages.getString("MascaraDeCampo.14"));
							
							return null;
						} else {
							if (reversa) {
								return getStringReversa(retorno.toString());
							} else {
								return retorno.toString();
							}
						}
					}
				} else {
					if (repeticaoElemento < elemento.getNumeroMinRepeticoes()) {
						LogMensagens.getLogMensagens().addMensagem(Messages.getString("MascaraDeCampo.15")+elemento.getIdentificador()+Messages.getString("MascaraDeCampo.16")+repeticaoElemento+")");
						
						return null;
					}
				}
				
				if (elemento.getNumeroMaxRepeticoes() == repeticaoElemento) {
					fim = true;
				}
			}
			
			i++;
		}
		
		// Reached only when the format is exhausted with input left over.
		LogMensagens.getLogMensagens().addMensagem(Messages.getString("MascaraDeCampo.18"));
		
		return null;
	}
	
	public String getFormato() {
		if (reversa) {
			return getStringReversa(formato);
		}
		
		return formato;
	}
	
	/**
	 * Each non-decorative format character takes exactly one value character and decorative ones
	 * are copied; output stops once the value is used up, and surplus value characters are
	 * dropped. Example: format ##-## with - decorative gives 12-3 for 123 and 12, without the
	 * dash, for 12.
	 */
	public String formatar(String valor) {
		if (valor == null) {
			return null;
		}
		
		if (reversa) {
			valor = getStringReversa(valor);
		}
		
		if (valor.length() == 0) {
			return valor;
		}
		
		StringBuffer sb = new StringBuffer();
		
		int posValor = 0;
		
		for (int i=0;i < formato.length();i++) {
			if (isElementoDecorativo(formato.substring(i,i +1))) {
				sb.append(formato.charAt(i));
			} else {
				sb.append(valor.charAt(posValor));
				
				posValor++;
			}
			
			if (posValor >= valor.length()) {
				break;
			}
		}
		
		if (reversa) {
			return  getStringReversa(sb.toString());
		}
		
		return sb.toString();
	}
	
	/**
	 * Throws for a character with no registered element.
	 */
	private boolean isElementoDecorativo(String elemento) {
		ElementoDaMascaraDeCampo elementoDaMascaraDeCampo =  (ElementoDaMascaraDeCampo)elementosDaMascara.get(elemento);
		
		if (elementoDaMascaraDeCampo == null) {
			throw new RuntimeException(Messages.getString("MascaraDeCampo.19")+elemento+Messages.getString("MascaraDeCampo.20"));
		}
		
		return elementoDaMascaraDeCampo.isElementoDecorativo();
	}
	
	/**
	 * Builds a reversed, incomplete mask of digit elements and a decorative separator, then prints
	 * the match for one sample.
	 */
	public static void main(String[] args) {
		MascaraDeCampo m = new MascaraDeCampo("#.#.#.#.#.#.C",true,false);
		
		char[] nums = {'0','1','2','3','4','5','6','7','8','9'};

		ElementoDaMascaraDeCampo er = new ElementoDaMascaraDeCampo("#",nums,2,3);
		ElementoDaMascaraDeCampo ec = new ElementoDaMascaraDeCampo("C",nums,2,2);
		
		m.addElemento(er);
		m.addElemento(ec);

		char[] p = {'.',','};
		
		System.out.println(ElementoDaMascaraDeCampo.concatCharArray(nums,p));
		
		ElementoDaMascaraDeCampo ep = new ElementoDaMascaraDeCampo(".",p,true);
		
		m.addElemento(ep);
		
		System.out.println(m.corresponde("334.123.133.214.438,93"));
	}
	
}
