/*
 * Describes a stored document identified by object number and version. It holds a presentation
 * type, footer text, an int document-type code and two image references. It navigates to its
 * generic object, its document type and its DocumentoNarrativa join records.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface DocumentoPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroObjeto();

	public void setNumeroObjeto(int numeroObjeto);

	public int getNumeroVersaoObjeto();

	public void setNumeroVersaoObjeto(int numeroVersaoObjeto);

	public int getTipoApresentacao();

	public void setTipoApresentacao(int tipoApresentacao);

	public String getTextoComplementarFimdePagina();

	public void setTextoComplementarFimdePagina(String textoComplementarFimdePagina);
	
	/**
	 * The type is stored here as an int code, while getRegistroTipoDocumentoRelacionado returns
	 * the full TipoDocumentoPersistido record.
	 */
	public int getCodigotipodocumento();

	public void setCodigotipodocumento(int codigotipodocumento);
	
	public String getPrimeiraImagemDocumento();

	public void setPrimeiraImagemDocumento(String primeiraImagemDocumento);

	public String getSegundaImagemDocumento();

	public void setSegundaImagemDocumento(String segundaImagemDocumento);

	public DocumentoNarrativaPersistido[] getRegistroNarrativassRelacionados();
	
	/**
	 * Besides the join records, narratives can be read directly as related or unrelated arrays and
	 * linked or unlinked one at a time. NarrativaPersistido declares the mirror methods for
	 * documents.
	 */
	public NarrativaPersistido[] getNarrativas_NxN_DocumentossRelacionados();
	
	public NarrativaPersistido[] getNarrativas_NxN_DocumentossNaoRelacionados();
	
	public void vincularNarrativas_NxN_Documentos( NarrativaPersistido narrativa );
	
	public void desvincularNarrativas_NxN_Documentos( NarrativaPersistido narrativa );
	

	public ObjetoGenericoPersistido getRegistroObjetoGenericoRelacionado();

	public TipoDocumentoPersistido getRegistroTipoDocumentoRelacionado();
	
}
