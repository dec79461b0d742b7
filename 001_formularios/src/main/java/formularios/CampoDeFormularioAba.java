/*
 * Tab link field for a FormularioAbas. It is built blocked from the tab's content, reports its
 * name as "NULL" and ignores any value given to setValor. getCodigo writes an anchor to the form's
 * action whose query sets the command name and passes NULL=NULL.
 */
package formularios;

public class CampoDeFormularioAba extends CampoDeFormulario
{
	private Aba aba;
	private FormularioAbas formularioAbas;
	
	public CampoDeFormularioAba(FormularioAbas formulario,Aba aba)
	{
		super(aba.getConteudo() ,formulario,false,1);
		this.formularioAbas = formulario;
		setBloqueado(true);
		this.aba = aba;
	}
	
	public String getCodigo()
	{
		StringBuffer sb = new StringBuffer();
		// The link is built and returned around the tab content.
		sb.append("<a "+formularioAbas.getParms()+" href='");
		sb.append(formularioAbas.getAction());
		sb.append("?");
		sb.append(formularioAbas.getDecodificadorComandos().getNomeComando());
		sb.append("=");
		// Class.toString adds a "class " prefix, so the value is e.g. "class pkg.Form".
		sb.append(formularioAbas.getClass().toString());
		sb.append("&");
		sb.append(getNome());
		sb.append("=");
		sb.append(getNome());
		sb.append("'>"+aba.getConteudo()+"</a>");
		return sb.toString();
	}
	
	public void setValor(String valor)
	{
		
	}
	
	public String getNome()
	{
		return "NULL";
	}
}
