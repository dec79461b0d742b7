package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAContribuicao;
import br.com.pelsaRex.interfaces.gui.SPOContribuicao;
import br.com.pelsaRex.interfaces.nucleo.Contribuicao_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.persistencia.ContribuicaoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;

import java.util.GregorianCalendar;

/**
 * Classe Contribuicao{Tabela Contribuicao} (objeto persistido)
 */
public class Contribuicao extends ObjetoGenerico implements Contribuicao_IN {

	/**
	 * Ponteiro para o ContribuicaoPersistido associado
	 */
	private ContribuicaoPersistido contribuicaoPersistido = null;

	/**
	 * Retorna uma lista de interfaces IN do Contribuicao  
	 * conforme um determindado filtro
	 * @param spo Objeto entrada de dados do critrio do filtro
	 * @return Lista de interfaces IN do Contribuicao 
	 */
	public static Contribuicao_IN[] getContribuicao_IN(SPOContribuicao spo){

		// obter a lista de ContribuicaoPersistido conforme critrio 
		ContribuicaoPersistido[] contribuicaoPersistidos = 
			AlbeVioSAFC.getConstrutorPersistencia().getContribuicaoPersistido(spo);

		// retorna a lista de cams
		return getContribuicao_IN(contribuicaoPersistidos);
	}
	/**
	 * Retorna uma interface Contribuicao_IN a partir do cdigo identificador
	 * @param identificador Cdigo identificador do objeto procurado
	 * @return objeto encontrado, seno retorna null
	 */
	public static Contribuicao_IN getContribuicao_INPorIdentficador(String identificador){

		// obter o objeto persistido correspondente ao identificador
		ContribuicaoPersistido contribuicaoPersistido = 
			AlbeVioSAFC.getConstrutorPersistencia().getContribuicaoPersistidoPorIdentficador(identificador);

		// retornar o objeto
		return getUmContribuicao_IN(contribuicaoPersistido);
	}

	/**
	 * Lista de IN de objetos Contribuicao a partir de uma lista 
	 * de objetos Contribuicao persistidos
	 * @param contribuicaoPersistidos Lista de objetos persistidos
	 * @return Lista de IN do Contribuicao
	 */
	static public Contribuicao_IN[] getContribuicao_IN(ContribuicaoPersistido[] contribuicaoPersistidos){
		
		// criar a nova lista de IN de Contribuicao
		Contribuicao_IN[] objs = 
					new Contribuicao_IN[contribuicaoPersistidos.length];
		
		// Criar o objeto de negcio para cada obj persistido
		for (int i=0; i<contribuicaoPersistidos.length; i++){
			// A null array throws here, and so does a null element, because the constructor reads
			// the generic record from the element. The result has the same length and order as the
			// input, and an empty input gives an empty array.
			objs[i] = new Contribuicao(contribuicaoPersistidos[i]);
		}
		
		// Retornar a lista de interfaces encapsulando os objetos de negcio
		return objs;
	}

	/**
	 * Criar objeto Contribuicao a partir do objeto persistido
	 * @param contribuicaoPersistido Objeto com os dados do persisted
	 * @return retorna a interface encapsulando o objeto de negcio
	 */
	static public Contribuicao_IN getUmContribuicao_IN(ContribuicaoPersistido contribuicaoPersistido){
		
		// verificar se o objeto persistido no nulo
		if (contribuicaoPersistido == null)
			return null;

		// Criar o objeto de negcio para o objeto persistido
		Contribuicao_IN obj = new Contribuicao(contribuicaoPersistido);

		// Retornar o objeto no encapsulado por uma interface
		return obj;
	}
	/**
	 * Criar uma nova instancia de Contribuicao a partir de um objeto SIA de Contribuicao
	 * @param sol Objeto com os dados iniciais para o objeto
	 * @return retorna Um novo objeto Contribuicao 
	 */
	static public Contribuicao_IN criarNovoContribuicao_IN(SIAContribuicao sol){
		
		// Criar o novo objeto persistido
		ContribuicaoPersistido contribuicaoPersistido = 
			AlbeVioSAFC.getConstrutorPersistencia().getNovoContribuicaoPersistido();

		// incluir no registro do objeto genrico associado
		ObjetoGenerico_IN superObj = ObjetoGenerico.criarNovoObjetoGenerico_IN(sol);

		// The object number and version come from the generic record that was just created. They
		// are set before the constructor runs, because the constructor passes
		// getRegistroObjetoGenericoRelacionado() of this persisted object to the superclass.
		contribuicaoPersistido.setNumeroobjeto(superObj.getNumeroObjeto());
		// The number and the version are copied together, so this row points at one specific
		// version of the generic object.
		contribuicaoPersistido.setNumeroversaoobjeto(superObj.getNumeroVersaoObjeto());

		// criar o objeto Contribuicao com o objeto persistido
		Contribuicao_IN obj = new Contribuicao(contribuicaoPersistido);

		// atualizar com os dados iniciais do novo objeto
		obj.atualizar(sol);

		// retornar o objeto Contribuicao
		return obj;
	}
	
