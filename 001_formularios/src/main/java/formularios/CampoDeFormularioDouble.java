package formularios;

import util.Messages;

public class CampoDeFormularioDouble extends CampoDeFormulario {

	/**
	 * @param nome
	 * @param formulario
	 * @param requerido
	 * @param tipo
	 */
	public CampoDeFormularioDouble(final String nome,
			final FormularioAbstrato formulario, final boolean requerido,
			final int tipo, final boolean multiplo) {
		super(nome, formulario, requerido, tipo, multiplo);
		
	}
	
	
	/**
	 * @param nome
	 * @param formulario
	 * @param requerido
	 * @param tipo
	 */
	public CampoDeFormularioDouble(final String nome,
			final FormularioAbstrato formulario, final boolean requerido,
			final int tipo) {
		super(nome, formulario, requerido, tipo);
		
	}

	public double getValorDouble() {
		// Always throws. Callers must not rely on a double reading of this field.
		throw new RuntimeException(Messages.getString("CampoDeFormularioDouble.0")); //$NON-NLS-1$
	}

	
	
	/**
	 * Always throws, like the single-value reader.
	 */
	public double[] getValoresDouble() {
	  throw new RuntimeException(Messages.getString("CampoDeFormularioDouble.1")); //$NON-NLS-1$
	}

}
