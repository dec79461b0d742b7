package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de Narrativa.
 *
 * @param     numerotema: número sequencial retirado da classe Tema através do método getNumerotema() dando continuidade ao OID de objetos no sistema.
 * @param     numeronarrativatema: número sequencial dentro do tema.
 * @param     numeroordemnarrativanotema: número de ordem para apresentação na página web.
 * @param     textoConteudoNarrativa: texto simples com as informações do objeto.
 * @param     textoTituloNarrativa: texto simples com as informações do objeto.
 * @param 	 tema: Tema no qual o objeto está cadastrado.
 */
// todo: Narrativa_IN: Fazer toda a documentação
@SuppressWarnings("all")
public interface Narrativa_IN extends ObjetosNegocioSAFC {
	
	/**
	 * The theme number and the narrative number within that theme together identify a narrative;
	 * the order number only sets display position.
	 */
	public int getNumerotema();
	
	public int getNumeroNarrativaTema();
	
	public int getNumeroOrdemNarrativanoTema();
	
	public String getTextoConteudoNarrativa(); // todo: mover para classe LinhaTextoLongo_IN
	
	public String getTextoTituloNarrativa();
	
	/**
	 * Método para retornar um conjunto de objetos na lista de múltipla escolha.
	 * @return Conjunto de chaves estrangeiras para esta classe dentro de páginas que permitem múltipla escolha.
	 * 
	 */
	public Documento_IN[] getDocumentos_NxN_NarrativassRelacionados();
	/**
	 * Documents not linked to this narrative, offered as the choices for linking.
	 */
	public Documento_IN[] getDocumentos_NxN_NarrativassNaoRelacionados();
	public void vincularDocumentos_NxN_Narrativas(Documento_IN documento);
	public void desvincularDocumentos_NxN_Narrativas(Documento_IN documento);
	
	public Tema_IN getTema();
	
}