	/**
	 * Construtor que recebe o Contribuicao a ser encapsulado
	 * pelo objeto de negcio
	 * @param contribuicaoPersistido Objeto a ser encapsulado pela interface
	 */
	public Contribuicao(ContribuicaoPersistido contribuicaoPersistido) {
		
		// The superclass wraps the related generic record rather than this persisted object. A
		// null contribuicaoPersistido throws NullPointerException here, so callers that may hold
		// null go through getUmContribuicao_IN.
		super(contribuicaoPersistido.getRegistroObjetoGenericoRelacionado());
		
		// armazenar o ponteiro para o objeto persistido associado
		this.contribuicaoPersistido = contribuicaoPersistido;
	}
	
	/**
	 * Identifier shown in lists, taken from the persisted record's own code.
	 */
	public String getCodigoIdentificadorLista(){
		return this.contribuicaoPersistido.getCodigoIdentificadorRegistro();
	}
	/**
	 * In lists, a contribution is titled by the visitor's name.
	 */
	public String getTituloLista(){
		return this.contribuicaoPersistido.getNomePessoaVisitante();
	}
	
	/** 
	 * Atualiza o objeto de negcio com os dados contidos no 
	 * objeto de entrada de dados do usurio
	 * @param objDados Objeto de entrada de dados do usurio
	 */
	public void atualizar(Object objDados){
		
		// typecast do objeto entrada de dados
		SIAContribuicao sol = (SIAContribuicao) objDados;
	
		// Transferir os dados do SIA para o Objeto Persistido

		// Atributos Simples
		
		this.contribuicaoPersistido.setNomePessoaVisitante(sol.getNomePessoaVisitante());
		// Every simple field is overwritten from the input, so a null or empty value in the input
		// replaces the stored value. A non-SIAContribuicao argument fails earlier, with
		// ClassCastException.
		this.contribuicaoPersistido.setEnderecoEletronicoPessoaVisitante(sol.getEnderecoEletronicoPessoaVisitante());
		this.contribuicaoPersistido.setNumeroTelefonePessoaVisitante(sol.getNumeroTelefonePessoaVisitante());
		this.contribuicaoPersistido.setTextoLinkEnviado(sol.getTextoLinkEnviado());
		this.contribuicaoPersistido.setTextoComentarioPessoaVisitante(sol.getTextoComentarioPessoaVisitante());
		this.contribuicaoPersistido.setArquivoEnviadoPessoaVisitante(sol.getArquivoEnviadoPessoaVisitante());
		// The moment is taken from the input as given and is not filled in here.
		this.contribuicaoPersistido.setMomentoContribuicao(sol.getMomentoContribuicao());
	
		// Registros Relacionados
		super.atualizar(sol);

		// Salvar o objeto persistido no banco
		this.contribuicaoPersistido.salvar();
	}
	
	// Atributos Simples
	
	/**
	 * Nmero do objeto genrico associado.
	 */
	public int getNumeroobjeto(){
		// The number links this row to its generic object record.
		return this.contribuicaoPersistido.getNumeroobjeto();
	}
	/**
	 * Valor de numeroversaoobjeto. 
	 */
	public int getNumeroversaoobjeto(){
		// Version of the generic object this contribution was created with.
		return this.contribuicaoPersistido.getNumeroversaoobjeto();
	}
	/**
	 * Nome da Pessoa Visitante (nome do remetente). 
	 */
	public String getNomePessoaVisitante(){
		// The visitor's name, also used as the list title.
		return this.contribuicaoPersistido.getNomePessoaVisitante();
	}
	/**
	 * Endereo Eletrnico do Visitante (remetente e-mail). 
	 */
	public String getEnderecoEletronicoPessoaVisitante(){
		return this.contribuicaoPersistido.getEnderecoEletronicoPessoaVisitante();
	}
	/**
	 * Telefone do Visitante. 
	 */
	public String getNumeroTelefonePessoaVisitante(){
		return this.contribuicaoPersistido.getNumeroTelefonePessoaVisitante();
	}
	/**
	 * Texto do link enviado pelo visitante.
	 */
	public String getTextoLinkEnviado(){
		return this.contribuicaoPersistido.getTextoLinkEnviado();
	}
	/**
	 * Comentrios/Contribuies do Visitante. 
	 */
	public String getTextoComentarioPessoaVisitante(){
		return this.contribuicaoPersistido.getTextoComentarioPessoaVisitante();
	}
	/**
	 * Arquivo enviado pelo usurio. 
	 */
	public String getArquivoEnviadoPessoaVisitante(){
		return this.contribuicaoPersistido.getArquivoEnviadoPessoaVisitante();
	}
	/**
	 * Momento em que o visitante fez a contribuio. 
	 */
	public GregorianCalendar getMomentoContribuicao(){
		return this.contribuicaoPersistido.getMomentoContribuicao();
	}
	/**
	 * Excluir o objeto 
	 */
    public void excluir(Object objetoDadosAtualizacao){

        // The argument is ignored. Only this persisted record is deleted; nothing here removes the
        // related generic record.
        this.contribuicaoPersistido.excluir();
    }

	// Registros Relacionados
    // Simples
	
    public ObjetoGenerico_IN getObjetoGenerico(){
    	// A new wrapper is built on every call, so two calls never return the same instance.
    	ObjetoGenericoPersistido op = this.contribuicaoPersistido.getRegistroObjetoGenericoRelacionado();
	// Returns null when no generic record is related.
	if (op == null) return null;
	return new ObjetoGenerico(op);
	}

}
