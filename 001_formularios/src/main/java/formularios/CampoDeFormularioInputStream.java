package formularios;

import java.io.OutputStream;

/**
 * Campo de formulário do tipo fluxo de dados (tipo 8). <br> 
 * As subclasses fornecem o OutputStream de destino em getOutputStream(). <br> 
 */
public  abstract class CampoDeFormularioInputStream
 
  extends CampoDeFormulario {

	/**
	 * MIME type names offered to subclasses for getContentTypesAceitaveis.
	 */
	public static final String APPLICATION_OCTET_STREAM = "application/octet-stream";
	
	public static final String TEXT_PLAIN = "text/plain";
	
	public static final String TEXT_HTML = "text/html";
	
	public static final String IMAGE_JPEG = "image/jpeg";


	/**
	 * @param nome
	 * @param formulario
	 * @param requerido
	 */
	public CampoDeFormularioInputStream(final String nome,
			final FormularioAbstrato formulario, final boolean requerido) {
		// Type 8 is fixed for every constructor of this class.
		super(nome, formulario, requerido, 8);
		
	}
	
  /**
   * @param formulario
   * @param requerido
   */
  public CampoDeFormularioInputStream(final FormularioAbstrato formulario,
    final boolean requerido) {
   super(formulario, requerido, 8);

  }
	
	/**
	 * @param nome
	 * @param formulario
	 * @param requerido
	 */
	public CampoDeFormularioInputStream(final String nome,
			final FormularioAbstrato formulario, final boolean requerido,final boolean multiplo) {
		super(nome, formulario, requerido, 8,multiplo);
	}
	
  /**
   * @param formulario
   * @param requerido
   */
  public CampoDeFormularioInputStream(final FormularioAbstrato formulario,
    final boolean requerido,boolean multiplo) {
   super(formulario, requerido, 8,multiplo);

  }

	
	/**
	 * Tipos de conteúdo aceitos pelo campo; null por padrão.
	 */
	public String[] getContentTypesAceitaveis()
	{
	  // Subclasses override this to restrict the accepted content types.
	  return null;
	}
	
	
	
	
	/**
	 * O output stream deve ser setado com um resultado
	 *
	 */
	public abstract OutputStream getOutputStream();

}
