package br.com.pelsaRex.interfaces.nucleo;

/**
 * INTERFACE de vínculo entre documentos e narrativas.
 */
@SuppressWarnings("all")
public interface DocumentoNarrativa_IN extends ObjetosNegocioSAFC {
	
	public int getNumerotema();
	
	public int getNumeronarrativatema();
	
	public int getNumeroobjeto();
	
	public int getNumeroversaoobjeto();

	/**
	 * Método para retornar um conjunto de objetos na lista de múltipla escolha.
	 * @return Conjunto de chaves estrangeiras para esta classe dentro de páginas que permitem múltipla escolha.
	 * 
	 */
	public Documento_IN[] getDocumentos_NxN_NarrativassRelacionados();
	/**
	 * Counterpart of the related list: documents not linked yet, offered as choices in the
	 * multiple-choice list.
	 */
	public Documento_IN[] getDocumentos_NxN_NarrativassNaoRelacionados();
	/**
	 * Linking and unlinking move a document between the two lists; the narrative side below
	 * mirrors this.
	 */
	public void vincularDocumentos_NxN_Narrativas(Documento_IN documento);
	public void desvincularDocumentos_NxN_Narrativas(Documento_IN documento);
	public Narrativa_IN[] getNarrativas_NxN_DocumentossRelacionados();
	public Narrativa_IN[] getNarrativas_NxN_DocumentossNaoRelacionados();
	public void vincularNarrativas_NxN_Documentos(Narrativa_IN narrativa);
	public void desvincularNarrativas_NxN_Documentos(Narrativa_IN narrativa);
	
	
}
