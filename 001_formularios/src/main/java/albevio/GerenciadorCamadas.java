package albevio;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

import loginterface.LogMensagens;

import util.Messages;

/**
 * Gerenciador de acesso as camadas<br>
 * A classe GerenciadorCamadas fornece objeto local (JavaBean) que 
 * implementa uma dada interface.<br>
 * A Finalidade é dar acesso ao objeto com a implementação da
 * interface mais transparente.<br>
 * Ao invés de utilizar new <br>
 * <code>
 * <pre>
 * GetCamadaTeste  mCamadaA = new CamadaTeste();
 * </pre>
 * </code>
 * utilize :
 * <code>
 * <pre>
 *<br> GetCamadaTeste  mCamadaA = 
 * <br>   (GetCamadaTeste) getCamada(GetCamadaTeste.class);
 * </pre>
 * </code>
 * A vantagem do uso do <b>GerenciadorCamadas</b> é poder trocar a implementação<br>
 * (mesma interface diferente implementação) <br>
 */
public class GerenciadorCamadas {
	
	
	/**
	 * Instância global, para os serviços comuns a toda a aplicação.
	 */
	private static GerenciadorCamadas global = new GerenciadorCamadas();

	/**
	 * Protected so that subclasses can hold registries of their own; the shared registry is the
	 * single instance created when the class loads.
	 */
	protected GerenciadorCamadas(){
		
	}
	/**
	 * Tabela de serviços,<br>
	 * Key e a interface do serviço e o objeto e um construtor da classe Home do<br>
	 * serviço associado.<br>
	 */
	private Hashtable listaDeServicos = new Hashtable();  
	
	/**
	 * The key is the service name as it will be looked up. The stored value is the Home class's
	 * public no-argument constructor, not an instance of it.
	 */
	public void setServico(String nomeServico, String classeHomeServico){
		try {
			
			// Loops until the name is absent so any earlier registration is dropped before the new
			// one is stored.
			while (listaDeServicos.get(nomeServico) != null ){
				listaDeServicos.remove(nomeServico);
			}
			// On a missing class or missing public no-arg constructor the error is only logged and
			// printed, and the old registration has already been removed, so the name ends up
			// unregistered.
			Class classeHome = Class.forName(classeHomeServico);
			// getConstructor() finds only a public no-argument constructor. A Home class with no
			// such constructor ends up in the NoSuchMethodException branch.
			Constructor construtorHome = classeHome.getConstructor();
			listaDeServicos.put(nomeServico, construtorHome);
			
		} catch (ClassNotFoundException cnfe) {
			LogMensagens.getLogMensagens().addMensagemErro(
					Messages.getString("GerenciadorCamadas_.0")+nomeServico +
					"\nclasseHomeServico="+classeHomeServico,
					cnfe);
			System.out.println(Messages.getString("GerenciadorCamadas_.2")+nomeServico +
					"\nclasseHomeServico="+classeHomeServico);
		} catch (NoSuchMethodException nsme){
			LogMensagens.getLogMensagens().addMensagemErro(
					Messages.getString("GerenciadorCamadas_.4")+nomeServico,
					nsme);
			System.out.println(Messages.getString("GerenciadorCamadas_.5")+nomeServico);
		}			
	}
	/**
	 * Retorna a implementação de determinado serviço, inicialmente<br>
	 * o serviço é definido pela interface, após a definição da interface<br>
	 * e possivel trocar a implementação associada a interface através do<br>
	 * método setServico(String nomeServico, String classeHomeServico).<br>
	 * @param nomeServico String
	 * @return Object
	 */
	public Object getServico(String nomeServico){
		// Each call builds a new instance from the stored constructor; nothing is cached between
		// calls.
		Constructor cServico = (Constructor)
			listaDeServicos.get(nomeServico);
		// An unknown or failed registration surfaces here as an unchecked exception, not a null.
		if (cServico == null) {
			throw new RuntimeException(
					Messages.getString("GerenciadorCamadas_.6")+nomeServico
					+ Messages.getString("GerenciadorCamadas_.7"));
		}
		try {
			// Runs the Home class constructor on every call, so each caller gets its own object.
			return cServico.newInstance();
		}
		catch (Exception e) {
			// Any reflective failure, including an exception thrown by the constructor, is
			// rewrapped with only its toString text.
			throw new RuntimeException(
					Messages.getString("GerenciadorCamadas_.8")+e.toString());
		}
	}
	/**
	 * Looks a service up by the fully qualified interface name, so setServico must be called with
	 * that exact name as the key.
	 */
	public Object getServico(Class interfaceDeServico){
		// remove o prefixo "interface " ou "class " do nome
		String nomeInterface = interfaceDeServico.toString();
		// Class.toString yields "interface a.B" or "class a.B"; cutting after the first space
		// leaves "a.B".
		nomeInterface = nomeInterface.substring( 
			nomeInterface.indexOf(" ")+1 );
		return getServico(nomeInterface);
	}
	/**
	 * @return a implementação registrada na instância global para a interface, ou null quando não
	 *         há serviço registrado.
	 */
	public static Object getServicoGlobal(Class interfaceDeServico) {
		try {
			// Looks the service up by interface name, so the registration key must be the fully
			// qualified name.
			return global.getServico(interfaceDeServico);
		} catch (RuntimeException e) {
			// Every RuntimeException becomes null: an unknown name, a failed registration and a
			// constructor that throws all look the same to the caller.
			return null;
		}
	}
}
