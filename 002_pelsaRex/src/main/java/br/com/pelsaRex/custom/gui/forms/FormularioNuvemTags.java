/*
 * Renders a tag cloud from "_c/tag/form.html" in main area type 3. The list field takes every tag
 * from getNucleoSAFC().getTags(null) and renders each one with a single shared markup object. That
 * markup is a link plus an inline script built around the !id='Textotag' marker. The script sets
 * the link's class to 'ativo' when the page's tags string already contains the tag followed by
 * ';', and to 'inativo' otherwise.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoListaMultiplosObjetos;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioNuvemTags
		extends FormularioAbstratoVisitaSAFC
{
	public FormularioNuvemTags( DecodificadorComandos decodificadorComandos )
	{
		super( decodificadorComandos );
	}

	private HTML_SAFC html =
			new HTML_SAFC( this, "_c/tag/form.html" );

	public HTML getHtml()
	{
		return html;
	}

	/**
	 * The marker appears in the element id, in the showP call and as the link text. The script
	 * looks the link up by that same id, so all of these must stay consistent.
	 */
	private HTML_Obj htmlTag =
			new HTML_Obj()
			{
				public String getHTML()
				{
					return "<a id='ID__TAG_<!-- !id='Textotag' -->' href='javascript:showP(\"ID__TAG_<!-- !id='Textotag' -->\", \"<!-- !id='Textotag' -->\",null)'><!-- !id='Textotag' --></a>" +
							"&nbsp;&nbsp;&nbsp;" +
							"<script>" +
							"if(tags.indexOf('<!-- !id='Textotag' -->;')>=0){" +
							"document.getElementById('ID__TAG_<!-- !id='Textotag' -->').className='ativo'" +
							"}else{" +
							"document.getElementById('ID__TAG_<!-- !id='Textotag' -->').className='inativo'" +
							"}" +
							"</script>\n ";
				}
			};

	private CampoListaMultiplosObjetos campoListaTags =
			new CampoListaMultiplosObjetos( this )
			{
				public Object[] getObjetosLista()
				{
					return getNucleoSAFC().getTags( null );
				}

				// The objeto argument is ignored, so every tag is rendered with this one htmlTag
				// instance.
				public HTML_Obj getHTMLObjeto( Object objeto )
				{
					return htmlTag;
				}
			};

	public CampoListaMultiplosObjetos getCampoListaTags()
	{
		return campoListaTags;
	}

	public int getTipoAreaPrincipal()
	{
		return 3;
	}
}
