/*
 * Describes the join record between a narrative and a document. It navigates to its one narrative
 * and one document, and for each side offers arrays of related and unrelated records plus vincular
 * and desvincular methods that take a record of the other type.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface DocumentoNarrativaPersistido extends ObjetoPersistidoSAFC {

	public int getNumerotema();

	public void setNumerotema(int numerotema);

	/**
	 * Theme and narrative numbers match the pair on NarrativaPersistido (getNumerotema,
	 * getNumeroNarrativaTema), while object number and version match the pair on
	 * DocumentoPersistido.
	 */
	public int getNumeronarrativatema();

	public void setNumeronarrativatema(int numeronarrativatema);

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public NarrativaPersistido getRegistroNarrativaRelacionado();
	
	public DocumentoPersistido[] getDocumentos_NxN_NarrativassRelacionados();
	
	public DocumentoPersistido[] getDocumentos_NxN_NarrativassNaoRelacionados();
	
	public void vincularDocumentos_NxN_Narrativas( DocumentoPersistido documento );
	
	public void desvincularDocumentos_NxN_Narrativas( DocumentoPersistido documento );

	public DocumentoPersistido getRegistroDocumentoRelacionado();
	
	public NarrativaPersistido[] getNarrativas_NxN_DocumentossRelacionados();
	
	public NarrativaPersistido[] getNarrativas_NxN_DocumentossNaoRelacionados();
	
	public void vincularNarrativas_NxN_Documentos( NarrativaPersistido narrativa );
	
	public void desvincularNarrativas_NxN_Documentos( NarrativaPersistido narrativa );
	

}
