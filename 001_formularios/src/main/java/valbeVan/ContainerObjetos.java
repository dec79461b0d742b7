package valbeVan;

import java.util.Hashtable;

/**
 * Container de objetos identificado por nome. Cada container criado
 * e registrado na relacao de containeres.
 */
public class ContainerObjetos{
	
	/**
	 * Constante definindo que a exclusao de objetos parte do principio dos objetos
	 * mais antigos (Mais velhos no container). 
	 */
	public static final int EXCLUIR_MAIS_ANTIGOS = 1;
	/**
	 * Constante definindo que a exclusao de objetos parte do principio da menor qtd de
	 * acessos.
	 */
	public static final int EXCLUIR_MENOS_ACESSADOS = 2;
	/**
	 * Constante definindo que a exclusao de objetos parte somente de objetos liberados 
	 * por este container.
	 */
	public static final int EXCLUIR_APENAS_OBJETOS_LIBERADOS = 3;
	
	
	/**
	 * Relacao de todos os containeres cadastrados.
	 */
	private static Hashtable containeres = new Hashtable();
	
	/**
	 * Nome do container.
	 */
	private String nome = null;
	
	/** 
	 * Construtor de um container, dando o nome identificador do container.
	 * Usa a politica {@link #EXCLUIR_MENOS_ACESSADOS}.
	 * @param nome Nome do container.
	 */
	public ContainerObjetos(String nome){
		// The one-argument form always falls back to the least-accessed policy; the policy value
		// is not kept by either constructor.
		this(nome, EXCLUIR_MENOS_ACESSADOS);
	}
	
	/**
	 * Construtor de um container, dando o nome identificador do container
	 * e a politica de manutencao de objetos.
	 * 
	 * @param nome Nome do container.
	 * @param politicaManutencaoObjetos Um dos valores:<br>
	 * <b>{@link #EXCLUIR_MAIS_ANTIGOS}</b> - (1)<br>
	 * <b>{@link #EXCLUIR_MENOS_ACESSADOS}</b> - (2)<br>
	 * <b>{@link #EXCLUIR_APENAS_OBJETOS_LIBERADOS}</b> - (3)<br>
	 * A politica informada nao e armazenada.
	 */
	public ContainerObjetos(String nome, int politicaManutencaoObjetos){
		// The name must be set before registering, because registration happens inside the
		// constructor and any later change would not reach the registry entry.
		this.nome = nome;
		registrarSe();
	}
	
	/**
	 * Registra um container na relacao dos containers.
	 */
	private void registrarSe(){
		// The key comes from toString(), not from nome, so two containers with the same name are
		// still both kept unless their toString() values collide; a collision replaces the earlier
		// entry.
		containeres.put(this.toString(), this);
	}
	
	
}
