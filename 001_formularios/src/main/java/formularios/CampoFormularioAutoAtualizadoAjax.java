/*
 * Fields that, when locked, render their value inside a tagged anchor so the page can refresh it
 * later over Ajax. getCodigo registers the field's connector in a per-field table and in a static
 * table shared by every field, and the page script collects the connection ids. getValorObjetos
 * then answers a "_"-separated id list from the shared table, and removerObjetosConectados removes
 * this field's connectors from the shared table.
 */
package formularios;

import java.util.Enumeration;
import java.util.StringTokenizer;

import util.HashTableControlavel;

public abstract class CampoFormularioAutoAtualizadoAjax extends CampoDeFormulario
{
	private static final HashTableControlavel hashConexoesAbertas = new HashTableControlavel("ConexoesAjaxAbertas",60,20);
	
	private HashTableControlavel hashConexoesCampo = new HashTableControlavel();

	public CampoFormularioAutoAtualizadoAjax(boolean requerido, int tipo) {
		super(requerido, tipo);
		// Registers the JavaScript that polls getURLAcessoConsultaValorCampos on the form's
		// command decoder, so getFormulario must already return a form at this point.
		addFuncaoJS();
	}

	public CampoFormularioAutoAtualizadoAjax(FormularioAbstrato formulario, boolean requerido, int tipo) {
		super(formulario, requerido, tipo);
		addFuncaoJS();
	}
	
	private void addFuncaoJS() {
		FuncaoJS fjs = new FuncaoJS_CamposAjax(getURLAcessoConsultaValorCampos());
		getFormulario().getDecodificadorComandos().addFuncaoJS(new FuncaoJS[]{fjs});
	}
	
	public abstract ConectorObjetoAjax getConectorObjetoAjax();
	public abstract String getURLAcessoConsultaValorCampos();
	
	public String getCodigo()
	{
		if(isBloqueado())
		{
			String r = super.getCodigo();
			
			ConectorObjetoAjax con = getConectorObjetoAjax();
			if(con == null)
				return r;
			
			// The connector is kept in both tables: the shared one is used for lookups by id, and
			// the per-field one lets removerObjetosConectados find what this field registered.
			hashConexoesCampo.put(con.getIdConexao(),con);
			hashConexoesAbertas.put(con.getIdConexao(),con);
			
			int id = con.getIdConexao();
						
			// For example, id 7 produces an anchor with id CampoFormularioAutoAtualizadoAjax_7 and
			// appends "_7" to the page variable ids_campos_ajax.
			return "<a id='CampoFormularioAutoAtualizadoAjax_" + id + "'>" + r + "</a><script>ids_campos_ajax+='_" + id + "';</script>";
		}
		else
			return super.getCodigo();
	}
	
	public static String getValorObjetos(String idsObjsConectado)
	{
		StringTokenizer stkn = new StringTokenizer(idsObjsConectado,"_");
		StringBuffer r = new StringBuffer();
		while(stkn.hasMoreTokens())
		{
			String idObjConectado = stkn.nextToken();
			ConectorObjetoAjax con = (ConectorObjetoAjax) hashConexoesAbertas.get(idObjConectado);
			
			// Each record is ":id.length;value", so for id "7" with value "abc" it is ":7.3;abc".
			// A null value gives ":7.0;" and an unknown id gives ":7.4;????". The length prefix
			// lets the reader split values that themselves contain separators.
			r.append(":");
			r.append(idObjConectado);
			r.append(".");
			
			if(con == null)
			{
				r.append("4");
				r.append(";");
				r.append("????");
				continue;
			}
			
			String v = con.getValorCampoObjetoConectado();
			if(v == null)
			{
				r.append("0");
				r.append(";");
			}
			else
			{
				r.append(v.length());
				r.append(";");
				r.append(v);
			}
		}
		
		return r.toString();
	}
	
	public void removerObjetosConectados()
	{
		Enumeration conns = hashConexoesCampo.elements();
		while(conns.hasMoreElements())
		{
			ConectorObjetoAjax c = (ConectorObjetoAjax) conns.nextElement();
			hashConexoesAbertas.remove(String.valueOf(c.getIdConexao()));
		}		
	}
}
