package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAExperiencia;
import br.com.pelsaRex.interfaces.gui.SPOExperiencia;
import br.com.pelsaRex.interfaces.nucleo.Experiencia_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.persistencia.ExperienciaPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;

/**
 * Classe Experiencia{Tabela Experiencia} (objeto persistido)
 */
public class Experiencia extends ObjetoGenerico implements Experiencia_IN {

	/**
	 * Ponteiro para o ExperienciaPersistido associado
	 */
	private ExperienciaPersistido experienciaPersistido = null;

	/**
	 * Retorna uma lista de interfaces IN do Experiencia  
	 * conforme um determindado filtro
	 * @param spo Objeto entrada de dados do critrio do filtro
	 * @return Lista de interfaces IN do Experiencia 
	 */
	public static Experiencia_IN[] getExperiencia_IN(SPOExperiencia spo){

		// obter a lista de ExperienciaPersistido conforme critrio 
		ExperienciaPersistido[] experienciaPersistidos = 
			AlbeVioSAFC.getConstrutorPersistencia().getExperienciaPersistido(spo);

		// retorna a lista de cams
		return getExperiencia_IN(experienciaPersistidos);
	}
	/**
	 * Retorna uma interface Experiencia_IN a partir do cdigo identificador
	 * @param identificador Cdigo identificador do objeto procurado
	 * @return objeto encontrado, seno retorna null
	 */
	public static Experiencia_IN getExperiencia_INPorIdentficador(String identificador){

		// obter o objeto persistido correspondente ao identificador
		ExperienciaPersistido experienciaPersistido = 
			AlbeVioSAFC.getConstrutorPersistencia().getExperienciaPersistidoPorIdentficador(identificador);

		// retornar o objeto
		return getUmExperiencia_IN(experienciaPersistido);
	}

	/**
	 * Lista de IN de objetos Experiencia a partir de uma lista 
	 * de objetos Experiencia persistidos
	 * @param experienciaPersistidos Lista de objetos persistidos
	 * @return Lista de IN do Experiencia
	 */
	static public Experiencia_IN[] getExperiencia_IN(ExperienciaPersistido[] experienciaPersistidos){
		
		// criar a nova lista de IN de Experiencia
		Experiencia_IN[] objs = 
					new Experiencia_IN[experienciaPersistidos.length];
		
		// Criar o objeto de negcio para cada obj persistido
		for (int i=0; i<experienciaPersistidos.length; i++){
			// A null array or a null element throws, because the constructor dereferences each
			// element. Output order matches the input.
			objs[i] = new Experiencia(experienciaPersistidos[i]);
		}
		
		// Retornar a lista de interfaces encapsulando os objetos de negcio
		return objs;
	}

	/**
	 * Criar objeto Experiencia a partir do objeto persistido
	 * @param experienciaPersistido Objeto com os dados do persisted
	 * @return retorna a interface encapsulando o objeto de negcio
	 */
	static public Experiencia_IN getUmExperiencia_IN(ExperienciaPersistido experienciaPersistido){
		
		// verificar se o objeto persistido no nulo
		if (experienciaPersistido == null)
			return null;

		// Criar o objeto de negcio para o objeto persistido
		Experiencia_IN obj = new Experiencia(experienciaPersistido);

		// Retornar o objeto no encapsulado por uma interface
		return obj;
	}
	/**
	 * Criar uma nova instancia de Experiencia a partir de um objeto SIA de Experiencia
	 * @param sol Objeto com os dados iniciais para o objeto
	 * @return retorna Um novo objeto Experiencia 
	 */
	static public Experiencia_IN criarNovoExperiencia_IN(SIAExperiencia sol){
		
		// Criar o novo objeto persistido
		ExperienciaPersistido experienciaPersistido = 
			AlbeVioSAFC.getConstrutorPersistencia().getNovoExperienciaPersistido();

		// incluir no registro do objeto genrico associado
		ObjetoGenerico_IN superObj = ObjetoGenerico.criarNovoObjetoGenerico_IN(sol);

		// The generic record's number and version are copied before construction, because the
		// constructor reads the related generic record from this persisted object.
		experienciaPersistido.setNumeroobjeto(superObj.getNumeroObjeto());
		// The version is stored alongside the number, so this row references one exact version.
		experienciaPersistido.setNumeroversaoobjeto(superObj.getNumeroVersaoObjeto());
		
		// criar o objeto Experiencia com o objeto persistido
		Experiencia_IN obj = new Experiencia(experienciaPersistido);

		// atualizar com os dados iniciais do novo objeto
		obj.atualizar(sol);

		// retornar o objeto Experiencia
		return obj;
	}
	
	/**
	 * Construtor que recebe o Experiencia a ser encapsulado
	 * pelo objeto de negcio
	 * @param experienciaPersistido Objeto a ser encapsulado pela interface
	 */
	public Experiencia(ExperienciaPersistido experienciaPersistido) {
		
		// A null experienciaPersistido throws NullPointerException here. The superclass receives
		// the related generic record.
		super(experienciaPersistido.getRegistroObjetoGenericoRelacionado());
		
		// armazenar o ponteiro para o objeto persistido associado
		this.experienciaPersistido = experienciaPersistido;
	}
	
	/**
	 * Identifier shown in lists, taken from the persisted record's code.
	 */
	public String getCodigoIdentificadorLista(){
		return this.experienciaPersistido.getCodigoIdentificadorRegistro();
	}
	
	/** 
	 * Atualiza o objeto de negcio com os dados contidos no 
	 * objeto de entrada de dados do usurio
	 * @param objDados Objeto de entrada de dados do usurio
	 */
	public void atualizar(Object objDados){
		
		// typecast do objeto entrada de dados
		SIAExperiencia sol = (SIAExperiencia) objDados;
	
		// Transferir os dados do SIA para o Objeto Persistido

		// Atributos Simples
		
		this.experienciaPersistido.setTextoCreditos(sol.getTextoCreditos());
	
		// Registros Relacionados
		super.atualizar(sol);

		// Salvar o objeto persistido no banco
		this.experienciaPersistido.salvar();
	}
	
	// Atributos Simples
	
	/**
	 * Nmero do objeto genrico associado. 
	 */
	public int getNumeroobjeto(){
		// The number links this experience to its generic object record.
		return this.experienciaPersistido.getNumeroobjeto();
	}
	/**
	 * Nmero da verso do objeto. 
	 */
	public int getNumeroversaoobjeto(){
		// Version of the generic object this experience belongs to.
		return this.experienciaPersistido.getNumeroversaoobjeto();
	}
	/**
	 * Texto com os produtores da experiencia 
	 */
	public String getTextoCreditos(){
		// Credits text as stored; atualizar overwrites it with the input, including null. The
		// superclass update runs before the save, so one save stores both.
		return this.experienciaPersistido.getTextoCreditos();
	}
	/**
	 * Excluir o objeto 
	 */
    public void excluir(Object objetoDadosAtualizacao){

        // The argument is ignored; only this experience record is deleted, not its generic record.
        this.experienciaPersistido.excluir();
    }

	// Registros Relacionados
	
	@Override
	public ObjetoGenerico_IN getObjetoGenerico() {
		// A new wrapper is built on every call.
		ObjetoGenericoPersistido op = this.experienciaPersistido.getRegistroObjetoGenericoRelacionado();
		// Returns null when no generic record is related.
		if (op == null) return null;
		return new ObjetoGenerico(op);
	}

}
