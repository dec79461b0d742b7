package formularios;

import util.Messages;

public class CampoDeFormularioLong extends CampoDeFormulario {

	

	/**
	 * @param nome
	 * @param formulario
	 * @param requerido
	 * @param tipo
	 */
	public CampoDeFormularioLong(final String nome,
			final FormularioAbstrato formulario, final boolean requerido,
			final int tipo,final boolean multiplo) {
		super(nome, formulario, requerido, tipo,multiplo);
		
	}
	
	
	/**
	 * @param nome
	 * @param formulario
	 * @param requerido
	 * @param tipo
	 */
	public CampoDeFormularioLong(final String nome,
			final FormularioAbstrato formulario, final boolean requerido,
			final int tipo) {
		super(nome, formulario, requerido, tipo);
		
	}

	
	public long getValorLong() {
	 // Always throws, so getObjetoValor below throws as well.
	 throw new RuntimeException(Messages.getString("CampoDeFormularioLong.0")); //$NON-NLS-1$
	}

	

	/**
	 * Always throws, like the single-value reader.
	 */
	public long[] getVolresLong() {
	 throw new RuntimeException(Messages.getString("CampoDeFormularioLong.1")); //$NON-NLS-1$
	}

 /*
  * @see formularios.CampoDeFormulario#getObjetoValor()
  */
 public Object getObjetoValor() {
  // Boxes the result of getValorLong, and so never returns normally.
  return new java.lang.Long(getValorLong());
 }
}
