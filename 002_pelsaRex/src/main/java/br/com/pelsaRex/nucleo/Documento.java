package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIADocumento;
import br.com.pelsaRex.interfaces.gui.SPODocumento;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.TipoDocumento_IN;
import br.com.pelsaRex.interfaces.persistencia.DocumentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.NarrativaPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TipoDocumentoPersistido;

/**
 * Classe Documento{Tabela Documento} (objeto persistido)
 */
public class Documento extends ObjetoGenerico implements Documento_IN {

	/**
	 * Ponteiro para o DocumentoPersistido associado
	 */
	private DocumentoPersistido documentoPersistido = null;

	/**
	 * Retorna uma lista de interfaces IN do Documento  
	 * conforme um determindado filtro
	 * @param spo Objeto entrada de dados do critrio do filtro
	 * @return Lista de interfaces IN do Documento 
	 */
	public static Documento_IN[] getDocumento_IN(SPODocumento spo){

		// obter a lista de DocumentoPersistido conforme critrio 
		DocumentoPersistido[] documentoPersistidos = 
			AlbeVioSAFC.getConstrutorPersistencia().getDocumentoPersistido(spo);

		// retorna a lista de cams
		return getDocumento_IN(documentoPersistidos);
	}
	/**
	 * Retorna uma interface Documento_IN a partir do cdigo identificador
	 * @param identificador Cdigo identificador do objeto procurado
	 * @return objeto encontrado, seno retorna null
	 */
	public static Documento_IN getDocumento_INPorIdentficador(String identificador){

		// obter o objeto persistido correspondente ao identificador
		DocumentoPersistido documentoPersistido = 
			AlbeVioSAFC.getConstrutorPersistencia().getDocumentoPersistidoPorIdentficador(identificador);

		// verificar se no encontrou nada
		if (documentoPersistido == null) return null;
		
		// retornar o objeto
		return getUmDocumento_IN(documentoPersistido);
	}

	/**
	 * Lista de IN de objetos Documento a partir de uma lista 
	 * de objetos Documento persistidos
	 * @param documentoPersistidos Lista de objetos persistidos
	 * @return Lista de IN do Documento
	 */
	static public Documento_IN[] getDocumento_IN(DocumentoPersistido[] documentoPersistidos){
		
		// criar a nova lista de IN de Documento
		Documento_IN[] objs = 
					new Documento_IN[documentoPersistidos.length];
		
		// Criar o objeto de negcio para cada obj persistido
		for (int i=0; i<documentoPersistidos.length; i++){
			// A null array or a null element throws, because the constructor dereferences each
			// element.
			objs[i] = new Documento(documentoPersistidos[i]);
		}
		
		// Retornar a lista de interfaces encapsulando os objetos de negcio
		return objs;
	}

	/**
	 * Criar objeto Documento a partir do objeto persistido
	 * @param documentoPersistido Objeto com os dados do persisted
	 * @return retorna a interface encapsulando o objeto de negcio
	 */
	static public Documento_IN getUmDocumento_IN(DocumentoPersistido documentoPersistido){
		
		// verificar se o objeto persistido no nulo
		if (documentoPersistido == null)
			return null;

		// Criar o objeto de negcio para o objeto persistido
		Documento_IN obj = new Documento(documentoPersistido);

		// Retornar o objeto no encapsulado por uma interface
		return obj;
	}
	/**
	 * Criar uma nova instancia de Documento a partir de um objeto SIA de Documento
	 * @param sol Objeto com os dados iniciais para o objeto
	 * @return retorna Um novo objeto Documento 
	 */
	static public Documento_IN criarNovoDocumento_IN(SIADocumento sol){
		
		// Criar o novo objeto persistido
		DocumentoPersistido documentoPersistido = 
			AlbeVioSAFC.getConstrutorPersistencia().getNovoDocumentoPersistido();

		// incluir no registro do objeto genrico associado
		ObjetoGenerico_IN superObj = ObjetoGenerico.criarNovoObjetoGenerico_IN(sol);

		// The generic record's number and version are copied before construction, because the
		// constructor reads the related generic record from this persisted object.
		documentoPersistido.setNumeroObjeto(superObj.getNumeroObjeto());
		// The version is kept together with the number, so the link names one exact version.
		documentoPersistido.setNumeroVersaoObjeto(superObj.getNumeroVersaoObjeto());
		
		// criar o objeto Documento com o objeto persistido
		Documento_IN obj = new Documento(documentoPersistido);

		// atualizar com os dados iniciais do novo objeto
		obj.atualizar(sol);

		// retornar o objeto Documento
		return obj;
	}
	
	/**
	 * Construtor que recebe o Documento a ser encapsulado
	 * pelo objeto de negcio
	 * @param documentoPersistido Objeto a ser encapsulado pela interface
	 */
	public Documento(DocumentoPersistido documentoPersistido) {
		
		// A null documentoPersistido throws NullPointerException here.
		super(documentoPersistido.getRegistroObjetoGenericoRelacionado());
		
		// armazenar o ponteiro para o objeto persistido associado
		this.documentoPersistido = documentoPersistido;
	}
	
	/**
	 * Identifier shown in lists, taken from the persisted record's code.
	 */
	public String getCodigoIdentificadorLista(){
		return this.documentoPersistido.getCodigoIdentificadorRegistro();
	}
	
