/*
 * Manages which listing columns of a table selection field are shown and in what order, and keeps
 * that choice as XML. The constructor keeps only fields that have an AtributoListagemObjetoNegocio
 * and starts ordem as 1..n. setParametrizacao reads modo and campo tags into modo, ordem and each
 * attribute's sort mode, and getParametros writes the same shape back. getCampos returns the
 * visible fields in order. gerarCodigo emits a table plus script that reorders rows in the browser
 * and submits new XML through the selection field's command input.
 */
package formularios;

import java.util.Vector;

import util.Tag;

/** Administrador de Campos de uma Tabela -
 * Define listagem XML para manutencao dos campos a ser:
 * 1- Visiveis ou não (exibidos ou não). 
 * 2- Ordem de exibição dos campos visíveis. 
 * <ul>
 * <li>Usa o object <code>CampoTabelaSelecaoObjeto</code> 
 * e o Objeto <code>AtributoListagemObjetoNegocio</code> de cada <code>CampoDeFormulario</code>
 * </li>
 * </ul>
 * 
 * @see formularios.CampoTabelaSelecaoObjeto
 *  */
public abstract class AdministradorCamposTabela
{
	private CampoTabelaSelecaoObjeto campoTabelaSelecaoObjeto = null;
	private String idUsuario =  null;
	private CampoDeFormulario[] campos = null;
	/**
	 * Entry i holds a 1-based number into campos, negated when hidden so the position survives;
	 * e.g. {2,-1,3} shows fields 2 then 3.
	 */
	private int[] ordem = null;
	private int modo = 2;
	
	/** Retorna listagem (valores) para administração na criação do campo.
	 * @param idCampo
	 * @param idUsuario
	 * @param campos CampoDeFormulario[]
	 * @return String
	 */
	public static String getSetings(String idCampo,String idUsuario,CampoDeFormulario[] campos){
		return "";
	}
	
	/** Recupera listagem do XML fornecido.
	 * 
	 * @param parametros
	 */
	public void setParametrizacao(String parametros)
	{
		try
		{
			// Any parse or number error here ends in the RuntimeException thrown by the catch
			// below.
			Tag tagDefs = Tag.getTags(parametros); Tag[] tagsCampo = tagDefs.getTagsArvore("campo");
			Tag[]tagsModo = tagDefs.getTagsArvore("modo");
			
			if(tagsModo!=null && tagsModo.length>0) this.modo = Integer.parseInt(tagsModo[0].getValorAtributo("codigo"));
			
			//Atualiza visibilidade dos campos e ordem de exibicao na tabela
			//usando numero negativo quando não visivel, deste modo não perde a referencia da posicao.
			for(int i=0;i<tagsCampo.length && i<ordem.length;i++)
			{
				// Only as many campo tags as kept fields are read, and extras are ignored. The
				// i-th tag's numero goes into ordem[i], negated unless visivel is "true", e.g.
				// numero 3 with visivel false gives -3.
				boolean visivel =	tagsCampo[i].getValorAtributo("visivel").equalsIgnoreCase("true");
				 ordem[i] = Integer.parseInt(tagsCampo[i].getValorAtributo("numero"));
				 if(!visivel) ordem[i]=ordem[i]*-1;
				 
				 // The sort mode is applied to campos[i], the field at this tag's position, not to
				 // field numero. It changes only when the tag has an ord attribute; otherwise the
				 // attribute keeps its current mode.
				 AtributoListagemObjetoNegocio atr = campos[i].getAtributoListagemObjetoNegocio();
				 if(atr!=null)
				 {
				 	String modoOrd = tagsCampo[i].getValorAtributo("ord");
				 	if(modoOrd==null) modoOrd = String.valueOf(AtributoListagemObjetoNegocio.NAO_ORDENADO);
				 	else
				 		atr.setModo(Integer.parseInt(modoOrd));
				 
				}
			 
			}
		}catch(Exception e){throw new RuntimeException(e);}
	}
	

/** Listagem (valores) em XML para administração em persistencia.
 * @return String
 */
	public String getParametros()
	{
		
		try
		{
			// Writes modo, then one campo per ordem entry: numero is the absolute value and
			// visivel tells whether the entry is positive, e.g. -3 gives numero 3 and visivel
			// false. ord comes from the field's attribute when present.
			Tag tagDefs = Tag.getTags("<defs/>");
			Tag modo = tagDefs.addNovoFilho("modo");
			modo.setValorAtributo("codigo",String.valueOf(this.modo));
			
			for(int i=0;i<ordem.length;i++)
			{
				Tag campo = tagDefs.addNovoFilho("campo");
				campo.setValorAtributo("numero", String.valueOf(Math.abs(ordem[i])));
				campo.setValorAtributo("visivel", String.valueOf(ordem[i]>0));
				AtributoListagemObjetoNegocio atr =  campos[i].getAtributoListagemObjetoNegocio();	
				if(atr!=null)
				{
					int modoOrd =  atr.getModo();
					campo.setValorAtributo("ord",String.valueOf( modoOrd));
				}
			}
			return tagDefs.toString();
		}catch(Exception e){throw new RuntimeException(e);}
	}
	
