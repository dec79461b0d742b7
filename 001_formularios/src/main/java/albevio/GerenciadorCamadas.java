package albevio;

/**
 * O GerenciadorCamadas, com uma instância global para os serviços comuns a toda a aplicação.
 */
public class GerenciadorCamadas extends GerenciadorCamadas_ {

	private static GerenciadorCamadas global = new GerenciadorCamadas();

	protected GerenciadorCamadas() {
		super();
	}

	/**
	 * @return a implementação registrada na instância global para a interface, ou null quando não
	 *         há serviço registrado.
	 */
	public static Object getServicoGlobal(Class interfaceDeServico) {
		try {
			return global.getServico(interfaceDeServico);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
