/*
 * Renders an HTML form for one business object, chosen by two fields: the first holds a class name
 * and the second an identifier. Setting the identifier does several things in turn. It loads that
 * class reflectively and requires it to be a TabelaObjetoNegocio. It then gets the table through
 * its static getInstancia and stores the record fetched for that identifier as the form's object.
 * getCodigoHTML writes the form tag, the command input, both fields and the object's operator
 * markup. The class name must be set before the identifier, because the identifier's setter reads
 * it.
 */
package autoform;

import formularios.CampoDeFormulario;
import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;
import formularios.OperadorObjetos;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;

public class FormularioObjeto extends FormularioAbstrato
{
	/**
	 * Assigned only inside campoIdentidadeObjeto.setValor; while null, getCodigoHTML returns a
	 * message instead of a form.
	 */
	private ObjetoNegocioExtendido objetoNegocioExtendido = null;
	
	/**Cria FormularioObjeto
	 * 
	 * @param decodificadorComandos
	 */
	public FormularioObjeto(DecodificadorComandos decodificadorComandos)
	{
		super(decodificadorComandos);
				
	}
	/** Executa Comandos Recebidos
	 * 
	 */
	public void exec() throws Throwable
	{
		
	}
	
	/**Retorna caminho relativo da pagina de destino do formulario
	 * @return String
	 */
	public String getAction()
	{
		return "indexObjeto.jsp";
	}
	/** Apaga conteudos dos campos.
	 * 
	 */
	public void informaFimExpansao()
	{
		reset();
	}
	
	public OperadorObjetos getOperadorObjetos()
	{
		// Sem objeto, sem operador: getCodigoHTML mostra a mensagem.
		if(objetoNegocioExtendido==null) return null;
		return objetoNegocioExtendido.getOperador();
	}

	/**
	 * The two selection fields match by exact name; any other name is looked up in the parent with
	 * a prefix, e.g. "nome" becomes "operadorObjetos__nome".
	 */
	public CampoDeFormulario getCampo(String nomeCampo)
	{
		if("campoOrigemObjeto".equals(nomeCampo)) return campoOrigemObjeto;
		if("campoIdentidadeObjeto".equals(nomeCampo)) return campoIdentidadeObjeto;
		super.getCampos();
		return super.getCampo("operadorObjetos__"+nomeCampo);
	}
	public String getCodigoHTML()
	{
		if(getOperadorObjetos()==null) return "Sem Objeto para exibir!";
		StringBuffer sb = new  StringBuffer();
		String enctype = "enctype='multipart/form-data'";
		// The multipart enctype is written only when isFormularioMultipart is true.
		if(!isFormularioMultipart()) enctype = "";
		// Form id and name both use the class name with dots turned into underscores, e.g. a.b.C
		// becomes a_b_C.
		sb.append("<form id='"+getClassName().replace('.','_')+"' name='"+getClassName().replace('.','_')+"' "+enctype+"   action='"+getAction()+"' method='"+getMethod()+"'  "+getCodigoTarget()+"  >");			
		sb.append("\n<input type='hidden' name='"+getDecodificadorComandos().getNomeComando()+"' value='"+getClassName()+"' >");
		sb.append(campoOrigemObjeto.getCodigo()+"\n");
		sb.append(campoIdentidadeObjeto.getCodigo()+"\n");
		sb.append(getOperadorObjetos().getCodigoHTML(""));
		sb.append("\n</form>");
		return sb.toString();
	}
	
	private CampoDeFormulario campoOrigemObjeto = new CampoDeFormulario(this,false,2);
	
	private CampoDeFormulario campoIdentidadeObjeto = new  CampoDeFormulario(this, false, 2)
	{
		public void setValor(String valor)
		{
			super.setValor(valor);
			String nomeTabela = campoOrigemObjeto.getValorString();
			try
			{
				// Loads the class without initializing it (second argument false), then turns any
				// class not assignable to TabelaObjetoNegocio into a ClassNotFoundException.
				Class classeTabela = Class.forName(nomeTabela, false, FormularioObjeto.class.getClassLoader());
				if(!TabelaObjetoNegocio.class.isAssignableFrom(classeTabela)) throw new ClassNotFoundException(nomeTabela);
				// invoke with a null target works only because getInstancia is called as a static
				// method; it gets an empty argument array.
				TabelaObjetoNegocio tabela= (TabelaObjetoNegocio)classeTabela.getMethod("getInstancia",new Class[] {}).invoke(null , new Class[]{});
				// The fetched record must be an ObjetoNegocioExtendido, otherwise a
				// ClassCastException escapes, since none of the catches below handle it.
				FormularioObjeto.this.objetoNegocioExtendido = (ObjetoNegocioExtendido)tabela.getRegistro(valor);
			}
			catch(ClassNotFoundException cnfe)
			{
				// Each checked failure is rethrown unchecked, because setValor declares no checked
				// exceptions.
				throw new RuntimeException(cnfe);
			}
			catch(NoSuchMethodException nsme)
			{
				throw new RuntimeException(nsme);
			}
			catch(SecurityException se)
			{
				throw new RuntimeException(se);
			}
			catch(IllegalAccessException iae)
			{
				throw new RuntimeException(iae);
			}
			catch(InvocationTargetException ite)
			{
				throw new RuntimeException(ite);
			}
			catch(SQLException sqle)
			{
				throw new RuntimeException(sqle);
			}
		}
	
	};

}