	public int getModo()
	{
		return modo;
	}
	
	public void setModo(int modo)
	{
		this.modo = modo;
	}
	
	
	/** Retorna os campos visiveis do <code>campoTabelaSelecaoObjeto</code> atrelado a este administrador de Campos
	 *  na ordem definida.
	 * @return CampoDeFormulario[]
	 */
	public CampoDeFormulario[] getCampos()
	{
		// Hidden entries are skipped, and numbers beyond the field count are dropped, so the
		// result can be shorter than ordem.
		Vector cs = new Vector();
		for(int i=0;i<ordem.length;i++)
		{
			if(ordem[i]>0)
			{
			int pos = ordem[i]-1;
				if(this.campos.length>pos) cs.add(this.campos[pos]);
			}
		}
		CampoDeFormulario[] campos = new CampoDeFormulario[cs.size()];
		cs.copyInto(campos);
		return campos;
	}
	
	
	/**
	 * Fields without a listing attribute are discarded first, so numbers in ordem count only the
	 * kept fields; e.g. 3 kept fields start as {1,2,3}, all visible.
	 */
	public AdministradorCamposTabela(CampoTabelaSelecaoObjeto campo,String idUsuario,CampoDeFormulario[] campos)
	{
		this.campoTabelaSelecaoObjeto =  campo;
		this.idUsuario = idUsuario;
		Vector c = new Vector();
		for(int i=0;i<campos.length;i++) if(campos[i].getAtributoListagemObjetoNegocio()!=null) c.add(campos[i]);
		campos = new CampoDeFormulario[c.size()];
		c.copyInto(campos);
		this.campos = campos;
		ordem = new int[campos.length];
		for(int i=0;i<ordem.length;i++) ordem[i]=i+1;
	}