	/** 
	 * Atualiza o objeto de negcio com os dados contidos no 
	 * objeto de entrada de dados do usurio
	 * @param objDados Objeto de entrada de dados do usurio
	 */
	public void atualizar(Object objDados){
		
		// typecast do objeto entrada de dados
		SIADocumento sol = (SIADocumento) objDados;
	
		// Transferir os dados do SIA para o Objeto Persistido

		// Atributos Simples
		
        // Enumerado
        this.documentoPersistido.setTipoApresentacao(
        	sol.getTipoApresentacao().getCodigoDocumento_TipoApresentacao());	
	
		// The presentation type read just above is dereferenced without a check, so a null type in
		// the input throws before any field is written.
		this.documentoPersistido.setTextoComplementarFimdePagina(sol.getTextoComplementarFimdePagina());
		// The image fields are copied as given, and null replaces the stored value.
		this.documentoPersistido.setPrimeiraImagemDocumento(sol.getPrimeiraImagemDocumento());
		this.documentoPersistido.setSegundaImagemDocumento(sol.getSegundaImagemDocumento());
	
		// Registros Relacionados
		super.atualizar(sol);

        // Simples
        // Tipo Documento - "TipoDocumento"

        TipoDocumento_IN objTipoDocumento = sol.getTipoDocumento();

        // tratamento para atualizar Tipo Documento

        // se o objeto for nulo relacionar codigo igual a zero
        if (objTipoDocumento == null)
            this.documentoPersistido.setCodigotipodocumento(0);
        
        // se o objeto for diferente de nulo
        else
            // relaciona com o Tipo Documento 
            this.documentoPersistido.setCodigotipodocumento(
                objTipoDocumento.getCodigoTipoDocumento());

		// Salvar o objeto persistido no banco
		this.documentoPersistido.salvar();
	}
	
	// Atributos Simples
	
	public int getNumeroObjeto(){
		// The number links this document to its generic object record.
		return this.documentoPersistido.getNumeroObjeto();
	}
	/**
	 * Version of the generic object this document is tied to.
	 */
	public int getNumeroVersaoObjeto(){
		return this.documentoPersistido.getNumeroVersaoObjeto();
	}
	/**
	 * Stored as the enumerated code written by atualizar, not as the enumeration object.
	 */
	public int getTipoApresentacao(){
		return this.documentoPersistido.getTipoApresentacao();
	}
	public String getTextoComplementarFimdePagina(){
		return this.documentoPersistido.getTextoComplementarFimdePagina();
	}
	/**
	 * Zero means no document type is related, because atualizar stores 0 when the input type is
	 * null.
	 */
	public int getCodigotipodocumento(){
		return this.documentoPersistido.getCodigotipodocumento();
	}
	public String getPrimeiraImagemDocumento(){
		return this.documentoPersistido.getPrimeiraImagemDocumento();
	}
	public String getSegundaImagemDocumento(){
		return this.documentoPersistido.getSegundaImagemDocumento();
	}
	

    /**
     * Excluir o objeto 
     */
    public void excluir(Object objetoDadosAtualizacao){

        // The argument is ignored; only this document record is deleted.
        this.documentoPersistido.excluir();
    }

	// Registros Relacionados
    // Complexo
	
	public Narrativa_IN[] getNarrativas_NxN_DocumentossRelacionados(){
		// Narratives already linked through the many-to-many relation, wrapped in new objects.
		return Narrativa.getNarrativa_IN(this.documentoPersistido.getNarrativas_NxN_DocumentossRelacionados());
	}
	public Narrativa_IN[] getNarrativas_NxN_DocumentossNaoRelacionados(){
		// Narratives not yet linked, which are the candidates for
		// vincularNarrativas_NxN_Documentos.
		return Narrativa.getNarrativa_IN(this.documentoPersistido.getNarrativas_NxN_DocumentossNaoRelacionados());
	}

	public void vincularNarrativas_NxN_Documentos(Narrativa_IN obj){
        // The narrative must wrap a NarrativaPersistido, or the cast throws ClassCastException. A
        // null argument throws NullPointerException.
        NarrativaPersistido op = (NarrativaPersistido) obj.getObjetoPersistidoSAFC();
		this.documentoPersistido.vincularNarrativas_NxN_Documentos(op);
	} 
	public void desvincularNarrativas_NxN_Documentos(Narrativa_IN obj){
        // The same cast rule as for linking applies here.
        NarrativaPersistido op = (NarrativaPersistido) obj.getObjetoPersistidoSAFC();
		this.documentoPersistido.desvincularNarrativas_NxN_Documentos(op);
	} 
	
	/**
	 * A new wrapper is built on each call, and the result is null when there is no related generic
	 * record.
	 */
	@Override
	public ObjetoGenerico_IN getObjetoGenerico() {
		ObjetoGenericoPersistido op = this.documentoPersistido.getRegistroObjetoGenericoRelacionado();
		if (op == null) return null;
		return new ObjetoGenerico(op);
	}
	// registro relacionado
    public TipoDocumento_IN getTipoDocumento(){
        // Returns null when no type is related, for example after code 0 was stored.
        TipoDocumentoPersistido op = this.documentoPersistido.getRegistroTipoDocumentoRelacionado();
        if (op == null) return null;
        return new TipoDocumento(op);
    }
}
