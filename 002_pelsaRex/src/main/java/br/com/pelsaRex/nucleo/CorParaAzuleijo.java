package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIACorParaAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPOCorParaAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.CorParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.persistencia.CorParaAzuleijoPersistido;

/**
 * Classe CorParaAzuleijo{Tabela CorParaAzuleijo} (objeto persistido)
 */
public class CorParaAzuleijo extends ObjetoNegocioSAFC implements CorParaAzuleijo_IN {

	/**
	 * Ponteiro para o CorParaAzuleijoPersistido associado
	 */
	private CorParaAzuleijoPersistido corParaAzuleijoPersistido = null;

	/**
	 * Retorna uma lista de interfaces IN do CorParaAzuleijo  
	 * conforme um determindado filtro
	 * @param spo Objeto entrada de dados do critrio do filtro
	 * @return Lista de interfaces IN do CorParaAzuleijo 
	 */
	public static CorParaAzuleijo_IN[] getCorParaAzuleijo_IN(SPOCorParaAzuleijo spo){

		// obter a lista de CorParaAzuleijoPersistido conforme critrio 
		CorParaAzuleijoPersistido[] corParaAzuleijoPersistidos = 
			AlbeVioSAFC.getConstrutorPersistencia().getCorParaAzuleijoPersistido(spo);

		// retorna a lista de cams
		return getCorParaAzuleijo_IN(corParaAzuleijoPersistidos);
	}
	/**
	 * Retorna uma interface CorParaAzuleijo_IN a partir do cdigo identificador
	 * @param identificador Cdigo identificador do objeto procurado
	 * @return objeto encontrado, seno retorna null
	 */
	public static CorParaAzuleijo_IN getCorParaAzuleijo_INPorIdentficador(String identificador){

		// obter o objeto persistido correspondente ao identificador
		CorParaAzuleijoPersistido corParaAzuleijoPersistido = 
			AlbeVioSAFC.getConstrutorPersistencia().getCorParaAzuleijoPersistidoPorIdentficador(identificador);

		// retornar o objeto
		return getUmCorParaAzuleijo_IN(corParaAzuleijoPersistido);
	}

	/**
	 * Lista de IN de objetos CorParaAzuleijo a partir de uma lista 
	 * de objetos CorParaAzuleijo persistidos
	 * @param corParaAzuleijoPersistidos Lista de objetos persistidos
	 * @return Lista de IN do CorParaAzuleijo
	 */
	static public CorParaAzuleijo_IN[] getCorParaAzuleijo_IN(CorParaAzuleijoPersistido[] corParaAzuleijoPersistidos){
		
		// criar a nova lista de IN de CorParaAzuleijo
		CorParaAzuleijo_IN[] objs = 
					new CorParaAzuleijo_IN[corParaAzuleijoPersistidos.length];
		
		// Criar o objeto de negcio para cada obj persistido
		for (int i=0; i<corParaAzuleijoPersistidos.length; i++){
			// A null array throws here, and so does a null element, because the constructor passes
			// it on. Order and length match the input.
			objs[i] = new CorParaAzuleijo(corParaAzuleijoPersistidos[i]);
		}
		
		// Retornar a lista de interfaces encapsulando os objetos de negcio
		return objs;
	}

	/**
	 * Criar objeto CorParaAzuleijo a partir do objeto persistido
	 * @param corParaAzuleijoPersistido Objeto com os dados do persisted
	 * @return retorna a interface encapsulando o objeto de negcio
	 */
	static public CorParaAzuleijo_IN getUmCorParaAzuleijo_IN(CorParaAzuleijoPersistido corParaAzuleijoPersistido){
		
		// verificar se o objeto persistido no nulo
		if (corParaAzuleijoPersistido == null)
			return null;

		// Criar o objeto de negcio para o objeto persistido
		CorParaAzuleijo_IN obj = new CorParaAzuleijo(corParaAzuleijoPersistido);

		// Retornar o objeto no encapsulado por uma interface
		return obj;
	}
	/**
	 * Criar uma nova instancia de CorParaAzuleijo a partir de um objeto SIA de CorParaAzuleijo
	 * @param sol Objeto com os dados iniciais para o objeto
	 * @return retorna Um novo objeto CorParaAzuleijo 
	 */
	static public CorParaAzuleijo_IN criarNovoCorParaAzuleijo_IN(SIACorParaAzuleijo sol){
		
		// Criar o novo objeto persistido
		CorParaAzuleijoPersistido corParaAzuleijoPersistido = 
			AlbeVioSAFC.getConstrutorPersistencia().getNovoCorParaAzuleijoPersistido();

		// criar o objeto CorParaAzuleijo com o objeto persistido
		CorParaAzuleijo_IN obj = new CorParaAzuleijo(corParaAzuleijoPersistido);

		// atualizar com os dados iniciais do novo objeto
		obj.atualizar(sol);

		// retornar o objeto CorParaAzuleijo
		return obj;
	}
	