	public void gerarCodigo(StringBuffer sb)
	{
				
		// id is built from the selection field's name and prefixes every script function, array
		// and element id written here.
		String id  = "_"+campoTabelaSelecaoObjeto.getNome();
		
		//Script para formar XML para atualização da classe 
		sb.append("<script>\n");
		// The script array gets absolute numbers only; visibility lives in the checkboxes whose
		// ids are id+"visi_"+number.
		sb.append("var ordem"+id+" = [");
		for(int i=0;i<ordem.length;i++){
			if(i>0) sb.append(",");
			sb.append(Math.abs(ordem[i]));			
		}
		sb.append("];");
				
		
		// subir finds the element's array position and, unless it is first, swaps it with the
		// entry above. It also swaps the four cells' inner HTML of rows pos and pos+1, which are
		// 1-based. Checkbox states are read by id before the swap and set again after it.
		sb.append("function subir"+id+"(elemento){\n");
		sb.append("\tvar pos=0;\t\n");
		sb.append("while(ordem"+id+"[pos]!=elemento && pos<ordem"+id+".length){pos++;}\n");
		sb.append("if(pos==0){\treturn;}\t\t\n");
		sb.append("var e2 = '"+id+"_'+(pos+1);\t\n");
		sb.append("var e1 = '"+id+"_'+(pos);\t\n");
		sb.append("var temp  = ordem"+id+"[pos-1];\t\n");
		sb.append("ordem"+id+"[pos-1] = ordem"+id+"[pos];\t\n");
		sb.append("ordem"+id+"[pos] = temp;\t\n");
		
		
		
		sb.append("var vis1 = document.getElementById('"+id+"visi_'+ordem"+id+"[pos]).checked;\n");
		sb.append("var vis2 = document.getElementById('"+id+"visi_'+(ordem"+id+"[pos-1])).checked;\n");
		
		sb.append("for(var i=1;i<=4;i++){\t\n");
		sb.append("var c2 = document.getElementById(e2+'_'+i);\n");
		sb.append("var c1 = document.getElementById(e1+'_'+i);\t\n");
		sb.append("temp = c1.innerHTML;\t\t\n");
		sb.append("c1.innerHTML = c2.innerHTML;\n");
		sb.append("c2.innerHTML = temp;\t\n");
		sb.append("}\n");
		
		sb.append("document.getElementById('"+id+"visi_'+ordem"+id+"[pos]).checked=vis1;\n");
		sb.append("document.getElementById('"+id+"visi_'+(ordem"+id+"[pos-1])).checked=vis2;\n");
		
		sb.append("}\n");
		
		
		// Builds defs with one campo per array entry carrying only numero and visivel, writes it
		// into the command input and submits the form. With no modo or ord present,
		// setParametrizacao keeps the current modo and sort modes.
		sb.append("function gerarXMLAtualizacao"+id+"(){\t"+
		
		
		"\tvar s = '<defs>';\t"+
				"\tfor(var i=0;i<ordem"+id+".length;i++){\t\t"+
		"\t\tvar e = ordem"+id+"[i];\t\t"+
		"\t\tvar vis = document.getElementById('"+id+"visi_'+e).checked;\t\t"+
		"\t\ts+='<campo  numero=\\\"'+e+'\\\" visivel=\\\"'+vis+'\\\" />';\t"+	
				"\t}\t"+			

				" \ts+='</defs>';"+
							
				" document.getElementById('"+campoTabelaSelecaoObjeto.getCodigoCampoComando()+"').value=s;"+
				
				" document.getElementById('"+campoTabelaSelecaoObjeto.getFormulario().getNomeFormHTML()+"').submit();"+
		" /*alert(s)*/;}\n");
		
		// Mirrors subir: it returns when the element is last, otherwise swaps it with the entry
		// below and swaps rows pos+1 and pos+2.
		sb.append("function descer"+id+"(elemento){\n");
		sb.append("var pos=0;\t\n");
		sb.append("while(ordem"+id+"[pos]!=elemento && pos<ordem"+id+".length){pos++;}\n");
		sb.append("if(pos+1>=ordem"+id+".length){\treturn;}\t\t\n");
		sb.append("var e2 = '"+id+"_'+(pos+2);\t\n");
		sb.append("var e1 = '"+id+"_'+(pos+1);\t\n");
		sb.append("var temp  = ordem"+id+"[pos+1];\t\n");
		sb.append("ordem"+id+"[pos+1] = ordem"+id+"[pos];\t\n");
		sb.append("ordem"+id+"[pos] = temp;\t\n");
		
		
		
		sb.append("var vis1 = document.getElementById('"+id+"visi_'+ordem"+id+"[pos]).checked;\n");
		sb.append("var vis2 = document.getElementById('"+id+"visi_'+(ordem"+id+"[pos+1])).checked;\n");
		
		
		
		sb.append("for(var i=1;i<=4;i++){\t\n");
		sb.append("var c2 = document.getElementById(e2+'_'+i);\n");
		sb.append("var c1 = document.getElementById(e1+'_'+i);\t\n");
		sb.append("temp = c1.innerHTML;\t\t\n");
		sb.append("c1.innerHTML = c2.innerHTML;\n");
		sb.append("c2.innerHTML = temp;\t\n");
		sb.append("}\n");
		
		sb.append("document.getElementById('"+id+"visi_'+ordem"+id+"[pos]).checked=vis1;\n");
		sb.append("document.getElementById('"+id+"visi_'+(ordem"+id+"[pos+1])).checked=vis2;\n");
		
		sb.append("\t}\t\n");
		
		
		sb.append("</script>\n");
		
		
		sb.append("<table border='0' bgcolor='#ffffff'>\n");
		sb.append("<tr>\n");
		sb.append("<th colspan='4'><b>Visibilidade/Ordem<b></th>\n");
		sb.append("</tr>\n");
		
								
		for(int i=0;i<ordem.length;i++)
		{
			// Row i+1 shows field seq, checked only when ordem[i] was positive, e.g. ordem[1]=-1
			// gives row 2 unchecked with field 1's title. The title and down-arrow cells appear
			// only when seq is within campos.
			int seq = ordem[i];
			if(seq<0) seq=seq*-1; //ordem positiva do campo
			String visivel = ordem[i]==seq?"checked":"";		
			sb.append("<tr>\n");
			sb.append("<td id='"+id+"_"+(i+1)+"_1' ><input id='"+id+"visi_"+seq+"' type='Checkbox' "+visivel+" ></td>\n");
			sb.append("<td id='"+id+"_"+(i+1)+"_2'><img onclick='subir"+id+"("+(seq)+")' src='"+getUrlImagemSubir()+"'></td>\n");
			if(campos.length>seq-1)
			{
				AtributoListagemObjetoNegocio  atr = campos[seq-1].getAtributoListagemObjetoNegocio();
				if(atr!=null)
					sb.append("<td id='"+id+"_"+(i+1)+"_3'>"+atr.getTituloColuna()+"</td>\n");
				else
					sb.append("<td id='"+id+"_"+(i+1)+"_3'></td>\n");
					
				sb.append("<td id='"+id+"_"+(i+1)+"_4'><img onclick='descer"+id+"("+(seq)+")' src='"+getUrlImagemDescer()+"'></td>\n");
			}
			sb.append("</tr>\n");
		}
		sb.append("<tr>\n");
		sb.append("<td colspan='4' align='right'><input type='Button' value='Ok' onclick='gerarXMLAtualizacao"+id+"();'></td>\n");
		sb.append("</tr>\t\n");
		sb.append("</table>\n");
	}
	
	/**
	 * Subclasses supply the up and down arrow image URLs used in every row.
	 */
	public abstract String getUrlImagemSubir();
	public abstract String getUrlImagemDescer();
	

	

}