	/**
	 * Construtor que recebe o CorParaAzuleijo a ser encapsulado
	 * pelo objeto de negcio
	 * @param corParaAzuleijoPersistido Objeto a ser encapsulado pela interface
	 */
	public CorParaAzuleijo(CorParaAzuleijoPersistido corParaAzuleijoPersistido) {
		
		// Unlike the classes built on ObjetoGenerico, this class passes its own persisted object
		// to the superclass, and creating one does not create a generic record.
		super(corParaAzuleijoPersistido);
		
		// armazenar o ponteiro para o objeto persistido associado
		this.corParaAzuleijoPersistido = corParaAzuleijoPersistido;
	}
	
	/**
	 * Identifier shown in lists, taken from the persisted record's code.
	 */
	public String getCodigoIdentificadorLista(){
		return this.corParaAzuleijoPersistido.getCodigoIdentificadorRegistro();
	}
	/**
	 * The color title serves as the list title.
	 */
	public String getTituloLista(){
		return this.corParaAzuleijoPersistido.getTitulocorAzuleijo();
	}
	
	/** 
	 * Atualiza o objeto de negcio com os dados contidos no 
	 * objeto de entrada de dados do usurio
	 * @param objDados Objeto de entrada de dados do usurio
	 */
	public void atualizar(Object objDados){
		
		// typecast do objeto entrada de dados
		SIACorParaAzuleijo sol = (SIACorParaAzuleijo) objDados;
	
		// Transferir os dados do SIA para o Objeto Persistido

		// Atributos Simples
		
		this.corParaAzuleijoPersistido.setTitulocorAzuleijo(sol.getTitulocorAzuleijo());
		// Only the title and the class code are written from the input; the color number is never
		// set by atualizar. The input replaces the stored values as given, including nulls. Saving
		// comes after both setters, so one save stores both changes.
		this.corParaAzuleijoPersistido.setCodigoClassecorAzuleijo(sol.getCodigoClassecorAzuleijo());

		// Salvar o objeto persistido no banco
		this.corParaAzuleijoPersistido.salvar();
	}
	
	// Atributos Simples
	
	/**
	 * Nmero da cor de referncia para associar uma cor ao azuleijo. 
	 */
	public int getNumerocorAzuleijo(){
		// Reference number of the color, read from the persisted record.
		return this.corParaAzuleijoPersistido.getNumerocorAzuleijo();
	}
	/**
	 * Descrio da ttulo da cor relacionada ao azuleijo 
	 */
	public String getTitulocorAzuleijo(){
		// Title of the color, also used as the list title.
		return this.corParaAzuleijoPersistido.getTitulocorAzuleijo();
	}
	/**
	 * Cdigo da cor relacionada ao azuleijo. 
	 */
	public String getCodigoClassecorAzuleijo(){
		// Class code of the color, as stored.
		return this.corParaAzuleijoPersistido.getCodigoClassecorAzuleijo();
	}
	/**
	 * Excluir o objeto 
	 */
    public void excluir(Object objetoDadosAtualizacao){

        // The argument is ignored; only this color record is deleted.
        this.corParaAzuleijoPersistido.excluir();
    }

	// Registros Relacionados
    // Complexo
	
	public Azuleijo_IN[] getAzuleijosRelacionados(){
		// Each call wraps the related tiles in new objects, and the array may be empty.
		return Azuleijo.getAzuleijo_IN(this.corParaAzuleijoPersistido.getRegistroAzuleijosRelacionados());
	}

}
